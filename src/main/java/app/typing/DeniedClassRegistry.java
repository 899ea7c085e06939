/*
 * Holds one shared set of fully qualified class names that BlocklistTypeValidator denies as
 * polymorphic targets. The set is filled once, in the constructor.
 */
package app.typing;

import java.io.Closeable;
import java.io.Serializable;
import java.util.HashSet;

public final class DeniedClassRegistry {
    public static final DeniedClassRegistry INSTANCE = new DeniedClassRegistry();

    public final HashSet blockedNames;

    public DeniedClassRegistry() {
        HashSet hashSet = new HashSet();
        this.blockedNames = hashSet;
        hashSet.add(Object.class.getName());
        hashSet.add(Closeable.class.getName());
        hashSet.add(Serializable.class.getName());
        hashSet.add(AutoCloseable.class.getName());
        hashSet.add(Cloneable.class.getName());
        // From here on the names are string literals, so these classes need not be loadable for
        // the set to be built.
        hashSet.add("java.util.logging.Handler");
        hashSet.add("javax.naming.Referenceable");
        hashSet.add("javax.sql.DataSource");
    }
}
