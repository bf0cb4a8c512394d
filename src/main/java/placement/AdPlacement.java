package placement;

/** Where in the app an ad is shown. */
public final class AdPlacement {
    public final String name;

    public AdPlacement(String name) {
        // equals is not overridden, so two placements compare by reference.
        this.name = name;
    }
}
