/*
 * Wraps another RecyclerView adapter and inserts ad rows among its items, passing each non-ad call
 * through to the inner adapter with positions translated by the AdController built in the
 * constructor. The controller's AdIndex decides which wrapped positions are inserted rows (view
 * type -42) and which of those hold ads, and its renderers fill the ad containers at bind time.
 * Attaching to a RecyclerView must happen before any bind, because onBindViewHolder reads the
 * recyclerView and ImpressionTracker set there. Detaching and destroy undo the listeners, observer
 * and tracker, and binding logs one analytics event per position until a window detach allows it
 * again.
 */
package app.ads.list;

import adhost.AdHost;
import app.ads.control.AdController;
import app.ads.index.AdIndex;
import app.ads.renderer.AdRenderer;
import app.adview.AdBinding;
import app.adview.AdPositions;
import app.ads3.Size;
import app.ads3.AdViewHolder;
import app.ads3.ScrollListener;
import analytics.Analytics;
import appcontext.AppContextHolder;
import app.ads.config.MediationType;
import app.callback.RefreshCallback;
import app.dispatch2.TaskRunner;
import app.compose.bridge.AdSdkManager;
import app.observer.AdapterObserver;
import app.remoteconfig.RemoteConfig;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import app.ads.DelayedTask;
import themes.ListState;
import themes.ListState.Theme;
import app.tracking.ImpressionTracker;
import app.util4.ButtonComponent;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.WeakHashMap;

public final class NativeAdListAdapter extends RecyclerView.Adapter {
    public final RecyclerView.Adapter innerAdapter;
    public final AdController controller;
    public ImpressionTracker impressionTracker;
    public RecyclerView recyclerView;
    public long timestamp;
    public Param param;

    public final int limit = 8;

    public boolean refreshing;

    /**
     * Positions whose first bind has already been logged; onViewDetachedFromWindow removes entries
     * so the same position can log again.
     */
    public final HashSet<Integer> shownPositions = new HashSet<>();

    /**
     * Event name for the detailed analytics bundle; while it is empty, first binds log only the
     * per-position event, and in this class it is set only by the re-add path in
     * onViewDetachedFromWindow.
     */
    public String lastEvent = "";

    /**
     * Second gate for the re-add path, checked together with the remote-config flag.
     */
    public boolean reAddEnabled;

    /** Whether the list is being scrolled (ScrollListener kind 0). */
    public boolean scrolling;

    /** When ScrollListener kind 1 last asked for more rows at the list's end, and whom it asks. */
    public long lastRefreshTime;
    public LoadMoreCallback loadMoreCallback;

    public NativeAdListAdapter(AdHost host, RecyclerView.Adapter adapter) {
        // The controller and this adapter reference each other: the controller gets a back-pointer
        // here, and its index and binding are built from the host and the controller before any
        // row is counted.
        AdController adController = new AdController(0);
        adController.host = host;
        adController.adSize = Size.ZERO;
        adController.index = new AdIndex(host);
        adController.binding = new AdBinding(adController);
        adController.listState = (ListState) org.koin.java.KoinJavaComponent.get(ListState.class);
        controller = adController;
        controller.adapter = this;

        // Calls super directly instead of the overridden setHasStableIds, because that override
        // dereferences innerAdapter, which is still null at this point.
        super.setHasStableIds(adapter.hasStableIds());
        innerAdapter = adapter;

        // Field initializers have already run, so adapterObserver exists here; changes in the
        // inner adapter are reported to it from now until destroy.
        innerAdapter.registerAdapterDataObserver(adapterObserver);
    }

    /**
     * For each stored ad position, hands the controller a one-element list if the index still
     * marks it as an ad, or an empty list otherwise, together with a TaskRunner for that position.
     */
    public final void refreshAdPositions() {
        final AdController refreshCtr = controller;
        ArrayList<Integer> posSetRef = (ArrayList<Integer>) ((AdPositions) ((AdIndex) refreshCtr.index).adPositions).positions;
        for (final int oldPosition : posSetRef) {
            List list = ((AdIndex) refreshCtr.index).isAd(oldPosition)
                    ? Collections.singletonList(oldPosition)
                    : Collections.emptyList();
            refreshCtr.execute(list, new TaskRunner(refreshCtr, oldPosition, list));
        }
    }

