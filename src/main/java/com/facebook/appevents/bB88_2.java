package com.facebook.appevents;

import android.view.View;
import android.view.ViewGroup;

/** View-binding lookup: the view with the given id among the root's direct children, or null. */
public final class bB88_2 {
    private bB88_2() {
    }

    public static View B8bB888b(int id, View rootView) {
        // A view that is not a group has no children to search, so the result is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById searches each child and its descendants but never rootView itself; the
            // first child in order that holds the id wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A graph's start destination (navigation's findStartDestination): its start child followed
     * down while it is itself a graph; for DispatchLambda kind 5.
     */
    public static navigation.BackStackEntry BbbbbBb(Object graph) {
        navigation.BackStackEntry d = (navigation.BackStackEntry) graph;
        // Stops at a graph with no children and returns that graph; a value that is not a
        // BackStackEntry throws on the cast.
        while (d instanceof navigation.BackStackList && !((navigation.BackStackList) d).children.isEmpty()) {
            d = ((navigation.BackStackList) d).children.get(0);
        }
        return d;
    }

    /** The activity's window decor view as a FrameLayout (where floating views are added), or null. */
    public static android.widget.FrameLayout Bb8B8B8BbBb8b(android.app.Activity activity) {
        try {
            // A decor view that isn't a FrameLayout, or a missing window, throws here and is
            // caught, so the result is null.
            return (android.widget.FrameLayout) activity.getWindow().getDecorView();
        } catch (Exception e) {
            return null;
        }
    }
}
