/*
 * Declares Span, an interface with no members of its own.
 */
package app.ai.prompt;

public interface Span {
}
