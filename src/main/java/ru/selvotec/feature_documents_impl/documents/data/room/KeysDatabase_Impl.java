/*
 * Room database implementation that tracks a single table, signs, and hands out one lazily built
 * AdapterHolder. Room calls createOpenHelper and createInvalidationTracker while it builds the
 * database. The open helper pairs a StorageOpenCallback with two hash strings for Room's open
 * helper, and the other overrides report one auto-migration, no migration specs and one
 * type-converter entry. getKeysDao returns the same holder to every caller.
 */
package ru.selvotec.feature_documents_impl.documents.data.room;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import database.room.AdapterHolder;
import database.room.DatabaseMigration;
import database.room.StorageOpenCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class KeysDatabase_Impl extends KeysDatabase {
    /**
     * Volatile so that the unlocked read in getKeysDao sees a fully built holder.
     */
    public volatile AdapterHolder keysDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no views, so the tracker watches only
        // the signs table.
        HashMap hashMap = new HashMap(0);
        HashMap map = new HashMap(0);
        return new InvalidationTracker(this, hashMap, map, "signs");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The callback and the two hash strings go to Room's open helper, which uses them when the
        // database file is created, opened or upgraded.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new StorageOpenCallback(this, 2, 0), "aebdaab4a4bbf8b05f87c2b71d8896fd", "884d4343b77e9e50a7fa1510ab51bf97");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // A null name is passed through unchanged; for SupportSQLite that opens an in-memory
        // database.
        String name = configuration.name;
        // fails when the configured factory is missing
        configuration.sqliteOpenHelperFactory.getClass();
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelperCallback).build());
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // The map of specs passed in is never read, and the returned list always holds just the
        // one migration built here.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new DatabaseMigration(0, 0));
        return arrayList;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so Room needs no spec instances for this database.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // AdapterHolder is registered with an empty converter list, so Room has no type converters
        // to supply for it.
        map.put(AdapterHolder.class, Collections.emptyList());
        return map;
    }

    @Override
    public final AdapterHolder getKeysDao() {
        AdapterHolder storeHolder;
        // Fast path without locking once the holder already exists.
        if (this.keysDao != null) {
            return this.keysDao;
        }
        // Locks on the database instance itself; the second check stops two threads that both saw
        // null from creating two holders.
        synchronized (this) {
            if (this.keysDao == null) {
                this.keysDao = new AdapterHolder(this);
            }
            // Read inside the lock, so the value returned is the one this thread just set or
            // found.
            storeHolder = this.keysDao;
        }
        return storeHolder;
    }
}
