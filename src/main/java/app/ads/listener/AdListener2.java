package app.ads.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.mail.util.MailUtils;

import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;

/**
 * The listener of a native ad unit (NativeAd2.listener): the hooks of MailUtils that the unit calls
 * (resetDragState on a load, flushPending on a click, recordSectionStart on a failed load).
 * MailUtils is merged from several first-commit classes and also declares a bottom sheet's
 * position and edge rules and Firebase's component lookups: a listener is neither, so it has no
 * positions or edges, never hides, and provides no component.
 */
public abstract class AdListener2 extends MailUtils {
    @Override
    public float calculateSlideOffset(int position) {
        // A listener has no sheet, so every position, offset, edge and margin is 0, and nothing
        // ever hides or counts as past an edge.
        return 0.0f;
    }

    @Override
    public void updateSiblingMargins(ViewGroup.MarginLayoutParams layoutParams, int marginStart, int marginTop) {
    }

    @Override
    public int getSiblingMargin(ViewGroup.MarginLayoutParams layoutParams) {
        return 0;
    }

    @Override
    public int getMinPosition() {
        return 0;
    }

    @Override
    public int getMaxPosition() {
        return 0;
    }

    @Override
    public int getOuterEdge(View view) {
        return 0;
    }

    @Override
    public int getSheetEdge() {
        return 0;
    }

    @Override
    public int getParentInnerEdge(CoordinatorLayout coordinatorLayout) {
        return 0;
    }

    @Override
    public boolean shouldHide(float position, float velocity) {
        // Never hides, whatever the position and speed.
        return false;
    }

    @Override
    public boolean isReleasedNearEdge(View view, float velocity) {
        return false;
    }

    @Override
    public void resetLayout() {
    }

    @Override
    public boolean isSignificantVelocity(float velocity) {
        return false;
    }

    @Override
    public int getHiddenOffset() {
        return 0;
    }

    @Override
    public int getExpandedOffset() {
        return 0;
    }

    @Override
    public boolean isPastEdge(View view) {
        return false;
    }

    /** No component is registered with a listener. */
    @Override
    public <T> Provider<T> getProvider(Qualified<T> type) {
        // Null rather than an empty provider, so a caller of getProvider or getDeferred has to
        // check for null.
        return null;
    }

    @Override
    public <T> Deferred<T> getDeferred(Qualified<T> type) {
        return null;
    }

    @Override
    public <T> Provider<Set<T>> setOfProvider(Qualified<T> type) {
        // Unlike the two above, this provider always gives an empty set, so a caller can iterate
        // over it without a null check.
        return Collections::emptySet;
    }
}
