/*
 * Supplies the theme setting UI: a static list of theme choices filtered by API level, and two
 * composables. ThemeSetting resolves a HeaderState from the Koin scope when defaults apply. It
 * then shows a labeled button whose content lambda wraps ThemeListContent with that state and
 * flags. ThemeSettingCard renders ThemedCard with the shared ThemeComposables lambda. Both follow
 * the Compose restart-group pattern: skip when inputs allow, otherwise emit, then register a
 * restart callback that carries the same arguments.
 */
package app.ui.compose;

import android.os.Build;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import app.ui.header.HeaderState;
import app.resid.StringResourceIds;
import app.sizes.ThemeMode;
import app.util2.AppUtils;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.ArrayList;

public abstract class ThemeOptions {

    // Selectable theme modes; following the system theme is only offered from API 28 on.
    public static final ArrayList themeOptions;

    static {
        Iterable options = (Iterable) CollectionsKt.listOf(new ThemeOption[]{
                new ThemeOption(ThemeMode.LIGHT, SwitchableLambda.LIGHT_THEME_LABEL),
                new ThemeOption(ThemeMode.DARK, SwitchableLambda.DARK_THEME_LABEL),
                new ThemeOption(ThemeMode.FOLLOW_SYSTEM, SwitchableLambda.SYSTEM_THEME_LABEL)});
        ArrayList list = new ArrayList<>();
        // The break inside the switch only leaves the switch and reaches list.add, while continue
        // skips the add. So on API 26 the list is LIGHT, DARK, and on API 28 or later it holds all
        // three in declared order.
        for (Object option : options) {
            ThemeMode mode = (ThemeMode) ((ThemeOption) option).mode;
            switch (mode) {
                case FOLLOW_SYSTEM:
                    if (Build.VERSION.SDK_INT >= 28) {
                        break;
                    }
                    continue;
                default:
                    break;
            }
            list.add(option);
        }
        themeOptions = list;
    }

    public static final void ThemeSetting(int flags, HeaderState listState, Composer composer, int changed) {
        composer.startRestartGroup(-99356675);
        // Skips when the composer is skipping and the derived bits match. For example, changed 0
        // gives 0|0x16=22, and 22&0x13=18, so it skips. Changed 1 gives 0x17&0x13=19, so it runs.
        if ((((changed & 0x30) == 0 ? changed | 0x16 : changed | 6) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 1 set and valid defaults, the caller's flags and listState are kept;
            // otherwise both are replaced by the defaults below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(414512006);
                CompositionLocal koinLocal = KoinApplicationKt.getLocalKoinScope();
                composer.startReplaceableGroup(1668867238);
                Scope koinScope = (Scope) composer.consume(KoinApplicationKt.getLocalKoinScope());
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1274527078);
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1274527144);
                // The remembered HeaderState is fetched again only when koinScope changes or
                // nothing is remembered yet; otherwise the same instance survives recomposition.
                boolean invalid = composer.changed(null) | composer.changed(koinScope);
                Object value = composer.rememberedValue();
                if (invalid || value == Composer.Companion.getEmpty()) {
                    // Resolve the ListState from the Koin scope and remember it.
                    value = koinScope.get(Reflection.getOrCreateKotlinClass(HeaderState.class), null, null);
                    composer.updateRememberedValue(value);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                listState = (HeaderState) value;
                flags = 0;
            }
            composer.endDefaults();
            AppUtils.ShowLabeledButton(StringResources_androidKt.stringResource(StringResourceIds.theme_label, composer, 0), null, false, null, null, ComposableLambdaKt.rememberComposableLambda(84551876, true, new ThemeListContent(listState, flags), composer, 54), composer, 1572912);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The restart lambda gets flags and listState after defaults were applied, so a rerun
        // reuses the resolved state.
        restartScope.updateScope(new ThemeSettingRestart(flags, listState, changed));
    }

    public static final void ThemeSettingCard(int changed, Composer composer) {
        composer.startRestartGroup(-1415775931);
        // Changed 0 with a skipping composer skips the body; otherwise the card is rendered with
        // the static themeLambda.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemedCard.Render(false, ThemeComposables.themeLambda, composer, 48);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new IconTintContent(changed));
    }
}
