package app.click;

/** Where the login screen was opened from (its "KEY_ENTRY" argument); MainActivity's overlay is the default. */
public enum LoginEntry {
    Overlay,
    Settings,
    /** The account switcher's "add account" row. */
    MainPageDialog
}
