/*
 * Exposes a mutable long id; MessagePartsDeleter matches items against this value.
 */
package list.adapter;

public interface Identifiable {
    long getId();
    void setId(long id);
}
