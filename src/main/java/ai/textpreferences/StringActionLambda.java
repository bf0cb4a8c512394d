/*
 * Binds a string to a one-argument callback so it can run later with no arguments: invoke passes
 * text to action and returns Unit.
 */
package ai.textpreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringActionLambda implements Function0 {
    public final int caseId;
    public final Function1 action;
    public final String text;

    public StringActionLambda(int caseId, String text, Function1 action) {
        this.caseId = caseId;
        this.action = action;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                // Both caseId branches do the same thing, so the id does not change behavior.
                this.action.invoke(this.text);
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke(this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
