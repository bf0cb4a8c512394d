/*
 * Three composable bodies in one class, chosen by caseId: case 0 draws a button label from a
 * string resource with a remembered font size, case 1 draws the captured string in a body-large
 * style, and any other id forwards padding to a wrapped three-argument content lambda. The state
 * field holds a RewriteParams, a String or a Function3 to match, and the cast in invoke throws
 * ClassCastException otherwise.
 */
package ai.textpreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import colors.Palette;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ContentColorKt;
import material.TextViews;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer; import androidx.compose.runtime.PrimitiveSnapshotStateKt;



import androidx.compose.runtime.FloatState;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

public final class ReplyButtonLambda implements Function3 {
    public final int caseId;
    public final Object state;

    public ReplyButtonLambda(Object state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Skip when nothing this content reads has changed
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label follows the ambient LocalContentColor, converted by
                    // RouteNodes.colorValue into the long color the text call takes.
                    long contentColor = RouteNodes.colorValue(composer.consume(ContentColorKt.getLocalContentColor()));
                    // Each startReplaceGroup and endReplaceGroup pair brackets one remembered
                    // slot, so the rememberedValue read and the updateRememberedValue write hit
                    // the same slot on every recomposition.
                    composer.startReplaceGroup(-520771026);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        // The font size is remembered across recompositions
                        remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(16.0F);
                        composer.updateRememberedValue(remembered);
                    }
                    FloatState fontSize = (FloatState) remembered;
                    composer.endReplaceGroup();
                    // The resource id is RewriteParams.startIndex, so the caller's params decide
                    // which text the button shows.
                    String label = StringResources_androidKt.stringResource(((RewriteParams) this.state).startIndex,
                            composer, 0);
                    // textStyle reads fontSize during composition, so any write to that FloatState
                    // recomposes this body with the new size, starting from 16.
                    TextStyle textStyle = RouteNodes.withFontSize(((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(),
                            fontSize.getFloatValue());
                    composer.startReplaceGroup(-520757557);
                    Object rememberedCallback = composer.rememberedValue();
                    // The layout callback is built once and shares the same fontSize state as the
                    // style; rebuilding it here would hand the text a new callback instance on
                    // every recomposition.
                    if (rememberedCallback == empty) {
                        rememberedCallback = new TextLayoutLambda(fontSize, 1);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function1 onTextLayout = (Function1) rememberedCallback;
                    composer.endReplaceGroup();
                    TextViews.text(label, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 3, false, 1, 0,
                            onTextLayout, textStyle, composer, 0, 199728, 22522);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 1 uses body-large unchanged, with the palette text color and
                    // RouteNodes.textAlign(3), and keeps no remembered state.
                    long color = Palette.TEXT_COLOR;
                    Object alignment = RouteNodes.textAlign(3);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    TextViews.text((String) this.state, null, color, 0L, null, null, null, 0L, null, alignment, 0L,
                            0, false, 0, 0, null, textStyle, composer, 384, 0, 65018);
                }
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues padding = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(padding, "it");
                // Bits 1 to 2 being empty means the caller did not say whether padding changed, so
                // the composer compares it: 4 for changed, 2 for same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // Starting from 16, an unchanged padding gives 18 and 18 & 0x13 = 18, so it may
                // skip; a changed padding gives 20 and 20 & 0x13 = 16, so it runs.
                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only bits 1 to 3, the padding part of the mask, are forwarded as the wrapped
                    // lambda's changed flags.
                    Integer flags = changed & 0xe;
                    ((Function3) this.state).invoke(padding, composer, flags);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
