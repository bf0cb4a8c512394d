/*
 * Shows messages in a swipeable ViewPager2, starting from the message reference in the launching
 * intent. onCreate resolves the account, first from the intent's id and otherwise the default
 * account. It then builds a search request over the account's email and a folder id and hands it
 * to the MessageListViewModel, whose list data is observed with a callback. updateSelectedPosition
 * tracks which page and message reference are on screen. Back, from the hardware key or the
 * toolbar home, first shows an interstitial ad when one is ready and the configured interval since
 * the last one has passed; otherwise it logs and returns to the list.
 */
package allmail.ai.email.app.activity;

import app.click.SwitchDelegate;

import app.account.setup.ViewModelInitializer;

import app.res.ids.DimenRes;
import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.MenuIds;
import app.resid.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.ActionBar;

import app.config.Account2;
import app.config.FolderSession;
import app.config.MailboxSession;

import durations.DurationLimits;
import durations.TimeUnitCompat;

import state.StateCollectors;

import adload.FcmTokenCallback;

import app.wrapper.NavigationLogger;

import base.BaseActivity;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import collect.MapConverter;

import allmail.ai.email.app.search.SearchSpecification$SearchField;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.MarginPageTransformer;

import app.message.diff.MessagePagerAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.compose.bridge.AdInstance;
import app.compose.bridge.InterstitialAd;

import analytics.Analytics;

import messageview.MessageViewHost;

import messagelist.FolderIdProvider;
import messagelist.MessageListRequest;
import messagelist.MessageListViewModel;
import messagelist.MessagePageItem;

import searchspec.ParcelableGroup;
import searchmodel.ParcelableRequest;

import mail.Sync;

import mail.Sync;

import ads.AdManager;

import placement.AdPlacement;

import callbacks.AdDismissCallback;
import callbacks.ListResultCallback;

import navigation.NavigationAction;

import pager.PageSelectedCallback;

import androidx.core.content.ContextCompat;

