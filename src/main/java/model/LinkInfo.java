package model;

/** A parsed instrumentation link: its number, name and value. */
public final class LinkInfo {
    public final long number;
    public final String name;
    public final String value;

    /**
     * Holds the three parsed parts as given; nothing is checked here.
     */
    public LinkInfo(long number, String name, String value) {
        this.number = number;
        this.name = name;
        this.value = value;
    }
}
