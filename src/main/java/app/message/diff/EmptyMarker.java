/*
 * Declares no members; ActionClickListener casts instances of it to RecipientSelectView.
 */
package app.message.diff;

public interface EmptyMarker {
}
