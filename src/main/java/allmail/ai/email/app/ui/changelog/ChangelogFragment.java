package allmail.ai.email.app.ui.changelog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutine2.ChangeLogAdapter;
import app.resid.LayoutIds;
import app.resid.ViewIds;

import java.util.List;

import loader.XmlChangelogLoader;

/**
 * The change-log screen (About's changelog row): the releases of the app's change log, each with its
 * changes, through ChangeLogAdapter; with the "mode" argument RECENT_CHANGES only those newer than
 * "version" (a version code). A change log that can't be read shows changelog_loading_error.
 */
public final class ChangelogFragment extends Fragment {
    public ChangelogFragment() {
        super(LayoutIds.fragment_changelog);
    }

    public static ChangelogFragment newInstance(ChangeLogMode mode, int version) {
        ChangelogFragment fragment = new ChangelogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("mode", mode);
        arguments.putInt("version", version);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Bundle arguments = getArguments();
        ChangeLogMode mode = arguments == null ? ChangeLogMode.CHANGE_LOG : (ChangeLogMode) arguments.getSerializable("mode");
        RecyclerView list = view.findViewById(ViewIds.changelog_list);
        List releases;
        try {
            XmlChangelogLoader loader = new XmlChangelogLoader(requireContext());
            releases = mode == ChangeLogMode.RECENT_CHANGES ? loader.loadChanges(arguments.getInt("version")) : loader.loadReleases();
        } catch (IllegalStateException e) {
            view.findViewById(ViewIds.changelog_loading).setVisibility(View.GONE);
            view.findViewById(ViewIds.changelog_error).setVisibility(View.VISIBLE);
            return;
        }
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new ChangeLogAdapter(releases));
        view.findViewById(ViewIds.changelog_loading).setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
    }
}
