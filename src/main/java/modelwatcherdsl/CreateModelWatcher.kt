package modelwatcherdsl

import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

/** The [ModelWatcher] that [block] describes. */
fun createModelWatcher(block: ModelWatcherBuilder.() -> Unit): ModelWatcher = ModelWatcherBuilder().apply(block).build()
