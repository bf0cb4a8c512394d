package app.dispatch;

import java.util.Collections;
import java.util.List;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** An object's serializer: its descriptor is built with these annotations (builders.BuilderAction). */
public class Sync {
    /**
     * The shared empty list cannot be added to, so replace it rather than add.
     */
    public List annotations = Collections.emptyList();
}
