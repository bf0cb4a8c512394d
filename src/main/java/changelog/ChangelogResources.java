/*
 * Keeps two public, non-final static int values, changelog and changelog_master.
 */
package changelog;

public abstract class ChangelogResources {

    public static int changelog = 2131951619;

    public static int changelog_master = 2131951620;
}
