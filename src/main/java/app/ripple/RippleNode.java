/*
 * A ripple indicator node that draws a background ripple plus an optional active Ripple entity
 * onto a DrawScope. The active entity sits in rippleState. Release and cancel hand it back to the
 * owning RippleOwner's host map and pending list. Color and opacity are read from shared state
 * holders on each draw, so changes to those holders show up on the next frame.
 */
package app.ripple;

import android.view.ViewGroup;

import app.util.CommonUtils;

import app.runtime.AnimatedValue;
import app.runtime.ChangedFlags;
import app.runtime.EmptyMarker;
import app.runtime.FocusStateValue;
import app.runtime.StateHolder;
import app.runtime.StateValue;

import app.graphics.CanvasUtils;
import app.graphics.ColorUtils;
import app.graphics.DrawCanvas;

import app.ui.actions.DrawScope;
import app.ui.actions.ActionRunner;

public final class RippleNode extends RippleIndicator implements FocusStateValue, RippleHandle {

    public final boolean bounded;
    public final ViewGroup parentView;

    /**
     * May be NaN. In that case draw computes the radius from the scope instead of converting this
     * value.
     */
    public final float rippleRadius;

    /**
     * Holds a ColorUtils value. Draw reads its color field as the ripple color.
     */
    public final StateValue radiusState;

    /**
     * The Ripple currently attached, or null when none is. It starts as null.
     */
    public final AnimatedValue rippleState;

    public final StateValue alphaState;

    /**
     * Overwritten at the start of every draw with the draw context's current time.
     */
    public long startTime;

    /**
     * Starts at -1 until the first draw. After that it holds the rounded pixel radius computed in
     * draw.
     */
    public int alphaValue;

    public final ActionRunner fadeTimer;

    public final AnimatedValue enabledState;
    /**
     * Null until assigned from outside. While it is null, release and cancel do nothing.
     */
    public RippleOwner owner;

    public RippleNode(boolean bounded, float rippleRadius, StateHolder radiusState, StateHolder alphaState, ViewGroup parentView) {
        // The superclass receives the bounded flag and the alpha holder as well.
        super(bounded, alphaState);
        this.bounded = bounded;
        this.rippleRadius = rippleRadius;
        this.radiusState = radiusState;
        this.alphaState = alphaState;
        this.parentView = parentView;
        EmptyMarker policy = EmptyMarker.policy;
        this.rippleState = ChangedFlags.mutableStateOf(null, policy);
        this.enabledState = ChangedFlags.mutableStateOf(Boolean.TRUE, policy);
        this.startTime = 0L;
        this.alphaValue = -1;
        // The second argument is a fixed code passed unchanged to ActionRunner.
        this.fadeTimer = new ActionRunner(this, 7);
    }

    @Override
    public final void release() {
        // The Ripple is keyed by this node in hostMap.ripplesByKey.
        RippleOwner scaffoldState = this.owner;
        if (scaffoldState != null) {
            clearRipple();
            ConsentManager rippleHostMap = scaffoldState.hostMap;

            // If no Ripple is mapped to this node, only the local state is cleared.
            Ripple rippleEntity = (Ripple) rippleHostMap.ripplesByKey.get(this);
            if (rippleEntity != null) {
                rippleEntity.detach();
                Ripple mappedEntity = (Ripple) rippleHostMap.ripplesByKey.get(this);
                if (mappedEntity != null) {
                    // Removes the reverse entry first, then the forward entry, so that neither map
                    // keeps a link to the detached Ripple.
                    rippleHostMap.keysByRipple.remove(mappedEntity);
                }
                rippleHostMap.ripplesByKey.remove(this);
                // The detached Ripple goes onto the owner's pending list.
                scaffoldState.pendingRipples.add(rippleEntity);
            }
        }
    }

    @Override
    public final void cancel() {
        // Identical steps to release: clear, detach, unmap both ways, then queue as pending.
        RippleOwner scaffoldState = this.owner;
        if (scaffoldState != null) {
            clearRipple();
            ConsentManager rippleHostMap = scaffoldState.hostMap;

            Ripple rippleEntity = (Ripple) rippleHostMap.ripplesByKey.get(this);
            if (rippleEntity != null) {
                rippleEntity.detach();
                Ripple mappedEntity = (Ripple) rippleHostMap.ripplesByKey.get(this);
                if (mappedEntity != null) {
                    rippleHostMap.keysByRipple.remove(mappedEntity);
                }
                rippleHostMap.ripplesByKey.remove(this);
                scaffoldState.pendingRipples.add(rippleEntity);
            }
        }
    }

    @Override
    public final void clearRipple() {
        // Drops the reference. The node's maps are not touched here.
        this.rippleState.setValue(null);
    }

    @Override
    public final void onAnimationEnd() {
    }

    @Override
    public final void draw(DrawScope scope) {
        this.startTime = scope.drawContext.timeNanos();
        float rippleRadius = this.rippleRadius;
        // Example: with rippleRadius = 12 and a scope that converts 12 to 24.4 px, roundToPx
        // yields 24. With NaN, the radius comes from AppContextProvider and is rounded by
        // CommonUtils.roundToInt.
        this.alphaValue = Float.isNaN(rippleRadius) ? CommonUtils.roundToInt(AppContextProvider.getRippleRadius(scope, this.bounded, scope.drawContext.timeNanos())) : scope.roundToPx(rippleRadius);
        long radiusColor = ((ColorUtils) this.radiusState.getValue()).color;
        // Only the pressed opacity of the current RippleAlpha is used while drawing.
        float alphaValue = ((RippleAlpha) this.alphaState.getValue()).pressedAlpha;
        scope.save();
        float radius = Float.isNaN(rippleRadius) ? AppContextProvider.getRippleRadius(scope, this.boundedRipple, scope.drawContext.timeNanos()) : scope.toPx(rippleRadius);
        // The painter's ripple is drawn whether or not an entity is attached.
        this.painter.drawRipple(scope, radius, radiusColor);
        DrawCanvas spec = scope.drawContext.canvas.getSpec();
        this.enabledState.getValue();
        Ripple rippleEntity = (Ripple) this.rippleState.getValue();
        // If no entity is attached, nothing past the painter's ripple is drawn.
        if (rippleEntity != null) {
            // The entity's alpha is updated for the current time, color and pressed opacity before
            // it is drawn.
            rippleEntity.updateAlpha(scope.drawContext.timeNanos(), radiusColor, alphaValue);
            rippleEntity.draw(CanvasUtils.sample(spec));
        }
    }
}
