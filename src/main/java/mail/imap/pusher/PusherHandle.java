package mail.imap.pusher;

/** What the IMAP pusher holds and lets go of when done (FocusActionTask kinds 3 and 4). */
public interface PusherHandle {
    /**
     * Called when the pusher lets go of what this handle holds.
     */
    void release();
}
