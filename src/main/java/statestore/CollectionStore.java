/*
 * FeatureGroup holding three fixed children created in the constructor: a cached value that starts
 * as null, one that starts as an empty list, and a CollectionItem.
 */
package statestore;

import kotlin.collections.EmptyList;
import feature.cache.FeatureGroup;
import java.util.List;
import km.CollectionItem;
import cache.CachedValue;
import org.jetbrains.annotations.NotNull;

public final class CollectionStore extends FeatureGroup {
    @NotNull
    public final CollectionItem listItem;
    @NotNull
    public final CachedValue defaultState;
    @NotNull
    public final CachedValue nullState;
    public CollectionStore() {
        super();

        CachedValue target1 = this.addChild(null);
        nullState = target1;
        target1 = this.addChild(EmptyList.INSTANCE);
        defaultState = target1;
        // The item is added straight to the children list instead of through addChild, which takes
        // a value and returns a CachedValue.
        CollectionItem target2 = new CollectionItem();
        ((List) this.children.getValue()).add(target2);
        listItem = target2;
    }
}
