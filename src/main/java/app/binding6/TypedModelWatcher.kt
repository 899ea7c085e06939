package app.binding6

/**
 * The [ModelWatcher] under the name the Kotlin screens give it with their model's type
 * (`ModelWatcher<State>`): the watcher takes any model, the type argument only tells the reader
 * which one the screen hands it.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias TypedModelWatcher<M> = ModelWatcher
