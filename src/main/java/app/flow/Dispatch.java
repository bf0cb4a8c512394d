package app.flow;

/** How a flow value is dispatched (ai.textpreferences.ModuleDefinitions index 1 uses the default). */
public enum Dispatch {
    /**
     * This is the only constant, so a FlowValue's dispatch is DEFAULT or null.
     */
    DEFAULT
}
