package homeevents

/**
 * The home screen's event source, one of the home modules' mappers (AppComponent.createFeedbackService
 * hands it to the modules' event handler); the home modules' loader calls none of its members.
 */
class HomeEventSource
