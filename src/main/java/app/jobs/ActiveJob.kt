package app.jobs

/** A running coroutine that a view model keeps to cancel it before starting the next one. */
typealias ActiveJob = kotlinx.coroutines.Job
