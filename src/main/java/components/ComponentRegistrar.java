package components;

import java.util.List;

/** Gives the components it registers (a list of ComponentSpec). */
public interface ComponentRegistrar {
    /**
     * Each element is a ComponentSpec; the list is raw, so every cast is unchecked.
     */
    List getComponents();
}
