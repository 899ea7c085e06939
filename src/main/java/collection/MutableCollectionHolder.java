/*
 * One type giving both the CollectionHolder view and the ArrayList view.
 */
package collection;

public interface MutableCollectionHolder extends CollectionHolder, AppState, ListHolder {
}
