package components;

import java.util.Set;

/** A registered component: its name, interfaces, dependencies, instantiation, type, factory and events. */
public class ComponentSpec {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    /**
     * Held untyped: whoever builds the instance must cast it to the kind it expects.
     */
    public final Object factory;
    public final Set publishedEvents;

    /**
     * The sets are stored as given, not copied, so later changes by the caller show through.
     */
    public ComponentSpec(String name, Set providedInterfaces, Set dependencies, int instantiation, int type,
                         Object factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
