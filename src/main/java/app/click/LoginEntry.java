package app.click;

/**
 * Where the login screen was opened from (its "KEY_ENTRY" argument); MainActivity's overlay is the default.
 * gmailEvent and outlookEvent are the events a tap on the Gmail or Outlook account row logs
 * (AccountClickHandler); no file tells them apart by entry, so each entry logs the login rows' names
 * (LoginItemClickListener's).
 */
public enum LoginEntry {
    Overlay,
    Settings,
    /** The account switcher's "add account" row. */
    MainPageDialog;

    /**
     * Every entry has the same two values, so these events never differ by where the screen was
     * opened.
     */
    public final String gmailEvent = "log_click_google";
    public final String outlookEvent = "log_click_outlook";
}
