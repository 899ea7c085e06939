package room;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's Room databases' base (the sign keys and the analytics events): Room's RoomDatabase with
 * the type converters that the builder was given, by class, for the insert adapters to read, and
 * the members that the databases' open callback (database.room.StorageOpenCallback) reaches from
 * outside: the builder's callbacks and the opened database.
 */
public abstract class BaseDatabase extends RoomDatabase {
    public final Map<Class<?>, Object> converters = new HashMap<>();

    public List callbacks;

    public SupportSQLiteDatabase sqlDatabase;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        callbacks = mCallbacks;
        for (Object converter : configuration.typeConverters) {
            converters.put(converter.getClass(), converter);
        }
    }

    /** Room's own step on open: keeps the database and starts the invalidation tracker on it. */
    public final void initWithDatabase(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /** Empties every table of the schema (Room's tables and SQLite's own are kept). */
    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'room_master_table') AND name NOT LIKE 'sqlite_%'")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        for (String table : tables) {
            database.execSQL("DELETE FROM `" + table + "`");
        }
    }
}
