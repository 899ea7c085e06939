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

    fun <V> register(getter: (M) -> V, setter: (V) -> Unit): TypedModelWatcherBuilder<M> = watch(getter, setter)

    fun <V> addPairDiff(getter: (M) -> V, setter: (V) -> Unit): TypedModelWatcherBuilder<M> = watch(getter, setter)

    /** Runs [setter] with the whole model whenever one of the [combined] properties changes. */
    fun watchCombined(combined: ModelWatcherBuilder.Combined<M>, setter: (M) -> Unit): TypedModelWatcherBuilder<M> {
        builder.watchCombined(combined, setter)
        return this
    }

    fun build(): ModelWatcher = builder.build()

    fun toSnapshot(): ModelWatcher = build()

    companion object {
        /** The model counts as changed when either property changed. */
        fun <M> or(vararg parts: (M) -> Any?): ModelWatcherBuilder.Combined<M> = ModelWatcherBuilder.combine(*parts)
    }
}
