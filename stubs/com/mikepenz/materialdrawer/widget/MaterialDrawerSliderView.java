package com.mikepenz.materialdrawer.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.select.SelectExtension;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for MaterialDrawer's (com.mikepenz:materialdrawer, not served) drawer view, with only what
 * app.drawer.click's listeners call: its item click and long-click listeners (view, item, position),
 * the delay of click events, the sticky footer's rows and selected row, and closing the drawer; the
 * item list (a RecyclerView filling the view, with its selection) and the sticky footer's items, divider
 * and shadow settings that app.ui.drawer2.StateCollectors' sticky footer reads.
 */
public class MaterialDrawerSliderView extends RelativeLayout {
    public Function3<View, IDrawerItem<?>, Integer, Boolean> onDrawerItemClickListener;
    public Function3 onDrawerItemLongClickListener;
    public int delayDrawerClickEvent;
    public ViewGroup _stickyFooterView;
    public final ArrayList<IDrawerItem<?>> stickyDrawerItems = new ArrayList<>();
    public boolean stickyFooterDivider;
    public boolean stickyFooterShadow = true;
    public View stickyFooterShadowView;
    public final RecyclerView recyclerView;
    public final SelectExtension selectExtension;
    public View miniDrawer;
    public DrawerLayout drawerLayout;
    private int currentStickyFooterSelection = -1;

    public MaterialDrawerSliderView(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        selectExtension = new SelectExtension(recyclerView);
    }

    public ViewGroup getStickyFooterView() {
        return _stickyFooterView;
    }

    public Function3<View, IDrawerItem<?>, Integer, Boolean> getOnDrawerItemClickListener() {
        return onDrawerItemClickListener;
    }

    public Function3 getOnDrawerItemLongClickListener() {
        return onDrawerItemLongClickListener;
    }

    public int getDelayDrawerClickEvent() {
        return delayDrawerClickEvent;
    }

    public View getMiniDrawer() {
        return miniDrawer;
    }

    public void setCurrentStickyFooterSelection$materialdrawer(int position) {
        currentStickyFooterSelection = position;
    }

    public int getCurrentStickyFooterSelection() {
        return currentStickyFooterSelection;
    }

    public void setCurrentStickyFooterSelection(int position) {
        currentStickyFooterSelection = position;
    }

    /** Unselects every row of the sticky footer. */
    public void b8() {
        if (_stickyFooterView == null) {
            return;
        }
        for (int i = 0; i < _stickyFooterView.getChildCount(); i++) {
            View row = _stickyFooterView.getChildAt(i);
            row.setActivated(false);
            row.setSelected(false);
        }
    }

    /** Closes the drawer that holds this view. */
    public void B88b8bB8bBbb() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
    }
}
