package com.mikepenz.materialdrawer.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for MaterialDrawer's (com.mikepenz:materialdrawer, not served) drawer view, with only what
 * app.drawer.click's listeners call: its item click and long-click listeners (view, item, position),
 * the delay of click events, the sticky footer's rows and selected row, and closing the drawer.
 */
public class MaterialDrawerSliderView extends RelativeLayout {
    public Function3 onDrawerItemClickListener;
    public Function3 onDrawerItemLongClickListener;
    public int delayDrawerClickEvent;
    public ViewGroup stickyFooterView;
    public View miniDrawer;
    public DrawerLayout drawerLayout;
    private int currentStickyFooterSelection = -1;

    public MaterialDrawerSliderView(Context context) {
        super(context);
    }

    public Function3 getOnDrawerItemClickListener() {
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

    /** Unselects every row of the sticky footer. */
    public void b8() {
        if (stickyFooterView == null) {
            return;
        }
        for (int i = 0; i < stickyFooterView.getChildCount(); i++) {
            View row = stickyFooterView.getChildAt(i);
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
