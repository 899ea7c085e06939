package settings;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A fixed set that the DI graph builds from the bindings it collects (start-up migrations, home
 * module loaders, the functions set), in the order given; a repeated element is kept once.
 */
public final class SettingsProvider extends AbstractSet {
    public final Set elements;

    private SettingsProvider(Set elements) {
        this.elements = elements;
    }

    /** The set of the first count elements of the array. */
    public static SettingsProvider fromArray(int count, Object[] array) {
        LinkedHashSet set = new LinkedHashSet(count);
        for (int i = 0; i < count; i++) {
            set.add(array[i]);
        }
        return new SettingsProvider(set);
    }

    @Override
    public final Iterator iterator() {
        return java.util.Collections.unmodifiableSet(elements).iterator();
    }

    @Override
    public final int size() {
        return elements.size();
    }
}
