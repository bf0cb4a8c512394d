package ai.textpreferences;

import basics.UnitValue;
import app.resid.DrawableIds;
import functions.TwoArgFunction;
import material.IconImage;
import resources.PainterResources;
import runtime.ComposeSession;

public final class CloseIconLambda
implements TwoArgFunction {

    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeSession composer = (ComposeSession) object;
        // This recomposes unless bit 1 alone of the low two bits is set and the composer can skip.
        if ((((Number) object2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The close icon is drawn with no content description.
            IconImage.render(PainterResources.load(DrawableIds.ic_close, composer, 0), null, 0L, composer, 48, 12);
        }
        return UnitValue.INSTANCE;
    }
}
