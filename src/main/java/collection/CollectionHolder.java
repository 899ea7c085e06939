/*
 * Contract for an AppState that can refresh, expose a collection and resolve a QualifiedName.
 */
package collection;

import names.QualifiedName;

import java.util.Collection;

public interface CollectionHolder extends AppState {
    void refresh();

    Collection getItems();

    SortableCollection find(QualifiedName qualifiedName);
}