import tasks.RetryTimer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ViewMessageActivity extends BaseActivity implements MessageViewHost {
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 3));
    public final FolderSession sortOrder = FolderSession.SORT_DATE;
    public final Lazy accountManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RetryTimer(this, 18));
    public final Lazy folderProviderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RetryTimer(this, 19));
    public Account2 currentAccount;

    public MessagePagerAdapter pagerAdapter;

    public ViewPager2 viewPager;
    public ActionBar actionBar;
    /**
     * Null until a page is first recorded by updateSelectedPosition.
     */
    public Integer selectedPosition;
    /**
     * Set from the intent in onCreate, then replaced whenever the shown page holds a different
     * message.
     */
    public Sync selectedReference;
    public Sync currentReference;
    /**
     * -1 means no folder was passed; onCreate then uses the account's default folder id.
     */
    public long openFolderId = -1;
    /**
     * Set by a notification launch and cleared on the first back press that reaches normal
     * navigation, so the BACK action is logged once.
     */
    public boolean launchedFromNotification;

    // Remembers the page and message reference shown at the given pager position
    public static final void updateSelectedPosition(ViewMessageActivity activity, int position) {
        MessagePagerAdapter adapter = activity.pagerAdapter;
        if (adapter != null) {
            Sync reference = null;
            // getOrNull yields null for an out-of-range position, so for example position 3 with
            // two items leaves all state unchanged.
            MessagePageItem item = (MessagePageItem) CollectionsKt.getOrNull(adapter.items, position);
            if (item != null) {
                reference = item.getReference();
            }
            if (reference != null) {
                // Paging back to the same message only moves the position and keeps the references
                // as they are.
                if (!reference.equals(activity.currentReference)) {
                    activity.selectedPosition = Integer.valueOf(position);
                    activity.selectedReference = reference;
                    activity.currentReference = reference;
                } else {
                    activity.selectedPosition = Integer.valueOf(position);
                }
            }
        } else {
            // Called before onCreate built the adapter, this throws instead of returning quietly.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
    }

    @Override
    public final void onBackPressed() {
        Analytics.logEvent(null, "detail_back");
        // The remote interval is in seconds, packed into a duration value that the code below
        // unpacks to milliseconds.
        long interval = StateCollectors.toDuration(AdManager.getInstance().remoteConfig.getLong("ad_inter_interval_new"),
                TimeUnitCompat.SECONDS);
        long currentTimeMillis = System.currentTimeMillis();
        Number lastShowTime = AdManager.lastShowInterstitialTime;
        // Milliseconds since an interstitial was last shown.
        long elapsed = currentTimeMillis - lastShowTime.longValue();
        boolean intervalPassed = true;
        // The low bit of the packed duration tells whether the value is in milliseconds (1) or nanoseconds (0)
        int unitFlag = (int) interval & 1;
        long negativeInfinite = DurationLimits.negativeInfinite;
        long infinite = DurationLimits.infinite;
        long intervalMillis;
        // A finite millisecond-tagged value needs only the shift to drop the flag bit.
        if (unitFlag == 1 && interval != infinite && interval != negativeInfinite) {
            intervalMillis = interval >> 1;
        } else {
            TimeUnitCompat targetUnit = TimeUnitCompat.MILLISECONDS;
            // An infinite interval clamps to Long.MAX_VALUE, so elapsed is always smaller and no
            // ad shows; negative infinity clamps to Long.MIN_VALUE, so the interval always counts
            // as passed.
            if (interval == infinite) {
                intervalMillis = Long.MAX_VALUE;
            } else if (interval == negativeInfinite) {
                intervalMillis = Long.MIN_VALUE;
            } else {
                long value = interval >> 1;
                TimeUnitCompat sourceUnit;
                if (unitFlag == 0) {
                    sourceUnit = TimeUnitCompat.NANOSECONDS;
                } else {
                    sourceUnit = targetUnit;
                }
                // Example: a packed value of 10,000,000,000 with flag 0 gives 5,000,000,000 ns,
                // which converts to 5000 ms.
                intervalMillis = targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
            }
        }
        // Example: with 3000 ms elapsed against a 5000 ms interval, intervalPassed becomes false
        // and no ad shows.
        if (elapsed < intervalMillis) {
            intervalPassed = false;
        }
        FcmTokenCallback adRegistry = AdManager.adRegistry;
        // Without a registry, or without a ready ad for the current placement, the press falls
        // through to normal back handling.
        if (adRegistry != null) {
            AdPlacement placement = (AdPlacement) adRegistry.currentPlacement;
            AdInstance ad = (InterstitialAd) ((HashMap) adRegistry.adsByPlacement).get(placement);
            if (ad != null && ad.isReady() && intervalPassed) {
                // The dismiss callback is set before show so that closing the ad can be handled;
                // the return skips super.onBackPressed for this press.
                AdManager.dismissCallback = new AdDismissCallback(this, 15);
                FcmTokenCallback currentRegistry = AdManager.adRegistry;
                if (currentRegistry != null) {
                    InterstitialAd interstitialAd = (InterstitialAd) ((HashMap) currentRegistry.adsByPlacement)
                            .get((AdPlacement) currentRegistry.currentPlacement);
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    }
                }
                // Recording the show time makes the next interval check measure from now.
                AdManager.lastShowInterstitialTime = System.currentTimeMillis();
                return;
            }
        }
        if (this.launchedFromNotification) {
            NavigationLogger.getInstance().log(NavigationAction.BACK);
            this.launchedFromNotification = false;
        }
        // Posts the event so listeners learn the user came back from the details screen before the
        // activity closes.
        Analytics.logEvent(null, "detail_backto_list");
        org.greenrobot.eventbus.EventBus.getDefault().post(events.RateUsEvent.RETURNED_FROM_DETAILS);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null parsed reference ends creation with IllegalStateException, because the pager has
        // no message to start from.
        Sync reference = Sync.parse(this.getIntent().getStringExtra("reference"));
        if (reference == null) {
            throw new IllegalStateException("Missing argument reference");
        }
        this.selectedReference = reference;
        this.openFolderId = this.getIntent().getLongExtra("openFoldId", -1L);
        String queryString = this.getIntent().getStringExtra("queryString");
        String accountUuid = this.getIntent().getStringExtra("accountId");
        Account2 account;
        // A non-empty id that matches no account falls back to the default account.
        if (accountUuid != null && accountUuid.length() != 0) {
            account = ((MailboxSession) accountManagerLazy.getValue()).getAccountById(accountUuid);
            if (account == null) {
                account = ((MailboxSession) accountManagerLazy.getValue()).getDefaultAccount();
            }
        } else {
            account = ((MailboxSession) accountManagerLazy.getValue()).getDefaultAccount();
            if (account == null) {
                throw new IllegalStateException("No default account available");
            }
        }
        this.currentAccount = account;
        // Only this action marks a notification launch; onBackPressed consumes the mark later.
        if (Intrinsics.areEqual(this.getIntent().getAction(), "ACTION_CLICK_NOTIFICATION")) {
            Analytics.logEvent(null, "mailnoti_click");
            this.launchedFromNotification = true;
        }

        if (queryString != null && queryString.length() > 0) {
        }

        androidx.lifecycle.LiveData messageListData = ((MessageListViewModel) viewModelLazy.getValue()).messageListData;
        ListResultCallback callback = new ListResultCallback(this, 12);
        // LiveData delivers only once the lifecycle is started, so pagerAdapter, created later in
        // onCreate, exists before the callback first runs.
        messageListData.observe(this, new SwitchDelegate(9, callback));
        this.setLayout(LayoutIds.message_view_container);
        this.pagerAdapter = new MessagePagerAdapter(this);
        ActionBar supportActionBar = this.getSupportActionBar();
        // Throws if the theme supplies no action bar, since the title and up icon below need one.
        Intrinsics.checkNotNull(supportActionBar);
        this.actionBar = supportActionBar;
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle("");
        this.actionBar.setHomeAsUpIndicator(DrawableIds.ic_arrow_back);
        ((Toolbar) this.findViewById(ViewIds.tool_bar))
                .setOverflowIcon(ContextCompat.getDrawable(this, DrawableIds.ic_grey_sms_shape));
        int pageMargin = (int) this.getResources().getDimension(DimenRes.message_view_pager_page_margin);
        this.viewPager = (ViewPager2) this.findViewById(ViewIds.message_viewpager);
        this.viewPager.setUserInputEnabled(true);
        // -1 is ViewPager2's default limit, leaving offscreen page caching to the inner
        // RecyclerView.
        this.viewPager.setOffscreenPageLimit(-1);
        MarginPageTransformer pageTransformer = new MarginPageTransformer(pageMargin);
        if (pageMargin < 0) {
            throw new IllegalArgumentException("Margin must be non-negative");
        }
        this.viewPager.setPageTransformer(pageTransformer);
        PageSelectedCallback pageCallback = new PageSelectedCallback(this, 2);
        this.viewPager.registerOnPageChangeCallback(pageCallback);
        // Matches all of three empty-text groups over sender, subject and contents, with the
        // account email as the query.
        ParcelableRequest request = new ParcelableRequest();
        request.matchAll = true;
        request.addSearchGroup(new ParcelableGroup(SearchSpecification$SearchField.SENDER, 1, ""));
        request.addSearchGroup(new ParcelableGroup(SearchSpecification$SearchField.SUBJECT, 1, ""));
        request.addSearchGroup(new ParcelableGroup(SearchSpecification$SearchField.MESSAGE_CONTENTS, 1, ""));
        Account2 searchAccount = this.currentAccount;
        Intrinsics.checkNotNull(searchAccount);
        request.queries.add(searchAccount.email);
        long folderId = this.openFolderId;
        // Without a folder from the intent, the account's default folder id is used.
        if (folderId == -1L) {
            FolderIdProvider folderProvider = (FolderIdProvider) this.folderProviderLazy.getValue();
            Account2 folderAccount = this.currentAccount;
            Intrinsics.checkNotNull(folderAccount);
            folderProvider.getClass();
            folderId = FolderIdProvider.defaultFolderId(folderAccount);
        }

        // The chosen folder id goes into the request through setFromTime.
        request.setFromTime(folderId);
        Map mapping = MapConverter.toMap(((MessageListViewModel) viewModelLazy.getValue()).mapping);
        // The list is sorted by the fixed SORT_DATE field, and the view model's mapping is passed
        // on as a map.
        MessageListRequest listRequest = new MessageListRequest(request, false, this.sortOrder, false, false, null, mapping);
        ((MessageListViewModel) viewModelLazy.getValue()).setData(listRequest);
        Analytics.logEvent(null, "maildetail_show");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(MenuIds.message_email_detail_option, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar home goes through onBackPressed, so the ad check and logging apply to both kinds
        // of back.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
