/*
 * Feature made of cached child values that are cleared together. Subclasses register each child
 * through addChild, usually from field initializers, and the list is made lazily on first use.
 * Clearing the group clears every child in the order it was added.
 */
package feature.cache;

import cache.CachedValue;
import cache.ChildListInitializer;
import cache.Clearable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FeatureGroup implements Feature2 {

    public final Lazy children;

    public FeatureGroup() {
        ChildListInitializer initializer = ChildListInitializer.instance;
        // The list is built on first access, from addChild or clear, and not in this constructor.
        children = LazyKt.lazy(initializer);
    }

    public final CachedValue addChild(Object initialValue) {
        // Each call wraps its initial value in a new CachedValue. Adding the same value twice
        // therefore gives two separate children.
        CachedValue feature = new CachedValue(initialValue);
        ((List) children.getValue()).add(feature);
        return feature;
    }

    @Override
    public final void clear() {
        // Children stay in the list after clearing; only their contents are cleared.
        for (Clearable child : (List<Clearable>) children.getValue()) {
            child.clear();
        }
    }
}
