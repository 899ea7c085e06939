/*
 * Performs one Room schema step per instance: the constructor maps a start code to the from and to
 * versions Room matches on, and migrate switches on the same stored code to choose the SQL. Codes
 * 0 to 2 work on the signs and properties tables, and codes 3 and up on events, with code 3 also
 * changing properties.
 */
package database.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigration extends Migration {

    /**
     * Stored start code; migrate runs case 0, 1, 2 or 3 for those values and the default branch,
     * adding codegenVersion, for any other value.
     */
    public final int version;

    public DatabaseMigration(int start) {
        // Worked mapping: start 3 gives 3 to 4, start 4 gives 4 to 5, and any other start, 0, 1 or
        // 2 among them, gives 2 to 3.
        super(
                start == 3 ? 3 : start == 4 ? 4 : 2,
                start == 3 ? 4 : start == 4 ? 5 : 3
        );
        this.version = start;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (version) {
            case 0: {
                // The table is rebuilt by copy, drop and rename, since SQLite's ALTER TABLE cannot
                // redefine an existing column; the owner_id index is created last because dropping
                // signs also dropped its indices.
                database.execSQL("CREATE TABLE IF NOT EXISTS `_new_signs` (`id` INTEGER NOT NULL, `owner_first_name` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `owner_middle_name` TEXT NOT NULL, `owner_last_name` TEXT NOT NULL, `owner_company` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `_new_signs` (`id`,`owner_first_name`,`owner_id`,`owner_middle_name`,`owner_last_name`,`owner_company`) SELECT `id`,`owner_first_name`,`owner_id`,`owner_middle_name`,`owner_last_name`,`owner_company` FROM `signs`");
                database.execSQL("DROP TABLE `signs`");
                database.execSQL("ALTER TABLE `_new_signs` RENAME TO `signs`");
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_signs_owner_id` ON `signs` (`owner_id`)");
                break;
            }
            case 1: {
                database.execSQL("CREATE TABLE `properties` (`uuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` BLOB NOT NULL, `op` TEXT NOT NULL, `project` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
                break;
            }
            case 2: {
                // A NOT NULL column added by ALTER TABLE needs a non-null default, so existing
                // rows get 'default' for category, while schema stays NULL.
                database.execSQL("ALTER TABLE `properties` ADD COLUMN `category` TEXT NOT NULL DEFAULT 'default'");
                database.execSQL("ALTER TABLE `properties` ADD COLUMN `schema` TEXT");
                break;
            }
            case 3: {
                // Each NOT NULL column comes with a default, '' or 0, so rows already in events
                // stay valid; ssoId alone may hold NULL.
                database.execSQL("ALTER TABLE `events` ADD COLUMN `ssoId` TEXT DEFAULT ''");
                database.execSQL("ALTER TABLE `events` ADD COLUMN `sessionStartTime` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `events` ADD COLUMN `sessionId` TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE `events` ADD COLUMN `client` TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE `events` ADD COLUMN `clientVersion` TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE `events` ADD COLUMN `deviceId` TEXT NOT NULL DEFAULT ''");

                database.execSQL("ALTER TABLE `properties` ADD COLUMN `ssoId` TEXT DEFAULT ''");
                database.execSQL("ALTER TABLE `properties` ADD COLUMN `sessionStartTime` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `properties` ADD COLUMN `sessionId` TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE `properties` ADD COLUMN `client` TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE `properties` ADD COLUMN `clientVersion` TEXT NOT NULL DEFAULT ''");
                database.execSQL("ALTER TABLE `properties` ADD COLUMN `deviceId` TEXT NOT NULL DEFAULT ''");
                break;
            }
            default: {
                database.execSQL("ALTER TABLE `events` ADD COLUMN `codegenVersion` TEXT NULL DEFAULT NULL");
                break;
            }
        }
    }

    // Migration from version 1 to 2; the second argument only selects this constructor.
    public DatabaseMigration(int start, int marker) {
        // Registers as the step from 1 to 2 whatever start is; start still picks the migrate
        // branch.
        super(1, 2);
        this.version = start;
    }
}
