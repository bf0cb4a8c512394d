package text.segment;

/**
 * What a RangeVisitor is given when a range opens and closes (written for RangeVisitor; no file
 * reads any member of it, so it has none).
 */
public final class ApiClient {
}
