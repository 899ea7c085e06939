/*
 * Keeps migration objects in a map grouped by two keys read from each migration, with a sorted
 * inner map for each outer key. A second constructor instead fills the map with providers taken
 * from a set of holders.
 */
package app.migration;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.TreeMap;

public final class MigrationContainer {
    public final HashMap migrations;

    /**
     * The values 2 and 3 give a HashMap; every other value gives a LinkedHashMap, which keeps
     * outer keys in insertion order.
     */
    public MigrationContainer(int i) {
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    this.migrations = new LinkedHashMap();
                    return;
                }
                this.migrations = new LinkedHashMap();
                return;
            }
            this.migrations = new HashMap();
            return;
        }
        this.migrations = new HashMap();
    }

    /**
     * Every holder is stored under the same key, so each put replaces the previous one. The map
     * ends with one entry holding the provider met last in the set's iteration order, or stays
     * empty for an empty set.
     */
    public MigrationContainer(Set set) {
        this.migrations = new HashMap();
        for (ProviderHolder providerHolder : (Set<ProviderHolder>) set) {
            this.migrations.put(ProvidedComponent.class, providerHolder.provider);
        }
    }

    // Groups migrations by start version, then by end version.
    public final void addMigrations(w2.a_2... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (w2.a_2 migration : migrations) {
            Object start = migration.a;
            Object obj = this.migrations.get(start);
            if (obj == null) {
                obj = new TreeMap();
                this.migrations.put(start, obj);
            }
            TreeMap map = (TreeMap) obj;
            Object end = migration.b;
            // A repeated key pair logs a warning and then replaces the earlier migration. TreeMap
            // orders the inner keys by their natural ordering.
            if (map.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + map.get(end) + " with " + migration);
            }
            map.put(end, migration);
        }
    }
}
