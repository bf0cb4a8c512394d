package app.ui.compose;

import app.compose.lambda.ComposableLambda;

public abstract class ThemeComposables {

    /**
     * Card content for ThemeSettingCard; built once at class load with a fixed key.
     */
    public static final ComposableLambda themeLambda;

    static {
        ThemeLambdas content = ThemeLambdas.cardContent;
        themeLambda = new ComposableLambda(1250023306, content, false);
    }
}
