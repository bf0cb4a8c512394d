package nodes;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The first node of a modifier chain. */
public class HeadNode extends modifiers.ModNode {
}
