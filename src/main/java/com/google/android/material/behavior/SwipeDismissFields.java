package com.google.android.material.behavior;

/** Reads SwipeDismissBehavior's package-private swipe direction and dismiss listener. */
public final class SwipeDismissFields {
    private SwipeDismissFields() {}

    /**
     * The class lives in the behaviour's package so it can read package-private fields; moving it
     * breaks that access.
     */
    public static int direction(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }

    public static SwipeDismissBehavior.OnDismissListener listener(SwipeDismissBehavior<?> behavior) {
        return behavior.listener;
    }
}
