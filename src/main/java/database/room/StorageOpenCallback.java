package database.room;

import androidx.appcompat.app.x0_2;

import unnamed.StringHelper;

import helper.OpenHelperDelegate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ru.selvotec.feature_documents_impl.documents.data.room.KeysDatabase_Impl;
import ru.tinkoff.events.kit.storage.AnalyticsDatabase_Impl;

import room.BaseDatabase;

import schema.ColumnSchema;
import schema.IndexSchema;
import schema.TableSchema;

import sqlite.SqlDatabase;

import util.ViewFinder;

/**
 * Open-helper callbacks for two databases: version 0 handles the signs database and every other
 * value handles the events/properties database. The cast used in each branch has to match the
 * database passed to the constructor.
 */
public final class StorageOpenCallback extends OpenHelperDelegate {
    public final int version;
    public final BaseDatabase database;

    /**
     * currentVersion goes to the base class as the schema version. callbackVersion only chooses
     * the branch.
     */
    public StorageOpenCallback(BaseDatabase database, int currentVersion, int callbackVersion) {
        super(currentVersion);
        this.version = callbackVersion;
        this.database = database;
    }

    @Override
    public final void createAllTables(SqlDatabase database) {
        switch (version) {
            case 0: {
                database.execSql("CREATE TABLE IF NOT EXISTS `signs` (`id` INTEGER NOT NULL, `owner_first_name` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `owner_middle_name` TEXT NOT NULL, `owner_last_name` TEXT NOT NULL, `owner_company` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_signs_owner_id` ON `signs` (`owner_id`)");
                // The identity hash in row 42 is what the base helper compares against the
                // compiled schema on open. It must change whenever the table definitions here
                // change.
                database.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aebdaab4a4bbf8b05f87c2b71d8896fd')");
                break;
            }
            default: {
                // The events primary key is the pair (uuid, timestamp), so one uuid may repeat at
                // different timestamps. Properties is keyed on uuid only.
                database.execSql("CREATE TABLE IF NOT EXISTS `events` (`uuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `project` TEXT NOT NULL, `parameters` BLOB NOT NULL, `codegenVersion` TEXT, `ssoId` TEXT, `sessionStartTime` INTEGER NOT NULL, `sessionId` TEXT NOT NULL, `client` TEXT NOT NULL, `clientVersion` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `timestamp`))");
                database.execSql("CREATE TABLE IF NOT EXISTS `properties` (`uuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` BLOB NOT NULL, `op` TEXT NOT NULL, `project` TEXT NOT NULL, `category` TEXT NOT NULL, `schema` TEXT, `ssoId` TEXT, `sessionStartTime` INTEGER NOT NULL, `sessionId` TEXT NOT NULL, `client` TEXT NOT NULL, `clientVersion` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                database.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9f007f1b93b7dd53ac38a84bbfd91ab')");
                break;
            }
        }
    }

    @Override
    public final void dropAllTables(SqlDatabase database) {
        switch (version) {
            case 0: {
                database.execSql("DROP TABLE IF EXISTS `signs`");
                // Any registered callback causes a throw, because the loop asserts null and then
                // throws on its first element. Only a null or empty list gets through.
                List callbacks = ((KeysDatabase_Impl) this.database).callbacks;
                if (callbacks != null) {
                    for (Iterator it = callbacks.iterator(); it.hasNext(); ) {
                        StringHelper.assertNull(it.next());
                        throw null;
                    }
                }
                break;
            }
            default: {
                database.execSql("DROP TABLE IF EXISTS `events`");
                database.execSql("DROP TABLE IF EXISTS `properties`");
                List callbacks = ((AnalyticsDatabase_Impl) this.database).callbacks;
                // Same rule as the signs branch: a non-empty callback list throws before any
                // callback is used.
                if (callbacks != null && callbacks.size() > 0) {
                    StringHelper.assertNull(((AnalyticsDatabase_Impl) this.database).callbacks.get(0));
                    throw null;
                }
                break;
            }
        }
    }

