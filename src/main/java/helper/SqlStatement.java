/*
 * Forwards each bind call, with its index and value unchanged, to the wrapped
 * SupportSQLiteStatement and keeps no state of its own beyond that statement.
 */
package helper;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled SQLite statement whose parameters an insert adapter binds (indexes start at 1). */
public final class SqlStatement {
    private final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Binding an index again replaces the value bound there before, as SQLite's bind calls do.
     */
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }
}
