package enums;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** An enum class's constants, for its descriptor. */
public final class EnumSource {
    /**
     * The array itself is kept, not a copy, so changing it changes the source.
     */
    public final Enum[] values;

    public EnumSource(Enum[] values) {
        this.values = values;
    }
}
