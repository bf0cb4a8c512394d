package app.compose.attachment;

import android.widget.LinearLayout;
import android.widget.TextView;

import changelog.ChangelogSource;
import changelog.ReleaseItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import loader.ChangelogLoader;

/**
 * View binding of activity_delete_data: the two request rows (delete account, delete data).
 * Param's (LinearLayout, TextView, TextView) constructor holds the same pair, but Param does not
 * build yet.
 */
public final class ComposeHelper implements ChangelogLoader {
    public final LinearLayout root;
    public final TextView first;
    public final TextView second;
    /** The compose screen, for an attachment row's remove button (message.diff.ActionClickListener kind 1). */
    public final Object host;
    /** The AppAuth service that refreshes an account's Outlook tokens (app.auth.AccountTask kind 5). */
    public final Object service;
    /** The change log (app.coroutine2.ChangeLogFactory): changelog_master's releases and the translated ones. */
    public final ChangelogSource master;
    public final ChangelogSource translated;

    /**
     * Each constructor fills one role and leaves the other fields null, so only that role's
     * members can be used.
     */
    public ComposeHelper(LinearLayout root, TextView first, TextView second) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.host = null;
        this.service = null;
        this.master = null;
        this.translated = null;
    }

    public ComposeHelper(Object host) {
        this.root = null;
        this.first = null;
        this.second = null;
        this.host = host;
        this.service = null;
        this.master = null;
        this.translated = null;
    }

    /**
     * kind is not read. The AuthorizationService keeps the context it is given.
     */
    public ComposeHelper(android.content.Context context, int kind) {
        this.root = null;
        this.first = null;
        this.second = null;
        this.host = null;
        this.service = new net.openid.appauth.AuthorizationService(context);
        this.master = null;
        this.translated = null;
    }

    public ComposeHelper(ChangelogSource master, ChangelogSource translated) {
        this.root = null;
        this.first = null;
        this.second = null;
        this.host = null;
        this.service = null;
        this.master = master;
        this.translated = translated;
    }

    /**
     * Only works for a helper built with the two sources; with any other constructor master is
     * null and this throws NullPointerException.
     */
    @Override
    public List loadReleases() {
        return merge(master.loadReleases(), translated.loadReleases());
    }

    /** The releases newer than the version code given. */
    @Override
    public List loadChanges(int level) {
        // level goes unchanged to both sources before the merge.
        return merge(master.loadChanges(level), translated.loadChanges(level));
    }

    /** Master's releases in master's order, each replaced by the translated release of the same versioncode. */
    private static List merge(List masterReleases, List translatedReleases) {
        // LinkedHashMap keeps master's order, and putting an existing key again keeps its place.
        Map<Integer, ReleaseItem> releases = new LinkedHashMap<>();
        for (Object item : masterReleases) {
            // If master repeats a versionCode, the first position wins and the last item is kept.
            releases.put(((ReleaseItem) item).versionCode, (ReleaseItem) item);
        }
        for (Object item : translatedReleases) {
            // A translated release with no master release is dropped, so translations only replace
            // and never add.
            if (releases.containsKey(((ReleaseItem) item).versionCode)) {
                releases.put(((ReleaseItem) item).versionCode, (ReleaseItem) item);
            }
        }
        // For example, master [3, 2, 1] with translated [2, 5] gives 3, translated 2, 1.
        return new ArrayList<>(releases.values());
    }
}
