/*
 * Implements the analytics Room database. It builds the open helper around a callback and two
 * schema hash strings, and it watches only the events and properties tables for changes. It
 * declares no auto-migrations and lists ValueSerializer as the converter each of its three DAOs
 * needs. Each DAO is created on first request and cached in a volatile field; a re-check under a
 * lock makes concurrent callers share one instance.
 */
package ru.tinkoff.events.kit.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import analyticsdao.DaoFactory;
import app.scripting.EventDao;
import app.scripting.PropertyDao;
import app.scripting.RequestDao;
import app.scripting.ValueSerializer;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import database.room.StorageInsertAdapter;
import database.room.StorageOpenCallback;

import statements.StateProvider;

public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
    /**
     * volatile lets the unlocked first check in each getter see a DAO that another thread fully
     * built and published inside the synchronized block.
     */
    public volatile EventDao eventDao;
    public volatile PropertyDao propertyDao;
    public volatile RequestDao sessionDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two empty maps mean no shadow tables and no views, and only "events" and
        // "properties" are passed as table names, so changes to any other table notify no
        // observers through this tracker.
        return new InvalidationTracker(this, hashMap, hashMap2, "events", "properties");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration openHelperConfig) {
        // RoomOpenHelper receives the open callback and both hash strings and compares them with
        // the identity stored in the database file when it opens.
        RoomOpenHelper roomOpenDelegate = new RoomOpenHelper(openHelperConfig, new StorageOpenCallback(this, 6, 1), "f9f007f1b93b7dd53ac38a84bbfd91ab", "33db437c15f26c90e7e78725d3840f07");
        Context context = openHelperConfig.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The platform helper is built from the configuration's context and name with
        // RoomOpenHelper as its callback, so creating, upgrading and opening the file all pass
        // through that delegate.
        return openHelperConfig.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(openHelperConfig.name).callback(roomOpenDelegate).build());
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // The list is empty whatever spec map is passed in, so schema changes here rely on
        // migrations supplied elsewhere.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Room reads this map to learn which converter classes each DAO class depends on; all
        // three DAOs list the single ValueSerializer.
        HashMap hashMap = new HashMap();
        hashMap.put(EventDao.class, Arrays.asList(ValueSerializer.class));
        hashMap.put(PropertyDao.class, Arrays.asList(ValueSerializer.class));
        hashMap.put(RequestDao.class, Arrays.asList(ValueSerializer.class));
        return hashMap;
    }

    @Override
    public final EventDao eventDao() {
        EventDao eventDao;
        // Fast path: once the DAO exists, every later call returns it without taking the lock.
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            // Re-checked under the lock because another thread may have created the DAO between
            // the unlocked check and entering this block.
            if (this.eventDao == null) {
                EventDao eventDao2 = new EventDao();
                // The database reference and all three helpers are set before the DAO is stored in
                // the volatile field, so no other thread can pick up a half-wired DAO.
                eventDao2.database = this;
                eventDao2.insertAdapter = new StorageInsertAdapter(eventDao2, this, 1);
                eventDao2.daoFactory = new DaoFactory(eventDao2, this, 0);
                eventDao2.stateProvider = new StateProvider(eventDao2, this, 0);
                this.eventDao = eventDao2;
            }
            eventDao = this.eventDao;
        }
        return eventDao;
    }

    @Override
    public final PropertyDao propertyDao() {
        PropertyDao propertyDao;
        if (this.propertyDao != null) {
            return this.propertyDao;
        }
        synchronized (this) {
            if (this.propertyDao == null) {
                // Built the same way as eventDao, but with its own helper objects, each pointing
                // back at the new property DAO and at this database.
                PropertyDao propertyDao2 = new PropertyDao();
                propertyDao2.database = this;
                propertyDao2.insertAdapter = new StorageInsertAdapter(propertyDao2, this, 2);
                propertyDao2.daoFactory = new DaoFactory(propertyDao2, this, 1);
                propertyDao2.stateProvider = new StateProvider(propertyDao2, this, 1);
                this.propertyDao = propertyDao2;
            }
            propertyDao = this.propertyDao;
        }
        return propertyDao;
    }

    @Override
    public final RequestDao requestDao() {
        RequestDao sessionDao;
        if (this.sessionDao != null) {
            return this.sessionDao;
        }
        synchronized (this) {
            // This uses the same double-check as the other getters so that only one RequestDao
            // is ever created.
            if (this.sessionDao == null) {
                // Unlike the other two, RequestDao gets only the database through its own
                // constructor, and no helpers are assigned here.
                this.sessionDao = new RequestDao(this);
            }
            sessionDao = this.sessionDao;
        }
        return sessionDao;
    }
}
