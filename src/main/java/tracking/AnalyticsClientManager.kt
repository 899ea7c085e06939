package tracking

/** The analytics clients' user: set once the user's company is known, cleared on logout. */
interface AnalyticsClientManager {
    var userId: String?

    fun clear()
}