    public final AdapterObserver adapterObserver = new AdapterObserver(this, 1);

    /**
     * The unregister is wrapped because RecyclerView throws IllegalStateException when the
     * observer is not registered, for example after a second destroy.
     */
    public final void destroy() {
        try {
            innerAdapter.unregisterAdapterDataObserver(adapterObserver);
        } catch (Exception e) {
        }
        AdController adCtr = controller;
        AdIndex index = (AdIndex) adCtr.index;
        // Passes the controller a new TreeSet copied from loadedPositions, so the task gets a
        // snapshot that later index changes do not alter.
        adCtr.execute(new TreeSet<>((TreeSet) index.loadedPositions), new DelayedTask(adCtr, 19));
        ((AdBinding) adCtr.binding).target = null;
        if (impressionTracker != null) {
            impressionTracker.stop();
        }
    }

    @Override
    public final int getItemCount() {
        int innerCount = innerAdapter.getItemCount();
        // The controller works out the wrapped count from the inner count, so ad rows are included
        // without the inner adapter knowing of them.
        return controller.adjustedCount(innerCount);
    }

    @Override
    public final long getItemId(int position) {
        // Without stable ids on the inner adapter, every row reports NO_ID, ad rows included.
        if(!innerAdapter.hasStableIds()) return RecyclerView.NO_ID;
        AdController adCtr = controller;
        if (((AdIndex) adCtr.index).isInserted(position)) {
            // Inserted rows get an id derived only from their position, for example position 3
            // gives -103; other rows take the inner adapter's id for the translated position.
            return -(position + 100);
        }
        return innerAdapter.getItemId(adCtr.toInnerPosition(position));
    }

    @Override
    public final int getItemViewType(int position) {
        // -42 marks an inserted ad row
        if(((AdIndex) controller.index).isInserted(position)) return -42;
        // Non-ad rows keep the inner adapter's view type, which is looked up at the translated
        // inner position.
        return innerAdapter.getItemViewType(controller.toInnerPosition(position));
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Each attach stores the list and creates a fresh tracker; onDetachedFromRecyclerView
        // removes both scroll listeners from this stored field, not from its parameter.
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        this.impressionTracker = new ImpressionTracker(recyclerView);
        impressionTracker.callback = new RefreshCallback(this, 7);
        recyclerView.addOnScrollListener(loadMoreScrollListener);
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ImpressionTracker tracker = this.impressionTracker;
        View itemView = holder.itemView;
        // Needs the tracker from onAttachedToRecyclerView. Records the view's current position in
        // the tracker's weak map, and the scheduled flag makes many binds within 100 ms share one
        // posted DelayedTask.
        synchronized (tracker.lock) {
            ((WeakHashMap) tracker.views).put(itemView, position);
            if (!tracker.scheduled) {
                tracker.scheduled = true;
                ((Handler) tracker.handler).postDelayed(new DelayedTask(tracker, 20), 100L);
            }
        }

        if (!((AdIndex) controller.index).isInserted(position)) {
            innerAdapter.onBindViewHolder(holder, controller.toInnerPosition(position));
            return;
        }

        AdController adCtr = controller;
        Context context = recyclerView.getContext();

        int listWidth = recyclerView.getWidth();
        float contextDensity = context.getResources().getDisplayMetrics().density;
        // Converts the list width from pixels to dp, rounding up: 1080 px at density 2.625 is
        // 411.43, which gives 412 dp.
        int dpWidth = (int) Math.ceil(listWidth / contextDensity);

        int adaptedLayout = dpWidth;

        RecyclerView.LayoutManager listLayoutManager = recyclerView.getLayoutManager();
        if (listLayoutManager != null) {
            // For grid layouts the dp width is shared between spans with integer division, so 412
            // dp over 2 spans gives 206 dp for the ad.
            if (listLayoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = ((GridLayoutManager) listLayoutManager);
                int spanCount = gridLayoutManager.getSpanCount();
                adaptedLayout = adaptedLayout / spanCount;
            } else if (listLayoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager)listLayoutManager;
                int spanCount = staggeredGridLayoutManager.getSpanCount();
                adaptedLayout = adaptedLayout / spanCount;
            }
        }

