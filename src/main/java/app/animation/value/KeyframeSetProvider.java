/*
 * Bundles the callback and keyframed values of one shape transform as final fields set once in the
 * constructor. Consumers read the fields directly, because no method here combines or animates
 * them.
 */
package app.animation.value;

import adsdk.util.ServiceCallback;

import content.ContentSource;

import chat.ChatComposables;

public final class KeyframeSetProvider implements ContentSource {
    public final ServiceCallback extras;
    public final AnimatableValue pathValue;
    public final KeyframeValueFactory scaleFactory;
    public final ListKeyframeValue rotationValue;
    public final KeyframeValueFactory opacityFactory;
    public final ListKeyframeValue strokeValue;
    public final ListKeyframeValue fillValue;
    public final ListKeyframeValue shadowValue;
    public final ListKeyframeValue blurValue;

    /**
     * Stores each reference as given and checks none of the arguments for null.
     */
    public KeyframeSetProvider(ServiceCallback extras, AnimatableValue pathValue, KeyframeValueFactory scaleFactory, ListKeyframeValue rotationValue, KeyframeValueFactory opacityFactory, ListKeyframeValue strokeValue, ListKeyframeValue fillValue, ListKeyframeValue shadowValue, ListKeyframeValue blurValue) {
        this.extras = extras;
        this.pathValue = pathValue;
        this.scaleFactory = scaleFactory;
        this.rotationValue = rotationValue;
        this.opacityFactory = opacityFactory;
        this.strokeValue = strokeValue;
        this.fillValue = fillValue;
        this.shadowValue = shadowValue;
        this.blurValue = blurValue;
    }

    /**
     * Always returns null, whatever arguments are passed, so this source produces no content
     * itself.
     */
    @Override
    public final theme.ColorPalette createContent(ChatComposables chatComposables, messaging.FcmTokenCallback fcmTokenCallback) {
        return null;
    }
}
