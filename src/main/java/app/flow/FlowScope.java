package app.flow;

/** The receiver of the flow-value builder lambda (ai.textpreferences.ModuleDefinitions index 1). */
public final class FlowScope {
}
