package app.scripting;

import analyticsdao.DaoFactory;
import database.room.StorageInsertAdapter;
import statements.StateProvider;

import room.BaseDatabase;

import withdrawal.api.WithdrawalApi;

/**
 * The analytics database's property DAO (AnalyticsDatabase_Impl creates it and sets its database and adapters);
 * its insert adapter (database.room.StorageInsertAdapter) reads the value serializer through
 * getSerializer. The first commit gives the same name to the withdrawal's data source: the dao of the
 * withdrawal's CacheHolder (variant 14), whose withdrawal API the finance.sync requests run the use cases over.
 */
public final class PropertyDao {
    public Object database;
    public Object valueSerializer;
    public StorageInsertAdapter insertAdapter;
    public DaoFactory daoFactory;
    public StateProvider stateProvider;
    public WithdrawalApi api;

    public PropertyDao() {
    }

    public PropertyDao(WithdrawalApi api) {
        this.api = api;
    }

    /** The database's value serializer, looked up once and kept on the dao. */
    public static ValueSerializer getSerializer(PropertyDao dao) {
        synchronized (dao) {
            if (dao.valueSerializer == null) {
                dao.valueSerializer = ((BaseDatabase) dao.database).converters.get(ValueSerializer.class);
            }
            return (ValueSerializer) dao.valueSerializer;
        }
    }
}
