package app.scripting;

import analyticsdao.DaoFactory;
import database.room.StorageInsertAdapter;
import statements.StateProvider;

/**
 * The analytics database's event DAO (AnalyticsDatabase_Impl creates it and sets its database and adapters);
 * its insert adapter (database.room.StorageInsertAdapter) caches the database's value serializer
 * here.
 */
public final class EventDao {
    public Object database;
    public Object valueSerializer;
    public StorageInsertAdapter insertAdapter;
    public DaoFactory daoFactory;
    public StateProvider stateProvider;
}
