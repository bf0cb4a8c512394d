package app.mailbox;

/** A module's spec: its configuration (name and type). */
public final class ModuleSpec {
    public final Config config;

    /**
     * The config is kept by reference; neither it nor its name or type is checked for null.
     */
    public ModuleSpec(Config config) {
        this.config = config;
    }

    /** A module's name and type. */
    public static final class Config {
        public final String name;
        public final String type;

        public Config(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }
}
