/*
 * Provides two-argument composable lambdas whose behaviour depends on an integer kind set at
 * construction, with shared instances for kinds 0 to 5. Kinds 0 to 2 run the usual skip check and
 * return Unit; kind 2 also composes ThemeOptions.ThemeSetting. Kinds 3 and 4, and any other value
 * through the default branch, look up a localized string resource inside their own replace group
 * and return that String. Callers must therefore know which kind they hold in order to use the
 * result.
 */
package app.ui.compose;

import app.resid.StringResourceIds;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas selected by kind.
 * LIGHT_THEME_LABEL - Localized "Light" theme text
 * DARK_THEME_LABEL - Localized "Dark" theme text
 * SYSTEM_THEME_LABEL - Localized "System Default" theme text
 * The other kinds only compose content and return Unit.
 */
public final class SwitchableLambda implements Function2 {

    /**
     * Not validated: any value other than 0 to 4 behaves as SYSTEM_THEME_LABEL; for example, new
     * SwitchableLambda(9) returns the system default label.
     */
    public final int kind;

    public static final SwitchableLambda PLAIN_CONTENT = new SwitchableLambda(0);
    public static final SwitchableLambda EMPTY_CONTENT = new SwitchableLambda(1);
    public static final SwitchableLambda BACKGROUND_CONTENT = new SwitchableLambda(2);
    public static final SwitchableLambda LIGHT_THEME_LABEL = new SwitchableLambda(3);
    public static final SwitchableLambda DARK_THEME_LABEL = new SwitchableLambda(4);
    public static final SwitchableLambda SYSTEM_THEME_LABEL = new SwitchableLambda(5);

    public SwitchableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        int nInt;
        Composer composer;
        switch (kind) {
            case 0: // PLAIN_CONTENT
                composer = (Composer) p1;
                nInt = ((Number) p2).intValue();
                // Low two bits equal to 2 with a skipping composer skip the group; otherwise
                // execution falls through and returns Unit without emitting anything.
                if ((nInt & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The composable this kind called (B88bbB888BB_2.B88bbB888BB, one nullable argument) is in no file; nothing uses this kind.
                return Unit.INSTANCE;
            case 1: // EMPTY_CONTENT
                composer = (Composer) p1;
                nInt = ((Number) p2).intValue();
                // Same skip check as kind 0; both paths return Unit, so this kind composes nothing
                // in either case.
                if ((nInt & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 2: // BACKGROUND_CONTENT
                composer = (Composer) p1;
                nInt = ((Number) p2).intValue();
                if ((nInt & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Composed only when the group was not skipped above.
                ThemeOptions.ThemeSetting(0, null, composer, 0);
                return Unit.INSTANCE;
            case 3: // LIGHT_THEME_LABEL
                composer = (Composer) p1;
                nInt = ((Number) p2).intValue();
                // Each label kind uses its own group key, so the three string lookups form
                // distinct groups.
                composer.startReplaceGroup(1761452225);
                String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(
                        StringResourceIds.theme_light,
                        composer, 0
                );
                // The group must end before returning so the composer's groups stay balanced; the
                // string is returned to the caller rather than composed.
                composer.endReplaceGroup();
                return s;
            case 4: // DARK_THEME_LABEL
                composer = (Composer) p1;
                nInt = ((Number) p2).intValue();
                composer.startReplaceGroup(-932349024);
                s = androidx.compose.ui.res.StringResources_androidKt.stringResource(
                        StringResourceIds.theme_dark,
                        composer, 0
                );
                composer.endReplaceGroup();
                return s;
            default: // SYSTEM_THEME_LABEL
                composer = (Composer) p1;
                nInt = ((Number) p2).intValue();
                composer.startReplaceGroup(668817023);
                s = androidx.compose.ui.res.StringResources_androidKt.stringResource(
                        StringResourceIds.theme_system_default,
                        composer, 0
                );
                composer.endReplaceGroup();
                return s;
        }
    }
}
