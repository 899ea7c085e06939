/*
 * Joins CollectionHolder and AppState under one type, adding no members.
 */
package collection;

public interface IterableCollection extends CollectionHolder, AppState {
}
