/*
 * Supplies Room's open steps for two databases from one class, picked by the callback version: 0
 * serves KeysDatabase_Impl and its signs table, any other value serves AnalyticsDatabase_Impl with
 * events and properties. Room calls createAllTables on a fresh file, onPreMigrate before
 * migrations, onValidateSchema and onPostMigrate after them, and onOpen whenever the file is
 * opened. Each branch casts the shared database field to its own class, so the version and the
 * database passed in must belong together. The SQL in createAllTables and the TableInfo built in
 * onValidateSchema describe the same columns and must change together.
 */
package database.room;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import unnamed.StringHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ru.selvotec.feature_documents_impl.documents.data.room.KeysDatabase_Impl;
import ru.tinkoff.events.kit.storage.AnalyticsDatabase_Impl;

import room.BaseDatabase;




public final class StorageOpenCallback extends RoomOpenHelper.Delegate {
    /**
     * Selects the branch in every callback: 0 for the keys schema, any other value for the
     * analytics schema.
     */
    public final int version;
    public final BaseDatabase database;

    /**
     * currentVersion goes to Room as the schema version; callbackVersion only chooses the branch.
     */
    public StorageOpenCallback(BaseDatabase database, int currentVersion, int callbackVersion) {
        super(currentVersion);
        this.version = callbackVersion;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        switch (version) {
            case 0: {
                // signs takes id as its primary key plus a unique index on owner_id, the same
                // shape onValidateSchema expects.
                database.execSQL("CREATE TABLE IF NOT EXISTS `signs` (`id` INTEGER NOT NULL, `owner_first_name` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `owner_middle_name` TEXT NOT NULL, `owner_last_name` TEXT NOT NULL, `owner_company` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_signs_owner_id` ON `signs` (`owner_id`)");
                // room_master_table holds the row with id 42 whose identity hash Room compares
                // against the compiled schema on open, so the hash must change whenever this
                // schema does.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aebdaab4a4bbf8b05f87c2b71d8896fd')");
                break;
            }
            default: {
                // events uses the composite key (uuid, timestamp), so one uuid may appear at
                // several timestamps; properties below is keyed by uuid alone.
                database.execSQL("CREATE TABLE IF NOT EXISTS `events` (`uuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `project` TEXT NOT NULL, `parameters` BLOB NOT NULL, `codegenVersion` TEXT, `ssoId` TEXT, `sessionStartTime` INTEGER NOT NULL, `sessionId` TEXT NOT NULL, `client` TEXT NOT NULL, `clientVersion` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `timestamp`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `properties` (`uuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` BLOB NOT NULL, `op` TEXT NOT NULL, `project` TEXT NOT NULL, `category` TEXT NOT NULL, `schema` TEXT, `ssoId` TEXT, `sessionStartTime` INTEGER NOT NULL, `sessionId` TEXT NOT NULL, `client` TEXT NOT NULL, `clientVersion` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                // OR REPLACE overwrites the id 42 row if the table already holds one.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9f007f1b93b7dd53ac38a84bbfd91ab')");
                break;
            }
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        switch (version) {
            case 0: {
                // Only the entity table is dropped; room_master_table is left, so its identity row
                // stays until createAllTables overwrites it.
                database.execSQL("DROP TABLE IF EXISTS `signs`");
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
                // No foreign keys link events and properties, so the drop order carries no
                // constraint.
                database.execSQL("DROP TABLE IF EXISTS `events`");
                database.execSQL("DROP TABLE IF EXISTS `properties`");
                List callbacks = ((AnalyticsDatabase_Impl) this.database).callbacks;
                if (callbacks != null && callbacks.size() > 0) {
                    StringHelper.assertNull(((AnalyticsDatabase_Impl) this.database).callbacks.get(0));
                    throw null;
                }
                break;
            }
        }
    }

    /**
     * Called once the tables are first created. It only walks the registered callbacks and changes nothing in
     * the schema.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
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

    /**
     * Nothing runs after migrations in either branch.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        switch (version) {
            case 0: {
                // The opened database is stored on the implementation and passed to
                // initWithDatabase before the callbacks list is read.
                KeysDatabase_Impl impl = (KeysDatabase_Impl) this.database;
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
                // Same order as the keys branch, on AnalyticsDatabase_Impl.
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
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        switch (version) {
            case 0: {
                // Room's helper drops the sync triggers it creates for full-text search tables
                // before migrations run; both branches make the same call.
                DBUtil.dropFtsSyncTriggers(database);
                break;
            }
            default: {
                DBUtil.dropFtsSyncTriggers(database);
                break;
            }
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Each branch builds the expected TableInfo by hand and compares it with TableInfo.read,
        // which reads the live columns, foreign keys and indices from SQLite; the first mismatch
        // returns a failed result holding both descriptions, and success comes only after every
        // table matches.
        switch (version) {
            case 0: {
                HashMap<String, TableInfo.Column> signColumns = new HashMap<>(6);
                // Column arguments are name, type, NOT NULL flag, primary key position (0 means
                // not in the key), default value and a source marker; id is the only key column.
                signColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                signColumns.put("owner_first_name", new TableInfo.Column("owner_first_name", "TEXT", true, 0, null, 1));
                signColumns.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, 1));
                signColumns.put("owner_middle_name", new TableInfo.Column("owner_middle_name", "TEXT", true, 0, null, 1));
                signColumns.put("owner_last_name", new TableInfo.Column("owner_last_name", "TEXT", true, 0, null, 1));
                signColumns.put("owner_company", new TableInfo.Column("owner_company", "TEXT", true, 0, null, 1));
                // No foreign keys are expected, and exactly one unique ascending index on
                // owner_id.
                HashSet signForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> signIndices = new HashSet<>(1);
                signIndices.add(new TableInfo.Index("index_signs_owner_id", true, Arrays.asList("owner_id"), Arrays.asList("ASC")));
                TableInfo expected = new TableInfo("signs", signColumns, signForeignKeys, signIndices);
                TableInfo actual = TableInfo.read(database, "signs");
                // TableInfo equality covers name, columns, foreign keys and, when both sides carry
                // them, indices; on a failed result Room stops the open instead of using the
                // mismatched table.
                if (!expected.equals(actual)) {
                    return new RoomOpenHelper.ValidationResult(false, "signs(ru.selvotec.feature_documents_impl.documents.data.room.SignKeyEntity).\n Expected:\n" + expected + "\n Found:\n" + actual);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            default: {
                // Thirteen entries, one per events column; the capacity argument only presizes the
                // map.
                HashMap<String, TableInfo.Column> eventColumns = new HashMap<>(13);
                // uuid at key position 1 and timestamp at 2 encode the order of PRIMARY KEY(uuid,
                // timestamp); swapping them would fail validation.
                eventColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                eventColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, 1));
                eventColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                eventColumns.put("project", new TableInfo.Column("project", "TEXT", true, 0, null, 1));
                eventColumns.put("parameters", new TableInfo.Column("parameters", "BLOB", true, 0, null, 1));
                // codegenVersion and ssoId here, and schema and ssoId in properties, are the only
                // nullable columns, matching the TEXT columns without NOT NULL in createAllTables.
                eventColumns.put("codegenVersion", new TableInfo.Column("codegenVersion", "TEXT", false, 0, null, 1));
                eventColumns.put("ssoId", new TableInfo.Column("ssoId", "TEXT", false, 0, null, 1));
                eventColumns.put("sessionStartTime", new TableInfo.Column("sessionStartTime", "INTEGER", true, 0, null, 1));
                eventColumns.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
                eventColumns.put("client", new TableInfo.Column("client", "TEXT", true, 0, null, 1));
                eventColumns.put("clientVersion", new TableInfo.Column("clientVersion", "TEXT", true, 0, null, 1));
                eventColumns.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, 1));
                eventColumns.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                HashSet eventForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> eventIndices = new HashSet<>(0);
                TableInfo expectedEvents = new TableInfo("events", eventColumns, eventForeignKeys, eventIndices);
                TableInfo actualEvents = TableInfo.read(database, "events");
                // events is checked first; if it fails, properties is not read at all.
                if (!expectedEvents.equals(actualEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "events(ru.tinkoff.events.kit.storage.EventEntity).\n Expected:\n" + expectedEvents + "\n Found:\n" + actualEvents);
                }
                // Fifteen entries, one per column of the properties table created in
                // createAllTables.
                HashMap<String, TableInfo.Column> propertyColumns = new HashMap<>(15);
                propertyColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                // timestamp has key position 0 here because properties is keyed by uuid alone,
                // unlike events.
                propertyColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                propertyColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                propertyColumns.put("value", new TableInfo.Column("value", "BLOB", true, 0, null, 1));
                propertyColumns.put("op", new TableInfo.Column("op", "TEXT", true, 0, null, 1));
                propertyColumns.put("project", new TableInfo.Column("project", "TEXT", true, 0, null, 1));
                propertyColumns.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                propertyColumns.put("schema", new TableInfo.Column("schema", "TEXT", false, 0, null, 1));
                propertyColumns.put("ssoId", new TableInfo.Column("ssoId", "TEXT", false, 0, null, 1));
                propertyColumns.put("sessionStartTime", new TableInfo.Column("sessionStartTime", "INTEGER", true, 0, null, 1));
                propertyColumns.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
                propertyColumns.put("client", new TableInfo.Column("client", "TEXT", true, 0, null, 1));
                propertyColumns.put("clientVersion", new TableInfo.Column("clientVersion", "TEXT", true, 0, null, 1));
                propertyColumns.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, 1));
                propertyColumns.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                HashSet propertyForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> propertyIndices = new HashSet<>(0);
                TableInfo expectedProperties = new TableInfo("properties", propertyColumns, propertyForeignKeys, propertyIndices);
                TableInfo actualProperties = TableInfo.read(database, "properties");
                if (!expectedProperties.equals(actualProperties)) {
                    return new RoomOpenHelper.ValidationResult(false, "properties(ru.tinkoff.events.kit.storage.PropertyEntity).\n Expected:\n" + expectedProperties + "\n Found:\n" + actualProperties);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }
    }
}
