package watcherbuilder

import app.binding6.ModelWatcher

/**
 * A [ModelWatcherBuilder] for the screens that name their model's type when they build the
 * watcher (`TaggedHolder<State>()`), so their `watch({ it.items }) { ... }` lambdas read the model.
 */
class TypedModelWatcherBuilder<M>(@Suppress("UNUSED_PARAMETER") defaults: Int = 0) {

    private val builder = ModelWatcherBuilder()

    fun <V> watch(getter: (M) -> V, setter: (V) -> Unit): TypedModelWatcherBuilder<M> {
        builder.watch(getter, setter)
        return this
    }

    fun <V> addPairDiff(getter: (M) -> V, setter: (V) -> Unit): TypedModelWatcherBuilder<M> = watch(getter, setter)

    fun build(): ModelWatcher = builder.build()

    fun toSnapshot(): ModelWatcher = build()
}
