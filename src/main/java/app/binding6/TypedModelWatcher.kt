package app.binding6

/**
 * A [ModelWatcher] under the model type that a screen names for it (`ModelWatcher<State>`); the
 * watcher itself takes any model, as the builders make it.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias TypedModelWatcher<M> = ModelWatcher
