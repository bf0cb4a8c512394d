/*
 * Binds the message list's navigation drawer. The constructor looks up the drawer's views in the
 * fragment's root view, sets up view models and injected services as lazies, observes account data
 * and attaches click listeners. Account summaries reach updateAccounts, which fills the header for
 * the account whose id equals selectedAccountId and starts a folder load for it; selectAccount
 * changes that id and re-runs the update. DrawerClickListener and SelectedAccountLambda read the
 * holder's fragment, lazies, layout and inbox and sent entries. It can be built only after the
 * fragment's view exists, since every lookup calls requireView.
 */
package app.ui.drawer;

import accounts.AccountItemCallback;
import accounts.AccountSummary;
import accounts.SyncHost;

import avatar.AvatarLoader;

import common.AccountClick;
import common.LazyInitializer;
import common.ParentLambda;
import app.click.SwitchDelegate;

import kotlinx.coroutines.BuildersKt;

import injection.InjectInitializer;

import org.koin.core.context.GlobalContext;

import kotlin.LazyKt;

import letters.AvatarPlaceholder;

import app.config.Account2;

import observe.Observers;

import provider.MailProviderCompanion;

import app.resid.ViewIds;

import viewmodel.DrawerViewModel;
import viewmodel.FolderLoad;

import allmail.ai.email.app.ui.maildrawer.MailDrawer$linearLayoutManager$1;
import allmail.ai.email.app.ui.maildrawer.MailDrawerLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import messagelist.DrawerStateListener;
import app.message.diff.MessageListFragment;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DrawerViewHolder implements KoinComponent {
    /**
     * Created from the parent fragment on the first getValue, with no locking (NONE); the
     * constructor reads it first when it observes the summaries.
     */
    public final Lazy drawerViewModel;
    public final Lazy syncHost;
    /**
     * Built by InjectInitializer from this holder in SYNCHRONIZED mode, so concurrent first reads
     * get one instance; SelectedAccountLambda sets the chosen account on it.
     */
    public final Lazy accountSession;
    public final Lazy injectedService;
    public final TextView accountPlatform;
    public final TextView accountEmail;
    public final TextView inboxCount;
    public final CircleImageView accountAvatar;
    public final TextView themeText;
    public final ImageView themeGuide;
    public final LinearLayout inboxItem;
    public final LinearLayout sentItem;
    public Long lastSelectedId;
    /**
     * Id that updateAccounts and SelectedAccountLambda match summaries against. It is null until
     * selectAccount runs, and then only a summary whose account id is also null matches.
     */
    public String selectedAccountId;
    public final MailDrawerLayout drawerLayout;
    public final MessageListFragment parent;
    public final ArrayList entries;
    public final FolderSession folderAdapter;
    /**
     * Holds the inbox row's message: when it is set, DrawerClickListener opens its folder; when it
     * is null, the listener starts a coroutine instead.
     */
    public final ConversationEntry inboxEntry;
    public final ConversationEntry sentEntry;

    public DrawerViewHolder(MessageListFragment parent) {
        this.parent = parent;
        // requireView throws IllegalStateException when the fragment has no view. Each cast below
        // throws ClassCastException if an id names a view of another type.
        View findViewById = parent.requireView().findViewById(ViewIds.drawerLayout);
        this.drawerLayout = (MailDrawerLayout) findViewById;
        ParentLambda parentLambda = new ParentLambda(parent, 1);
        // NONE skips locking; both of these lazies are first read inside this constructor, on the
        // thread that runs it.
        LazyThreadSafetyMode noneMode = LazyThreadSafetyMode.NONE;
        this.drawerViewModel = LazyKt.lazy(noneMode, new LazyInitializer(parent, parentLambda, 1));
        ParentLambda parentLambda2 = new ParentLambda(parent, 2);
        this.syncHost = LazyKt.lazy(noneMode, new LazyInitializer(parent, parentLambda2, 2));
        // SYNCHRONIZED makes concurrent first reads run the initializer only once.
        LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.accountSession = LazyKt.lazy(synchronizedMode, new InjectInitializer(this, 3));
        this.injectedService = LazyKt.lazy(synchronizedMode, new InjectInitializer(this, 4));
        View findViewById2 = parent.requireView().findViewById(ViewIds.account_platform);
        this.accountPlatform = (TextView) findViewById2;
        View findViewById3 = parent.requireView().findViewById(ViewIds.account_email);
        this.accountEmail = (TextView) findViewById3;
        View findViewById4 = parent.requireView().findViewById(ViewIds.tv_inbox_num);
        this.inboxCount = (TextView) findViewById4;
        View findViewById5 = parent.requireView().findViewById(ViewIds.rl_drawer_folder);
        RecyclerView recyclerView = (RecyclerView) findViewById5;
        View findViewById6 = parent.requireView().findViewById(ViewIds.ll_drawer_settings);
        View view = (LinearLayout) findViewById6;
        View findViewById7 = parent.requireView().findViewById(ViewIds.iv_account);
        this.accountAvatar = (CircleImageView) findViewById7;
        View findViewById8 = parent.requireView().findViewById(ViewIds.ll_drawer_manage_folders);
        View view2 = (LinearLayout) findViewById8;
        View findViewById9 = parent.requireView().findViewById(ViewIds.ll_drawer_theme);
        View view3 = (LinearLayout) findViewById9;
        View findViewById10 = parent.requireView().findViewById(ViewIds.tv_theme);
        this.themeText = (TextView) findViewById10;
        View findViewById11 = parent.requireView().findViewById(ViewIds.iv_theme_guide);
        this.themeGuide = (ImageView) findViewById11;
        View findViewById12 = parent.requireView().findViewById(ViewIds.ll_drawer_inbox);
        this.inboxItem = (LinearLayout) findViewById12;
        View findViewById13 = parent.requireView().findViewById(ViewIds.ll_drawer_sent);
        this.sentItem = (LinearLayout) findViewById13;
        this.entries = new ArrayList();
        this.folderAdapter = new FolderSession(new AccountItemCallback(6));
        this.inboxEntry = new ConversationEntry();
        this.sentEntry = new ConversationEntry();
        // Two drawer listeners are registered: this one before the observers, and
        // DrawerEventListener at the end; DrawerLayout notifies each registered listener.
        this.drawerLayout.addDrawerListener(new DrawerStateListener(parent));
        // The fragment is the lifecycle owner, so updates arrive only while it is at least started
        // and the observer is removed when it is destroyed.
        Observers.observe(((SyncHost) this.syncHost.getValue()).accounts, parent, new ConversationListUpdate(this, 1));
        // distinctUntilChanged drops a summaries value equal to the previous one, so the wrapped
        // callback does not run again for an unchanged list.
        LiveData liveData = Transformations.distinctUntilChanged(((DrawerViewModel) this.drawerViewModel.getValue()).accountSummaries);
        ConversationListUpdate onAccountsLoaded = new ConversationListUpdate(this, 0);
        liveData.observe(parent, new SwitchDelegate(2, onAccountsLoaded));
        parent.getActivity();
        recyclerView.setLayoutManager(new MailDrawer$linearLayoutManager$1(1));
        // With no item animator, adapter changes appear without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(this.folderAdapter);
        // Folder rows report clicks through this callback, set after the adapter is attached.
        this.folderAdapter.onItemClick = new AccountClick(this, 20);
        // The action code chooses the branch in DrawerClickListener.onClick; code 5 falls into its
        // default branch, which opens the sent folder.
        view.setOnClickListener(new DrawerClickListener(this, 0));
        this.accountAvatar.setOnClickListener(new DrawerClickListener(this, 1));
        view3.setOnClickListener(new DrawerClickListener(this, 2));
        view2.setOnClickListener(new DrawerClickListener(this, 3));
        this.inboxItem.setOnClickListener(new DrawerClickListener(this, 4));
        this.sentItem.setOnClickListener(new DrawerClickListener(this, 5));
        this.drawerLayout.addDrawerListener(new DrawerEventListener());
    }

    public final void closeDrawer() {
        DrawerLayout drawerLayout = this.drawerLayout;
        // 8388611 is Gravity.START; throws IllegalArgumentException when no such drawer exists
        drawerLayout.closeDrawer(8388611);
    }

    /**
     * Walks every summary and acts on each whose account id equals selectedAccountId. If none
     * match, the views keep their old contents; if several match, the last one's values remain.
     * For a match it shows the platform derived from the email, the email itself and the inbox
     * count as decimal text, starts a FolderLoad and loads the avatar.
     */
    public final void updateAccounts(List list) {
        for (AccountSummary accountSummary : (List<AccountSummary>) list) {
            Account2 account2 = accountSummary.account;
            if (Objects.equals(account2.id, this.selectedAccountId)) {
                String email = account2.getEmail();
                String platform = MailProviderCompanion.fromEmail(email).toString();
                this.accountPlatform.setText(platform);
                String email2 = account2.getEmail();
                this.accountEmail.setText(email2);
                String count = String.valueOf(accountSummary.inboxCount);
                this.inboxCount.setText(count);
                DrawerViewModel viewModel = (DrawerViewModel) this.drawerViewModel.getValue();
                // The load runs in the view model's scope, so it continues after this method
                // returns and is cancelled only when that scope ends.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new FolderLoad(viewModel, account2, null));
                String avatarUrl = account2.avatarUrl;
                CircleImageView circleImageView = this.accountAvatar;
                // A null or empty URL falls through to a placeholder built from the email.
                // Otherwise Glide loads the image with no animation, and continue skips the
                // placeholder.
                if (avatarUrl != null && avatarUrl.length() != 0) {
                    Glide.with(this.parent).load(avatarUrl).dontAnimate().into(circleImageView);
                    continue;
                }
                AvatarLoader.getInstance().loadPlaceholder(circleImageView, new AvatarPlaceholder(account2.getEmail()));
            }
        }
    }

    @Override
    public final Koin getKoin() {
        // Koin from the global context; GlobalContext.get throws IllegalStateException if Koin has
        // not been started.
        return GlobalContext.INSTANCE.get();
    }

    // The drawer under the names the message list (MessageListFragment.kt) reads it by.

    public final MessageListFragment getFragment() {
        return parent;
    }

    /** Opens the drawer (the message list's menu icon). */
    public final void openDrawer() {
        // 8388611 is Gravity.START
        drawerLayout.openDrawer(8388611);
    }

    /** Selects the account (its uuid) whose header and folders the drawer shows. */
    public final void selectAccount(String accountUuid) {
        // The id is stored first so that updateAccounts matches against it. When the accounts
        // LiveData has no value yet, only the id changes and the header keeps its old contents.
        this.selectedAccountId = accountUuid;
        List accounts = ((SyncHost) this.syncHost.getValue()).accounts.getValue();
        if (accounts != null) {
            updateAccounts(accounts);
        }
    }

    /** The folder shown in the list, or null when the list is not one folder. */
    public final Long getAccountId() {
        return lastSelectedId;
    }

    public final void setAccountId(Long folderId) {
        this.lastSelectedId = folderId;
    }

    public final ConversationEntry getInboxSelection() {
        return inboxEntry;
    }

    public final ConversationEntry getSentSelection() {
        return sentEntry;
    }

    public final LinearLayout getInboxLayout() {
        return inboxItem;
    }

    public final LinearLayout getSentLayout() {
        return sentItem;
    }

    /** The store of the selected account's folders, which the message list observes. */
    public final Lazy getLabelStore() {
        return injectedService;
    }

    /** The theme that the theme row names: the stored choice (app.config.ThemeConfig). */
    public final kotlinx.coroutines.flow.StateFlow<Object> getThemeState() {
        // Any stored value other than the dark and follow-system constants, null included, maps to
        // LIGHT.
        String mode = app.config.ThemeConfig.storedMode();
        themes.ListState.Theme theme = app.config.ThemeConfig.DARK.equals(mode) ? themes.ListState.Theme.DARK
                : app.config.ThemeConfig.FOLLOW_SYSTEM.equals(mode) ? themes.ListState.Theme.SYSTEM_DEFAULT
                : themes.ListState.Theme.LIGHT;
        // Each call builds a new flow holding the value read now; the returned flow does not
        // change when the stored mode changes later.
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new themes.ListState(theme));
    }
}
