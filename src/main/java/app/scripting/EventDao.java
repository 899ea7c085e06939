package app.scripting;

/**
 * The analytics database's event DAO (AnalyticsDatabase_Impl creates it and sets its database);
 * its insert adapter (database.room.StorageInsertAdapter) caches the database's value serializer
 * here.
 */
public final class EventDao {
    public Object database;
    public Object valueSerializer;
}
