/*
 * The content lambda draws a back-arrow icon button when useThemeIcon is true and nothing when it
 * is false. The arrow is parsed from a vector drawable resource and cached in the composer's
 * remembered slots, keyed on resources, theme and configuration. The click action wraps the stored
 * OnBackPressedDispatcher and is cached separately, so each part is rebuilt only when its own
 * inputs change.
 */
package app.ui.compose;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;

import androidx.activity.OnBackPressedDispatcher;

import androidx.compose.ui.res.Resources_androidKt;

import org.xmlpull.v1.XmlPullParserException;

/** 启用时绘制返回箭头图标按钮，点击动作交给给定的返回处理对象。 */
public final class ThemedIconContent implements kotlin.jvm.functions.Function2 {
    /**
     * When this is false the lambda emits no UI at all.
     */
    public final boolean useThemeIcon;
    public final OnBackPressedDispatcher content;

    public ThemedIconContent(boolean useThemeIcon, OnBackPressedDispatcher content) {
        this.useThemeIcon = useThemeIcon;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        try {
            Composer composer = (Composer) composerArg;
            // When the low two bits equal 0x2 and the composer is skipping, the body is skipped
            // and the previous output stays.
            if ((((Number) changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else if (useThemeIcon) {
                int icon = app.resid.DrawableIds.ic_arrow_back;
                Context context =
                        (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Resources resources = Resources_androidKt.resources(composer, 0);
                Resources.Theme theme = context.getTheme();
                Configuration configuration = resources.getConfiguration();
                // The non-short-circuit | makes every changed() call run on each pass, so the
                // composer sees the same sequence of comparisons whatever their results.
                boolean invalid = composer.changed(icon) | composer.changed(resources)
                        | composer.changed(theme);
                boolean invalidAll = composer.changed(configuration) | invalid;
                Object obj = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The parse runs on first composition, when the slot is empty, or when the icon,
                // resources, theme or configuration changed. Otherwise the remembered ImageVector
                // is reused.
                if (invalidAll || obj == empty) {
                    TypedValue value = new TypedValue();
                    resources.getValue(icon, value, true);
                    XmlResourceParser xmlPullParser = resources.getXml(icon);
                    int type;
                    // Advances the parser to the first START_TAG (2) and stops at END_DOCUMENT (1)
                    // if there is none.
                    while ((type = xmlPullParser.next()) != 2 && type != 1) {}

                    if (type != 2) throw new XmlPullParserException("No start tag found");
                    obj = androidx.compose.ui.res.VectorResources_androidKt.loadVectorResourceInner(
                                    theme, resources, xmlPullParser, value.changingConfigurations)
                            .getImageVector();
                    composer.updateRememberedValue(obj);
                }
                androidx.compose.ui.graphics.vector.ImageVector vector = (androidx.compose.ui.graphics.vector.ImageVector) obj;
                composer.startReplaceGroup(-2125587184);
                OnBackPressedDispatcher content = this.content;
                // The click action is remembered separately inside a replace group and is
                // recreated only when a different dispatcher instance is stored.
                boolean contentChanged = composer.changedInstance(content);
                obj = composer.rememberedValue();
                if (contentChanged || obj == empty) {
                    obj = new actions.DispatchAction(content, 5);
                    composer.updateRememberedValue(obj);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj;
                composer.endReplaceGroup();
                buttons.IconButtons.draw(
                        vector,
                        onClick,
                        null,
                        false,
                        app.util.FieldModifiers.accentColor((androidx.compose.material3.ColorScheme)
                                        composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())),
                        composer,
                        0,
                        0xc);
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // 不声明地重新抛出受检异常（例如 XmlPullParserException）。
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets the caller write a throw statement.
        throw (T) thrown;
    }
}
