package ai.textpreferences;

import basics.UnitValue;
import functions.ComposableCallback;
import functions.ComposableFunction;

/**
 * Both cases pass the stored text to action. Cases differ only by caseId.
 */
public final class StringActionLambda implements ComposableCallback {
    public final int caseId;
    public final ComposableFunction action;
    public final String text;

    public StringActionLambda(int caseId, String text, ComposableFunction action) {
        this.caseId = caseId;
        this.action = action;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                this.action.invoke(this.text);
                return UnitValue.INSTANCE;
            }
            default: {
                this.action.invoke(this.text);
                return UnitValue.INSTANCE;
            }
        }
    }
}
