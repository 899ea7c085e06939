package analyticsdao;

import room.BaseDatabase;

/**
 * The second adapter that AnalyticsDatabase_Impl gives each analytics DAO (kind 0 the events DAO,
 * 1 the properties DAO). The DAO calls that would run it are not in the sources, so it only keeps
 * what it was built with.
 */
public final class DaoFactory {
    public final Object dao;
    public final BaseDatabase database;
    public final int kind;

    public DaoFactory(Object dao, BaseDatabase database, int kind) {
        this.dao = dao;
        this.database = database;
        this.kind = kind;
    }
}
