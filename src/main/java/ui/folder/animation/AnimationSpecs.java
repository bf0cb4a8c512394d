package ui.folder.animation;

import easing.ChatComposables;
import easing.Database;
import easing.TweenSpec;

/**
 * Shared tween timings in milliseconds, each with no start delay.
 */
public abstract class AnimationSpecs {
    public static final TweenSpec fastSpec;
    public static final TweenSpec mediumSpec;
    public static final TweenSpec slowSpec;

    static {
        ChatComposables easing = new ChatComposables(0.4f, 0.0f, 0.6f, 1.0f);
        // slowSpec is linear; despite its name it runs as long as fastSpec.
        slowSpec = new TweenSpec(120, 0, Database.linearEasing);
        mediumSpec = new TweenSpec(150, 0, easing);
        fastSpec = new TweenSpec(120, 0, easing);
    }
}
