package app.config;

/** How a setting is shown: as a list header or as an item. */
public enum ConfigMode {
    HEADER,
    ITEM
}
