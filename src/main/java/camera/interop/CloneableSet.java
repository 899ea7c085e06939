/*
 * Wraps a public HashSet of items; create gives an empty set, and clone gives a new instance whose
 * set holds the same elements but is separate from this one.
 */
package camera.interop;

import elements.Element;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class CloneableSet {

    public HashSet items;

    public static CloneableSet create() {
        Element[] initialItems = new Element[0];
        CloneableSet hashSet = new CloneableSet();
        hashSet.items = new HashSet();
        List listOf = Arrays.asList(initialItems);
        hashSet.items.addAll(listOf);
        return hashSet;
    }

    @Override
    public final Object clone() {
        CloneableSet copy = create();
        // Elements are added by reference, so the clone shares the element objects themselves, not
        // copies of them.
        List unmodifiableList = Collections.unmodifiableList(new ArrayList(items));
        copy.items.addAll(unmodifiableList);
        return copy;
    }
}
