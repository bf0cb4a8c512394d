/*
 * Empty interface declaring no members; implementing it adds no behavior.
 */
package app.messages;

public interface Marker {}
