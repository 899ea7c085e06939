package app.scripting

import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

/** The screens' watcher block: `Property of { value -> ... }` runs the block when that property of the model changes. */
class WatcherScope {
    internal val builder = ModelWatcherBuilder()

    infix fun <M, V> ((M) -> V).of(setter: (V) -> Unit) {
        builder.watch(this, setter)
    }
}

/** Builds a [ModelWatcher] from the properties watched in [block]. */
fun watcher(block: WatcherScope.() -> Unit): ModelWatcher = WatcherScope().apply(block).builder.build()
