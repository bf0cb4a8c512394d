/*
 * Enumerates two content formats, plain TEXT and HTML, in that order.
 */
package app.headers;

public enum ContentFormat {
  TEXT,
  HTML,
}
