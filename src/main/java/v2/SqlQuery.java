/*
 * Wraps one pooled RoomSQLiteQuery so it can be passed wherever a SupportSQLiteQuery is taken.
 * acquire takes the query from Room's pool, getSql, bindTo and getArgCount forward to it, and
 * release hands it back to the pool.
 */
package v2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A query from Room's pool of RoomSQLiteQuery objects, handed back with release(). */
public final class SqlQuery implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Takes the argument count first and the SQL second, the reverse of RoomSQLiteQuery.acquire's
     * order.
     */
    public static SqlQuery acquire(int argumentCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    public void release() {
        query.release();
    }
}
