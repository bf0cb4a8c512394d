/*
 * Holds a context, a preferences store and a changelog source, fixed at construction, plus three
 * mutable int fields that start at zero and are left for other code to set.
 */
package changelog;

import loader.ChangelogLoader;

import android.content.Context;
import android.content.SharedPreferences;

public final class ChangelogPrefs {

    public final Context context;

    public final SharedPreferences preferences;

    public final ChangelogSource source;

    public int lastVersion;

    public int savedVersion;

    public int count;

    public ChangelogPrefs(
            Context context,
            SharedPreferences preferences,
            ChangelogLoader source
    ) {
        this.context = context;
        this.preferences = preferences;
        this.source = source;
    }
}
