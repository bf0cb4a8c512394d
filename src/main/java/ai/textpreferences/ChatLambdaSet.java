/*
 * Supplies four Compose content lambdas, each of which shows the over-limit tip for a text field,
 * formatted with the limit passed as the first argument. All four instances run the same body
 * whatever their index, so any of them gives the same output. Before drawing, each call folds
 * whether the limit changed into the change bits. It skips the whole group when nothing calls for
 * a redraw.
 */
package ai.textpreferences;

import app.resid.StringResourceIds;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;

public final class ChatLambdaSet implements Function4 {
    /**
     * The instances differ only in index, and every branch of the switch below does the same work,
     * so callers can use any of them in place of another.
     */
    public static final ChatLambdaSet firstLambda = new ChatLambdaSet(0);
    public static final ChatLambdaSet secondLambda = new ChatLambdaSet(1);
    public static final ChatLambdaSet thirdLambda = new ChatLambdaSet(2);
    public static final ChatLambdaSet fourthLambda = new ChatLambdaSet(3);

    public final int index;
    public ChatLambdaSet(int index) {
        this.index=index;
    }
    
    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        // The first argument is both the value checked for change and the single format argument
        // of the tip string.
        int limit = ((Number) obj1).intValue();
        int num = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i = ((Number) obj4).intValue();
        final int unchangedFlag=2;
        final Unit unit = Unit.INSTANCE;
        switch(index) {

        // Skip when the argument is unchanged and the composer allows skipping; otherwise show the over-limit tip.
        case 0:
        // When bits 0x6 are clear, the caller has not said whether limit changed, so the composer
        // is asked: 4 marks it changed and 2 unchanged. Example: i = 0x80 with the same limit
        // becomes 0x82.
        if ((i & 6) == 0) {
                i |= composer.changed(limit) ? 4 : unchangedFlag;
            }
            
            // Skipping needs exactly 0x82 under the 0x83 mask: bit 0x1 clear, bit 0x80 set and
            // limit unchanged. Continuing the example, 0x82 skips if the composer allows it. A
            // changed limit gives 0x84, which masks to 0x80, so the tip is drawn again.
            if ((i & 0x83) == 0x82 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                AppUtils.ShowText(Resources_androidKt.resources(composer, 0).getString(
                                    StringResourceIds.common_text_field_over_limit_tip, new Object[] { limit}
                                ), composer, 0);
            }
            return unit;


        // Runs the same steps as case 0; only the instance index differs.
        case 1:
        if ((i & 6) == 0) {
                i |= composer.changed(limit) ? 4 : unchangedFlag;
            }
            
            if ((i & 0x83) == 0x82 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                AppUtils.ShowText(Resources_androidKt.resources(composer, 0).getString(
                                    StringResourceIds.common_text_field_over_limit_tip, new Object[] { limit}
                                ), composer, 0);
            }
            return unit;

            
        case 2:
        if ((i & 6) == 0) {
                i |= composer.changed(limit) ? 4 : unchangedFlag;
            }
            
            if ((i & 0x83) == 0x82 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                AppUtils.ShowText(Resources_androidKt.resources(composer, 0).getString(
                                    StringResourceIds.common_text_field_over_limit_tip, new Object[] { limit}
                                ), composer, 0);
            }
            return unit;


        default:
        if ((i & 6) == 0) {
                i |= composer.changed(limit) ? 4 : unchangedFlag;
            }
            
            if ((i & 0x83) == 0x82 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                AppUtils.ShowText(Resources_androidKt.resources(composer, 0).getString(
                                    StringResourceIds.common_text_field_over_limit_tip, new Object[] { limit}
                                ), composer, 0);
            }
            return unit;
            
        }

    }
    
}
