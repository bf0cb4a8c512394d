package lockabledb;

/** The account's store database that the adapter's kind 12 works on. */
public class LockableDatabase {
}
