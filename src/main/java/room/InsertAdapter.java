/*
 * Lets subclasses bind entity columns through the app's SqlStatement wrapper instead of Room's
 * statement type.
 */
package room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import helper.SqlStatement;

/** Room's EntityInsertionAdapter as the app's insert adapters (database.room.StorageInsertAdapter) bind it. */
public abstract class InsertAdapter extends EntityInsertionAdapter<Object> {
    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, Object entity);

    /**
     * Room calls this for each entity it inserts; it wraps the statement and forwards to the
     * abstract bind.
     */
    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new SqlStatement(statement), entity);
    }
}
