/*
 * Member-less AppState subtype, the result type of CollectionHolder.find.
 */
package collection;

public interface SortableCollection extends AppState {
}
