package retained

/** What the retained component (app.di.ServiceComponentImpl) offers to the activities built from it. */
interface RetainedComponentEntry
