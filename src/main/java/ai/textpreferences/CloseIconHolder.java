package ai.textpreferences;

import composables.ComposableBody;

public abstract class CloseIconHolder {

    /**
     * This is built once as a static field, so every caller shares the same composable body and
     * key.
     */
    public static final ComposableBody closeIcon = new ComposableBody(1383321683, CloseIconLambda.INSTANCE, false);
}
