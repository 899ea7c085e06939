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
    /** The statements' repository as the DI graph builds it under this name: its API and form pipeline. */
    public android.content.Context context;
    public app.statements.api.StatementsApi api;
    public script.ScriptEngine engine;
    public app.cards.PhotoApproveRequestKey requestKey;
    public script.ScriptExecutor executor;

    public EventDao() {
    }

    public EventDao(android.content.Context context, app.statements.api.StatementsApi api, script.ScriptEngine engine, app.cards.PhotoApproveRequestKey requestKey,
            script.ScriptExecutor executor) {
        this.context = context;
        this.api = api;
        this.engine = engine;
        this.requestKey = requestKey;
        this.executor = executor;
    }

    public Object database;
    public Object valueSerializer;
    public StorageInsertAdapter insertAdapter;
    public DaoFactory daoFactory;
    public StateProvider stateProvider;
}
