/*
 * Holds a database and a type 0 insert adapter, given itself as DAO, which binds sign key rows
 * into the signs table.
 */
package database.room;

import room.BaseDatabase;
import keysdao.SignKeysDao;

public final class AdapterHolder implements SignKeysDao {
    public final BaseDatabase database;
    public final StorageInsertAdapter insertAdapter;

    public AdapterHolder(BaseDatabase database) {
        this.database = database;
        this.insertAdapter = new StorageInsertAdapter(this, database, 0);
    }
}
