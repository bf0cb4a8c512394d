/*
 * Creates, once at class load, one shared non-tracked ComposableLambda that wraps
 * SwitchableLambda.BACKGROUND_CONTENT. ThemeSettingCard passes it to ThemedCard.Render.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeComposables {

    public static final ComposableLambda themeLambda;

    static {
        SwitchableLambda content = SwitchableLambda.BACKGROUND_CONTENT;
        themeLambda = ComposableLambdaKt.composableLambdaInstance(1250023306, false, content);
    }
}
