package model;

/** The ad SDK manager's logger: its messages go to the ad SDK's log under its name. */
public final class Account {
    public final String name;

    public Account(String name) {
        this.name = name;
    }

    public void log(String message) {
        // Each message gets the name in front, e.g. name "Main" logs "Main: loaded".
        logging.AdLog.info(name + ": " + message);
    }
}
