package allmail.ai.email.app.ui.changelog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutine2.ChangeLogAdapter;
import app.coroutine2.ChangeLogViewModel;
import app.resid.LayoutIds;
import app.resid.ViewIds;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import loading.LoadStateBinder;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * The change-log screen (About's changelog row): the releases of the app's change log, each with its
 * changes, through ChangeLogAdapter; with the "mode" argument RECENT_CHANGES only those newer than
 * the last version whose change log was seen. The releases come from the first commit's
 * ChangeLogViewModel (Koin, the mode as parameter), whose store marks the installed version seen
 * when the screen is left. A change log that can't be read shows changelog_loading_error.
 */
public final class ChangelogFragment extends Fragment {
    public ChangeLogViewModel viewModel;

    public ChangelogFragment() {
        // The layout is given to the constructor, so no onCreateView is needed.
        super(LayoutIds.fragment_changelog);
    }

    public static ChangelogFragment newInstance(ChangeLogMode mode) {
        ChangelogFragment fragment = new ChangelogFragment();
        Bundle arguments = new Bundle();
        // Enums are Serializable, so the mode survives being saved and restored with the
        // arguments.
        arguments.putSerializable("mode", mode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The view model's parameters: the mode argument (ai.textpreferences.LambdaDispatcher kind 19).
        viewModel = (ChangeLogViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChangeLogViewModel.class),
                getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this),
                (kotlin.jvm.functions.Function0) new ai.textpreferences.LambdaDispatcher(this, 19));
        RecyclerView list = view.findViewById(ViewIds.changelog_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Bound to the view's lifecycle, not the fragment's, so a recreated view binds afresh. It
        // shows the loading, error or list view as the state changes.
        LoadStateBinder.bind(viewModel.refreshTimer, getViewLifecycleOwner(), view.findViewById(ViewIds.changelog_loading),
                view.findViewById(ViewIds.changelog_error), list, releases -> {
                    // A new adapter for each list of releases that arrives.
                    list.setAdapter(new ChangeLogAdapter((List) releases));
                    return Unit.INSTANCE;
                });
    }
}
