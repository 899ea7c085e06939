package app.scripting;

/**
 * The analytics database's property DAO (AnalyticsDatabase_Impl creates it); the callers compiled
 * so far only use the type.
 */
public final class PropertyDao {
}
