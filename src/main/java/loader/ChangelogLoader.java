package loader;

import changelog.ChangelogSource;

/** The changelog reader that ChangelogPrefs is given: a ChangelogSource over the app's changelog XML. */
public interface ChangelogLoader extends ChangelogSource {
}
