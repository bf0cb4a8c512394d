package components;

/** Makes a component's instance from the instances that the dispatcher holds. */
public interface InstanceFactory {
    /**
     * Receives the dispatcher so the factory can ask it for each dependency by class.
     */
    Object create(Dispatcher dispatcher);
}
