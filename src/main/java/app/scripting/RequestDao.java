package app.scripting;

import room.BaseDatabase;

/**
 * The analytics database's third DAO (AnalyticsDatabase.requestDao; AnalyticsDatabase_Impl creates
 * it over the database). Its queries are not in the sources; it keeps the database.
 */
public final class RequestDao {
    public final BaseDatabase database;

    public RequestDao(BaseDatabase database) {
        this.database = database;
    }
}