    /**
     * Called before migrations run. It only walks the registered callbacks and changes nothing in
     * the schema.
     */
    @Override
    public final void onPreMigrate() {
        switch (version) {
            case 0: {
                List callbacks = ((KeysDatabase_Impl) this.database).callbacks;
                if (callbacks != null) {
                    for (Iterator it = callbacks.iterator(); it.hasNext(); ) {
                        StringHelper.assertNull(it.next());
                        throw null;
                    }
                }
                break;
            }
            default: {
                List callbacks = ((AnalyticsDatabase_Impl) this.database).callbacks;
                if (callbacks != null && callbacks.size() > 0) {
                    StringHelper.assertNull(((AnalyticsDatabase_Impl) this.database).callbacks.get(0));
                    throw null;
                }
                break;
            }
        }
    }

    @Override
    public final void onPostMigrate() {
    }

    @Override
    public final void onOpen(SqlDatabase database) {
        switch (version) {
            case 0: {
                KeysDatabase_Impl impl = (KeysDatabase_Impl) this.database;
                // The implementation has to hold the opened database before initWithDatabase runs,
                // so that it has a live handle.
                impl.sqlDatabase = database;
                impl.initWithDatabase(database);
                List callbacks = ((KeysDatabase_Impl) this.database).callbacks;
                if (callbacks != null) {
                    for (Iterator it = callbacks.iterator(); it.hasNext(); ) {
                        StringHelper.assertNull(it.next());
                        throw null;
                    }
                }
                break;
            }
            default: {
                AnalyticsDatabase_Impl impl = (AnalyticsDatabase_Impl) this.database;
                impl.sqlDatabase = database;
                impl.initWithDatabase(database);
                List callbacks = ((AnalyticsDatabase_Impl) this.database).callbacks;
                if (callbacks != null && callbacks.size() > 0) {
                    StringHelper.assertNull(((AnalyticsDatabase_Impl) this.database).callbacks.get(0));
                    throw null;
                }
                break;
            }
        }
    }

    @Override
    public final void onCreateSchema(SqlDatabase database) {
        switch (version) {
            case 0: {
                ViewFinder.prepare(database);
                break;
            }
            default: {
                ViewFinder.prepare(database);
                break;
            }
        }
    }

