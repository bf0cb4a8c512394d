package timer;

/**
 * The source of the IMAP pusher's (mail.imap.pusher) timers, handed to each folder's push
 * session; the first commit only passes it along and calls no member of it.
 */
public class TimerFactory {
}
