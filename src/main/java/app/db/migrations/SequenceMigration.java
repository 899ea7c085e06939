/*
 * Adds a sequence column to events and properties, then fills it in one transaction. A cursor
 * reads both tables together, ordered by session and timestamp, and a counter restarts at each new
 * session. updateSequence writes each value back by uuid into the table picked by the row's type:
 * 1 for events, 2 for properties. Events and properties of one session therefore share one run of
 * numbers.
 */
package app.db.migrations;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.text.StringsKt;

import java.util.Objects;

import androidx.room.migration.Migration;

/**
 * Database migration from version 5 to 6 that adds a `sequence` column
 * to events and properties and numbers the rows of each session in
 * timestamp order.
 */
public final class SequenceMigration extends Migration {

    public SequenceMigration() {
        // Room runs this only when a version 5 database is opened as version 6.
        super(5, 6);
    }

    public static void updateSequence(
        SupportSQLiteDatabase db,
        int type,
        String uuid,
        long sequence
    ) {
        // Any type other than 1 or 2 writes nothing.
        if (type == 1) {
            db.execSQL(
                "UPDATE `events` SET `sequence`=? WHERE `uuid`=?",
                new Object[] { sequence, uuid }
            );
        } else if (type == 2) {
            db.execSQL(
                "UPDATE `properties` SET `sequence`=? WHERE `uuid`=?",
                new Object[] { sequence, uuid }
            );
        }
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // SQLite needs a default when a NOT NULL column is added to a table that may hold rows, so
        // every existing row starts at 0.
        db.execSQL(
            "ALTER TABLE `events` ADD COLUMN `sequence` INTEGER NOT NULL DEFAULT 0"
        );
        db.execSQL(
            "ALTER TABLE `properties` ADD COLUMN `sequence` INTEGER NOT NULL DEFAULT 0"
        );

        // If any update throws, endTransaction runs without setTransactionSuccessful and rolls all
        // updates back.
        db.beginTransaction();

        try {
            try (
                    Cursor cursor = db.query(
                        StringsKt.trimIndent(
                            "\n                    SELECT\n                        1 AS type,\n                        uuid,\n                        sessionId,\n                        timestamp\n                    FROM events\n                    UNION\n                    SELECT\n                        2 AS type,\n                        uuid,\n                        sessionId,\n                        timestamp\n                    FROM properties\n                    ORDER BY sessionId, timestamp\n                "
                        )
                    )
            ) {
                int typeColumn = cursor.getColumnIndex("type");
                int uuidColumn = cursor.getColumnIndex("uuid");
                int sessionIdColumn = cursor.getColumnIndex("sessionId");

                String currentSessionId = null;
                long currentSequence = 0;

                while (cursor.moveToNext()) {
                    int type = cursor.getInt(typeColumn);
                    String uuid = cursor.getString(uuidColumn);
                    String sessionId = cursor.getString(sessionIdColumn);

                    // A new session restarts at 1. Example: session A rows e1, p1, e2 get 1, 2, 3,
                    // then session B starts again at 1.
                    if (!Objects.equals(sessionId, currentSessionId)) {
                        currentSessionId = sessionId;
                        currentSequence = 1;
                    } else {
                        // SQLite sorts NULL sessionIds first, and they equal the initial null, so
                        // they land here: max lifts 0 to 1 and the increment makes them start at
                        // 2.
                        currentSequence = Math.max(currentSequence, 1);
                        currentSequence++;
                    }

                    updateSequence(db, type, uuid, currentSequence);
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
