package ai.textpreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import colors.Palette;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import layout.ButtonRowScope;
import layout.ContentPadding;
import material.ContentColor;
import material.ContentColorLocal;
import material.TextLabel;
import material.TypeScale;
import material.TypeScaleLocal;
import androidx.compose.runtime.Composer; import androidx.compose.runtime.PrimitiveSnapshotStateKt;



import runtime.FloatState;
import style.TextAlignment;
import text.TextAppearance;
import units.TextUnits;

/**
 * One function object serves several composable bodies, and caseId picks which one runs. The type
 * of state depends on the case: RewriteParams for case 0, a String for case 1, and a
 * ThreeArgFunction otherwise.
 */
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
                ButtonRowScope scope = (ButtonRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Skip when nothing this content reads has changed
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long contentColor = ((ContentColor) composer.consume(ContentColorLocal.KEY)).value;
                    composer.startReplaceGroup(-520771026);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The remembered state and callback are created once per group. They are
                    // reused on later recompositions, so the font size survives redraws.
                    if (remembered == empty) {
                        // The font size is remembered across recompositions
                        remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(16.0F);
                        composer.updateRememberedValue(remembered);
                    }
                    FloatState fontSize = (FloatState) remembered;
                    composer.endReplaceGroup();
                    // The label is derived from startIndex of the RewriteParams held in state. It
                    // is read again on every recomposition.
                    String label = com.bumptech.glide.BB8Bb8bBbB88_2.Bb8Bb(((RewriteParams) this.state).startIndex,
                            composer);
                    // The text size comes from the font-size state, so a change made by the layout
                    // callback restyles this text.
                    TextAppearance textStyle = TextAppearance.copyOf(((TypeScale) composer.consume(TypeScaleLocal.KEY)).bodyStyle,
                            TextUnits.pack(4294967296L, fontSize.getFloatValue()), null, null, 0L, 0L, null, null,
                            16777213);
                    composer.startReplaceGroup(-520757557);
                    Object rememberedCallback = composer.rememberedValue();
                    if (rememberedCallback == empty) {
                        // Case 1 of TextLayoutLambda receives the same font-size state, which lets
                        // it change the size after layout.
                        rememberedCallback = new TextLayoutLambda(fontSize, 1);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function1 onTextLayout = (Function1) rememberedCallback;
                    composer.endReplaceGroup();
                    TextLabel.render(label, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 3, false, 1, 0,
                            onTextLayout, textStyle, composer, 0, 199728, 22522);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonRowScope scope = (ButtonRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long color = Palette.TEXT_COLOR;
                    // Case 1 draws the String in state with a fixed colour and alignment 3, taking
                    // its style from bodyStyle.
                    TextAlignment alignment = new TextAlignment(3);
                    TextAppearance textStyle = ((TypeScale) composer.consume(TypeScaleLocal.KEY)).bodyStyle;
                    TextLabel.render((String) this.state, null, color, 0L, null, null, null, 0L, null, alignment, 0L,
                            0, false, 0, 0, null, textStyle, composer, 384, 0, 65018);
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentPadding padding = (ContentPadding) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(padding, "it");
                // When the caller has not yet stated whether padding changed (bits 1 to 2 are
                // zero), the flags are filled in from the composer's own comparison.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only bits 1 to 3 are passed on, so the inner content gets the change state
                    // of padding alone.
                    Integer flags = changed & 0xe;
                    ((Function3) this.state).invoke(padding, composer, flags);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
