/*
 * Empty interface declaring no methods, so implementing it requires nothing.
 */
package app.headers;

public interface ActionListener {
}
