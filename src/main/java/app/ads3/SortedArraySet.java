/*
 * Keeps Comparable elements unique and in ascending natural order. insertSorted rejects anything
 * the hash set already holds, appends when the item sorts after the last element and otherwise
 * binary-searches for its slot. remove locates elements by the same search. Both structures must
 * hold the same elements, and iteration and toArray follow the list, so they yield sorted order.
 */
package app.ads3;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.RandomAccess;
import java.util.Set;

// Set kept in sorted order: a list holds the order, a hash set answers membership.
public final class SortedArraySet implements RandomAccess, Set {

  public final ArrayList items = new ArrayList();
  public final HashSet lookup = new HashSet();

  /**
   * For an absent item, binarySearch returns minus the insertion point minus one, and ~ recovers
   * it: in [1, 3, 5], searching 4 gives -3, so 2.
   */
  public final int insertionPoint(Comparable comparable) {
    int index = Collections.binarySearch(items, comparable);
    Comparable at;
    if (index < 0) {
      return ~index;
    } else {
      // Walk back to the first slot holding the same instance.
      at = getAt(index);
      while (index >= 0 && at == getAt(index)) --index;
      return index + 1;
    }
  }

  /**
   * Example: in [2, 4, 6], adding 7 appends, while 5 sorts at or below 6 and is placed at slot 2,
   * giving [2, 4, 5, 6].
   */
  public final boolean insertSorted(Comparable item) {
    if (lookup.contains(item)) return false;
    if (!(items.isEmpty()) && item.compareTo(
        (Comparable) CollectionsKt.last(items)) <= 0) {
      items.add(insertionPoint(item), item);
    } else {
      items.add(item);
    }
    return lookup.add(item);
  }

  @Override
  public final boolean add(Object o) {
    return insertSorted((Comparable) o);
  }

  @Override
  public final boolean addAll(Collection collection) {
    boolean modified = false;
    for (Object o : collection) {
      // insertSorted comes first so every element is inserted even once modified is true.
      modified = insertSorted((Comparable) o) || modified;
    }
    return modified;
  }

  public final Comparable getAt(int index) {
    return (Comparable) items.get(index);
  }

  @Override
  public final void clear() {
    items.clear();
    lookup.clear();
  }

  @Override
  public final boolean contains(Object o) {
    // Membership uses the hash set, so it follows equals and hashCode, not compareTo.
    return lookup.contains(o);
  }

  @Override
  public final boolean containsAll(Collection collection) {
    return lookup.containsAll(collection);
  }

  @Override
  public final boolean isEmpty() {
    return items.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return items.iterator();
  }

  @Override
  public final boolean remove(Object o) {
    Comparable comparable = (Comparable) o;
    // A null or absent element returns false without searching the list.
    int key = comparable != null && lookup.contains(comparable) ? this.insertionPoint(comparable) : -1;
    if (key == -1) {
      return false;
    } else {
      items.remove(key);
      return lookup.remove(o);
    }
  }

  @Override
  public final boolean removeAll(Collection collection) {
    boolean modified = false;
    for (Object o : collection) {
      modified = remove(o) || modified;
    }
    return modified;
  }

  @Override
  public final boolean retainAll(Collection collection) {
    boolean changed = false;
    // Walks backward so removing slot i does not shift slots still to be visited.
    for (int i = items.size() - 1; i >= 0; --i) {
      Comparable comparable = (Comparable) items.get(i);
      if (!collection.contains(comparable)) {
        items.remove(i);
        lookup.remove(comparable);
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final int size() {
    return items.size();
  }

  @Override
  public final Object[] toArray() {
    return items.toArray();
  }

  @Override
  public final Object[] toArray(Object[] array) {
    return items.toArray(array);
  }
}
