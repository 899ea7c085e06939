package app.scripting;

/**
 * The analytics database's event DAO (AnalyticsDatabase_Impl creates it); the callers compiled so
 * far only use the type.
 */
public final class EventDao {
}
