/*
 * Runs a set of Initializer classes once per process, in dependency order, and caches what each
 * create returns. discoverComponents picks classes from a metadata Bundle whose entry value equals
 * the androidx_startup string resource. It hands each one to initializeComponent, which
 * instantiates it, builds any dependency not yet in initialized, and then stores its result. One
 * HashSet passed through the recursion holds the classes still being built; this is how cycles are
 * caught. The singleton comes from getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.b0_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import runtime.BundleUtils;

import taxi.caspiy.R;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * volatile, so the double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    public static volatile AppInitializer instance;
    /**
     * Maps each Initializer class to the object its create returned; it is checked before
     * building, so each class runs at most once per instance.
     */
    public final HashMap initialized;
    public final Context context;
    public final HashSet discovered;

    public AppInitializer(final Context context) {
        super();
        // Keeps the application context, so passing an Activity does not keep that Activity alive.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(final Context context) {
        // The unlocked read is the fast path; the second check under the lock stops two threads
        // from each creating an instance.
        if (AppInitializer.instance == null) {
            synchronized (lock) {
                if (AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.instance;
    }

    public final void discoverComponents(Bundle appStartup) {
        final String startup = this.context.getString(R.string.androidx_startup);
        if (appStartup != null) {
            try {
                final HashSet set = new HashSet();
                final Iterator iterator = appStartup.keySet().iterator();
                Class<?> forName;
                String s;
                while (iterator.hasNext()) {
                    s = (String) iterator.next();
                    // Only keys whose value equals the resource string count. Other metadata
                    // entries are skipped, and a matching class that is not an Initializer is
                    // ignored.
                    if (startup.equals(appStartup.getString(s, null))) {
                        forName = Class.forName(s);
                        if (Initializer.class.isAssignableFrom(forName)) {
                            this.discovered.add(forName);
                        }
                    }
                }
                // All roots share the same in-progress set; after each successful root it is empty
                // again, because every class removes itself once created.
                for (final Object obj : this.discovered) {
                    this.initializeComponent((Class) obj, set);
                }
            } catch (ClassNotFoundException ex) {
                // A listed class name that fails to load is rethrown wrapped in b0_2.
                throw new b0_2(1, ex);
            }
        }
    }

    public final Object initializeComponent(final Class clazz, final HashSet set) {
        final boolean enabled = BundleUtils.isEnabled();
        Object byDefaultConstructor;
        try {
            if (enabled) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // clazz is in set only while its own build is on the stack, so meeting it again means
            // a cycle. If A depends on B and B on A, building B reaches A here and throws, and the
            // caller's catch wraps that in b0_2.
            if (set.contains(clazz)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", clazz.getName()));
            }

            if (this.initialized.containsKey(clazz)) {
                byDefaultConstructor = this.initialized.get(clazz);
            } else {
                set.add(clazz);

                try {
                    final Initializer initializer = (Initializer) clazz.getDeclaredConstructor().newInstance();
                    final List dependencies = initializer.dependencies();
                    // Dependencies are built before create, so their results already sit in
                    // initialized; dependencies already built are skipped.
                    if (!dependencies.isEmpty()) {
                        for (final Object obj : dependencies) {
                            if (!this.initialized.containsKey(obj)) {
                                this.initializeComponent((Class) obj, set);
                            }
                        }
                    }

                    byDefaultConstructor = initializer.create(this.context);

                    // Removed only after create succeeds; on failure clazz stays in set and the
                    // error is wrapped in b0_2.
                    set.remove(clazz);
                    this.initialized.put(clazz, byDefaultConstructor);
                } catch (Throwable t) {
                    throw new b0_2(1, t);
                }
            }
        } finally {
            Trace.endSection();
        }
        return byDefaultConstructor;
    }
}
