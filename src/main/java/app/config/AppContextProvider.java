package app.config;

/** The notification light of an account: off, the account's colour, the system default or a fixed colour. */
public enum AppContextProvider {
    /**
     * Disabled, AccountColor and SystemDefaultColor name no fixed colour; each of the rest names
     * one.
     */
    Disabled,
    AccountColor,
    SystemDefaultColor,
    White,
    Red,
    Green,
    Blue,
    Yellow,
    Cyan,
    Magenta
}
