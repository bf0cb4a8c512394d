/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.compose.attachment;

public abstract class StylusHandwritingBase {}
