package homeevents

/**
 * The home modules' status helper, kept with their mappers (androidx.appcompat.widget.SigningRepositoryImpl,
 * built by AppComponent.createFeedbackService); the home modules' loader calls none of its members.
 */
class HomeStatusHelper
