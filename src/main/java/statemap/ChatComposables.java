package statemap;

/** A key of a StateHolder, named by what it stands for. */
public final class ChatComposables {
    public final String name;

    /**
     * There is no equals or hashCode, so two keys with equal names stay distinct.
     */
    public ChatComposables(String name) {
        this.name = name;
    }
}
