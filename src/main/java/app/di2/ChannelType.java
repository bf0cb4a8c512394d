package app.di2;

/** The notification channels of an account: new messages and everything else. */
public enum ChannelType {
    MESSAGES,
    /**
     * Created with low importance, while MESSAGES channels get default importance.
     */
    MISCELLANEOUS
}