    @Override
    public final x0_2 onValidateSchema(SqlDatabase database) {
        // Compares each expected table with the one read from disk. The first mismatch returns
        // false and a message with the expected and found definitions; true is returned only when
        // every table matches.
        switch (version) {
            case 0: {
                HashMap<String, ColumnSchema> signColumns = new HashMap<>(6);
                // A primary-key position of 1 marks id as the only key column. A value of 0 means
                // the column is not part of the key.
                signColumns.put("id", new ColumnSchema("id", "INTEGER", true, 1, null, 1));
                signColumns.put("owner_first_name", new ColumnSchema("owner_first_name", "TEXT", true, 0, null, 1));
                signColumns.put("owner_id", new ColumnSchema("owner_id", "TEXT", true, 0, null, 1));
                signColumns.put("owner_middle_name", new ColumnSchema("owner_middle_name", "TEXT", true, 0, null, 1));
                signColumns.put("owner_last_name", new ColumnSchema("owner_last_name", "TEXT", true, 0, null, 1));
                signColumns.put("owner_company", new ColumnSchema("owner_company", "TEXT", true, 0, null, 1));
                HashSet signForeignKeys = new HashSet<>(0);
                HashSet<IndexSchema> signIndices = new HashSet<>(1);
                signIndices.add(new IndexSchema("index_signs_owner_id", true, Arrays.asList("owner_id"), Arrays.asList("ASC")));
                TableSchema expected = new TableSchema("signs", signColumns, signForeignKeys, signIndices);
                TableSchema actual = TableSchema.read(database, "signs");
                if (!expected.equals(actual)) {
                    return new x0_2(false, "signs(ru.selvotec.feature_documents_impl.documents.data.room.SignKeyEntity).\n Expected:\n" + expected + "\n Found:\n" + actual);
                }
                return new x0_2(true, null);
            }
            default: {
                HashMap<String, ColumnSchema> eventColumns = new HashMap<>(13);
                eventColumns.put("uuid", new ColumnSchema("uuid", "TEXT", true, 1, null, 1));
                // Position 2 makes timestamp the second part of the composite key, after uuid at
                // position 1. This must agree with PRIMARY KEY(`uuid`, `timestamp`) in
                // createAllTables.
                eventColumns.put("timestamp", new ColumnSchema("timestamp", "INTEGER", true, 2, null, 1));
                eventColumns.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
                eventColumns.put("project", new ColumnSchema("project", "TEXT", true, 0, null, 1));
                eventColumns.put("parameters", new ColumnSchema("parameters", "BLOB", true, 0, null, 1));
                // These columns are nullable, so their flag is false. That has to match the
                // columns created without NOT NULL.
                eventColumns.put("codegenVersion", new ColumnSchema("codegenVersion", "TEXT", false, 0, null, 1));
                eventColumns.put("ssoId", new ColumnSchema("ssoId", "TEXT", false, 0, null, 1));
                eventColumns.put("sessionStartTime", new ColumnSchema("sessionStartTime", "INTEGER", true, 0, null, 1));
                eventColumns.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 0, null, 1));
                eventColumns.put("client", new ColumnSchema("client", "TEXT", true, 0, null, 1));
                eventColumns.put("clientVersion", new ColumnSchema("clientVersion", "TEXT", true, 0, null, 1));
                eventColumns.put("deviceId", new ColumnSchema("deviceId", "TEXT", true, 0, null, 1));
                eventColumns.put("sequence", new ColumnSchema("sequence", "INTEGER", true, 0, null, 1));
                HashSet eventForeignKeys = new HashSet<>(0);
                HashSet<IndexSchema> eventIndices = new HashSet<>(0);
                TableSchema expectedEvents = new TableSchema("events", eventColumns, eventForeignKeys, eventIndices);
                TableSchema actualEvents = TableSchema.read(database, "events");
                if (!expectedEvents.equals(actualEvents)) {
                    return new x0_2(false, "events(ru.tinkoff.events.kit.storage.EventEntity).\n Expected:\n" + expectedEvents + "\n Found:\n" + actualEvents);
                }
                HashMap<String, ColumnSchema> propertyColumns = new HashMap<>(15);
                propertyColumns.put("uuid", new ColumnSchema("uuid", "TEXT", true, 1, null, 1));
                // In properties, timestamp has position 0 because only uuid forms the key.
                propertyColumns.put("timestamp", new ColumnSchema("timestamp", "INTEGER", true, 0, null, 1));
                propertyColumns.put("name", new ColumnSchema("name", "TEXT", true, 0, null, 1));
                propertyColumns.put("value", new ColumnSchema("value", "BLOB", true, 0, null, 1));
                propertyColumns.put("op", new ColumnSchema("op", "TEXT", true, 0, null, 1));
                propertyColumns.put("project", new ColumnSchema("project", "TEXT", true, 0, null, 1));
                propertyColumns.put("category", new ColumnSchema("category", "TEXT", true, 0, null, 1));
                propertyColumns.put("schema", new ColumnSchema("schema", "TEXT", false, 0, null, 1));
                propertyColumns.put("ssoId", new ColumnSchema("ssoId", "TEXT", false, 0, null, 1));
                propertyColumns.put("sessionStartTime", new ColumnSchema("sessionStartTime", "INTEGER", true, 0, null, 1));
                propertyColumns.put("sessionId", new ColumnSchema("sessionId", "TEXT", true, 0, null, 1));
                propertyColumns.put("client", new ColumnSchema("client", "TEXT", true, 0, null, 1));
                propertyColumns.put("clientVersion", new ColumnSchema("clientVersion", "TEXT", true, 0, null, 1));
                propertyColumns.put("deviceId", new ColumnSchema("deviceId", "TEXT", true, 0, null, 1));
                propertyColumns.put("sequence", new ColumnSchema("sequence", "INTEGER", true, 0, null, 1));
                HashSet propertyForeignKeys = new HashSet<>(0);
                HashSet<IndexSchema> propertyIndices = new HashSet<>(0);
                TableSchema expectedProperties = new TableSchema("properties", propertyColumns, propertyForeignKeys, propertyIndices);
                TableSchema actualProperties = TableSchema.read(database, "properties");
                if (!expectedProperties.equals(actualProperties)) {
                    return new x0_2(false, "properties(ru.tinkoff.events.kit.storage.PropertyEntity).\n Expected:\n" + expectedProperties + "\n Found:\n" + actualProperties);
                }
                return new x0_2(true, null);
            }
        }
    }
}
