package app.pagecache.suspend;

/**
 * The account settings view model's folder source (the folders an account's folder settings
 * choose from). The first commit has none of the folder settings rows, so nothing reads it yet.
 */
public class FlowFactory {
}
