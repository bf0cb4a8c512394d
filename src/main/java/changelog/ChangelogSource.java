/*
 * Contract for supplying raw lists of changes for a level, and of releases.
 */
package changelog;

import java.util.List;

public interface ChangelogSource {

    List loadChanges(int level);

    List loadReleases();
}
