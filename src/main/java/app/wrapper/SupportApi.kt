package app.wrapper

/** The profile screen's analytics events. */
interface SupportApi {
    fun trackProfileDeleteConfirmation(isConfirmed: Boolean)

    /** The profile's account deletion row was tapped (app.profile.DeleteTapTracker). */
    fun trackDeleteTap()
}
