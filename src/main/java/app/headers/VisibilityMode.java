/*
 * Three visibility states, where NONE is distinct from both SHOW and HIDE.
 */
package app.headers;

public enum VisibilityMode {
  NONE,
  SHOW,
  HIDE,
}