        boolean isAdPos = ((AdIndex) adCtr.index).isAd(position);
        // Inserted rows that are not ads get Size.ZERO and are left empty. Ad rows use the
        // controller's fixed size when one is set, otherwise the span width with height -2, which
        // equals WRAP_CONTENT.
        Size adSize = isAdPos
                ? (  ((Size) adCtr.adSize) != Size.ZERO
                ? ((Size)adCtr.adSize)
                : new Size(adaptedLayout, -2))
                : Size.ZERO;

        AdViewHolder adHolder = ((AdViewHolder) holder);
        ViewGroup viewGroup = adHolder.container;
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        // Clears views left from a previous bind of this recycled holder, so a row does not show a
        // stale ad.
        adHolder.container.removeAllViews();

        if(adSize != Size.ZERO) {
            int pxWidth = adSize.width;
            // Only non-negative sizes are dp and converted to pixels; negative values such as -2
            // (WRAP_CONTENT) pass through unchanged. For example 206 dp at density 2.625 becomes
            // 540 px after truncation.
            if (pxWidth >= 0) {
                pxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.width, viewGroup.getContext().getResources().getDisplayMetrics());
            }
            params.width = pxWidth;

            int pxHeight = adSize.height;
            if (pxHeight >= 0) {
                pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.height, viewGroup.getContext().getResources().getDisplayMetrics());
            }
            params.height = pxHeight;
            viewGroup.setLayoutParams(params);

            AdRenderer renderer = (AdRenderer) ((AdIndex) controller.index).renderers.get(position);
            if (null != renderer) {
                viewGroup.removeAllViews();
                AdHost host = (AdHost) controller.host;
                String adText = "";
                // Looks for custom text for this wrapped position in the host's map; a missing or
                // empty entry makes the renderer receive null.
                if (((Map) host.adTexts) != null && !((Map) host.adTexts).isEmpty() &&
                        ((Map) host.adTexts).containsKey(position)) {
                    adText = (String) ((Map) host.adTexts).get(position);
                }
                renderer.bind(viewGroup, TextUtils.isEmpty(adText) ? null : adText);

                FrameLayout insuranceLabel = viewGroup.findViewById(ViewIds.fl_ad_container);
                TextView title = viewGroup.findViewById(ViewIds.ad_headline);
                TextView desc = viewGroup.findViewById(ViewIds.ad_body);

                // Theme colors are applied only when the bound layout contains all three views:
                // dark translucent text on a light background for the LIGHT theme, light text on a
                // faint overlay otherwise.
                if (title != null && desc != null && insuranceLabel != null) {
                    if (((ListState) controller.listState).getTheme()
                            == Theme.LIGHT) {
                        title.setTextColor(Color.parseColor("#CC000000"));
                        desc.setTextColor(Color.parseColor("#CC000000"));
                        insuranceLabel.setBackgroundColor(Color.parseColor("#f9f9f9"));
                    } else {
                        title.setTextColor(Color.parseColor("#CCffffff"));
                        desc.setTextColor(Color.parseColor("#CCffffff"));
                        insuranceLabel.setBackgroundColor(Color.parseColor("#0FFFFFFF"));
                    }
                }
            }
        }

        // add returns true only on the first bind of a position since it was last removed, so
        // position 5 logs "Ad_List_Position_5" once per such period.
        if (shownPositions.add(position)) {
            String fbDefEvent = "Ad_List_Position_";
            fbDefEvent += position;
            Analytics.logEvent(null, fbDefEvent);

            if (!TextUtils.isEmpty(lastEvent)) {
                Bundle bundle = new Bundle();
                int position2 = position;
                bundle.putInt("Position", position2);

                String fbEvent = lastEvent;
                Context appContext = AppContextHolder.context;
                MediationType mediation = AdSdkManager.getCurrentMediation();

                String versionName;
                try {
                    // If the package lookup fails, the bundle carries a null version instead of
                    // aborting the bind.
                    versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    versionName = null;
                }
                bundle.putString("Version", versionName);
                int networkType = ButtonComponent.getNetworkType(appContext);
                int networkState = ButtonComponent.getNetworkState(appContext);
                bundle.putInt("NetworkType", networkType);
                bundle.putInt("NetworkState", networkState);
                bundle.putString("Mediation", mediation.name());
                bundle.putBoolean("IsMediationReady", AdSdkManager.isMediationReady(mediation));
                app.common.Analytics.logEvent(appContext, fbEvent, bundle);
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than -42 is created by the inner adapter; -42 matches the value
        // returned by getItemViewType for inserted rows.
        if (viewType != -42) {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.oxsdk_native_ad_list_item, parent, false);

        ViewGroup.LayoutParams params = view.getLayoutParams();

        RecyclerView.LayoutManager listLayoutManager = recyclerView.getLayoutManager();
        // Horizontally scrolling lists get wrap-width, full-height ad rows; all others, including
        // a missing layout manager, get full-width, wrap-height rows.
        if (listLayoutManager != null && listLayoutManager.canScrollHorizontally()) {
            params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        }

        view.setLayoutParams(params);
        return new AdViewHolder(view);
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        // RecyclerView throws if stable-id mode changes while observers are registered, so this
        // adapter's observer is removed from the inner adapter before the change and added back
        // afterwards.
        innerAdapter.unregisterAdapterDataObserver(adapterObserver);
        innerAdapter.setHasStableIds(hasStableIds);
        innerAdapter.registerAdapterDataObserver(this.adapterObserver);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView.removeOnScrollListener(loadMoreScrollListener);
        this.recyclerView = null;
        if (impressionTracker != null) {
            impressionTracker.stop();
            impressionTracker = null;
        }
    }

    @Override
    public final boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof AdViewHolder) {
            // Ad holders report false, so RecyclerView does not reuse a view it could not recycle;
            // other holders let the inner adapter decide.
            return false;
        }
        return innerAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof AdViewHolder)) {
            innerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof AdViewHolder) {
            // Runs only when both the remote flag and reAddEnabled are on. It sets lastEvent so
            // the next first bind sends the detailed bundle, clears the position from
            // shownPositions, and asks the controller to work on that position again. A
            // NO_POSITION (-1) position removes nothing and is not an ad.
            if (RemoteConfig.getInstance().config.isEnabled("Ad_AIEmail_ListAdViewItem_ReAddView_Enable") && reAddEnabled) {
                lastEvent = "AIEmail_ListAdViewItem_ReAdd";
                shownPositions.remove(holder.getBindingAdapterPosition());
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                List list = ((AdIndex) controller.index).isAd(bindingAdapterPosition)
                        ? Collections.singletonList(bindingAdapterPosition)
                        : Collections.emptyList();
                controller.execute(list, new TaskRunner(controller, bindingAdapterPosition, list));
            }
        } else {
            innerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The tracker can be null after detach, unlike in onBindViewHolder, so it is checked
        // before the view is removed from its map.
        ImpressionTracker tracker = this.impressionTracker;
        if (tracker != null) {
            View itemView = holder.itemView;
            synchronized (tracker.lock) {
                ((WeakHashMap) tracker.views).remove(itemView);
            }
        }
        if (holder instanceof AdViewHolder) {
            // An ad holder's container is emptied only if its current position is still an ad;
            // other ad holders keep their views.
            if (((AdIndex) controller.index).isAd(holder.getBindingAdapterPosition())) {
                ((AdViewHolder) holder).container.removeAllViews();
            }
        } else {
            innerAdapter.onViewRecycled(holder);
        }
    }

    /**
     * Kept as fields so the same instances added in onAttachedToRecyclerView can be removed in
     * onDetachedFromRecyclerView.
     */
    public final ScrollListener scrollListener = new ScrollListener(this, 0);

    private final ScrollListener loadMoreScrollListener = new ScrollListener(this, 1);
}
