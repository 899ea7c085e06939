package app.wrapper

/** The profile screen's analytics events. */
interface SupportApi {
    fun trackProfileDeleteConfirmation(isConfirmed: Boolean)
}
