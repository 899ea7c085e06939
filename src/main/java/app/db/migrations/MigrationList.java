/*
 * Holds the migration array in order: four DatabaseMigration entries, then SequenceMigration for
 * version 5 to 6.
 */
package app.db.migrations;

import database.room.DatabaseMigration;

import androidx.room.migration.Migration;

public abstract class MigrationList {

    public static final Migration[] migrations = {
        new DatabaseMigration(1, 0),
        new DatabaseMigration(2),
        new DatabaseMigration(3),
        new DatabaseMigration(4),
        new SequenceMigration()
    };
}
