/*
 * Builds a LocaleList from a comma-separated string of language tags.
 */
package app.messages;

import android.os.LocaleList;

public abstract class LanguageTagsHelper {
    public static LocaleList parseLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
