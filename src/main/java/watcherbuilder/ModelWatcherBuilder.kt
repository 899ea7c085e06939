package watcherbuilder

import app.binding6.IdentityFunction
import app.binding6.ModelWatcher
import app.binding6.NotEqualsPredicate
import app.binding6.PropertyBinding

/**
 * Builds a [ModelWatcher]: each watched property of the screen's model gets a setter that runs
 * when that property changes (and on the first model).
 */
class ModelWatcherBuilder() {

    /** [defaults] is the mask of the arguments left at their defaults; none are taken. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    private val bindings = ArrayList<PropertyBinding>()
    private val children = HashMap<Class<*>, ModelWatcher>()

    /**
     * Runs [setter] with the property's value whenever [getter] reads a different one; the setter's
     * result is dropped (the Java setters hand back Unit as a plain Function1).
     */
    @Suppress("UNCHECKED_CAST")
    fun <M, V> watch(getter: (M) -> V, setter: (V) -> Any?): ModelWatcherBuilder {
        bindings.add(
            PropertyBinding(getter as Function1<Any?, Any?>, setter as Function1<Any?, Any?>, NotEqualsPredicate.INSTANCE)
        )
        return this
    }

    fun <M, V> add(getter: (M) -> V, setter: (V) -> Any?): ModelWatcherBuilder = watch(getter, setter)

    /* The same watch under the names the screens that built it as app.scripting.TaggedHolder call. */
    fun <M, V> addPairDiff(getter: (M) -> V, setter: (V) -> Any?): ModelWatcherBuilder = watch(getter, setter)

    fun <M, V> register(getter: (M) -> V, setter: (V) -> Any?): ModelWatcherBuilder = watch(getter, setter)

    fun <M, V> bind(getter: (M) -> V, setter: (V) -> Any?): ModelWatcherBuilder = watch(getter, setter)

    /** Runs [setter] with the whole model whenever one of the combined properties changes. */
    @Suppress("UNCHECKED_CAST")
    fun <M> watchCombined(combined: Combined<M>, setter: (M) -> Unit): ModelWatcherBuilder {
        val differ: (Any?, Any?) -> Boolean = { old, new ->
            combined.parts.any { part -> part(old as M) != part(new as M) }
        }
        bindings.add(PropertyBinding(IdentityFunction.INSTANCE, setter as Function1<Any?, Any?>, differ))
        return this
    }

    fun build(): ModelWatcher = ModelWatcher(bindings, children)

    fun create(): ModelWatcher = build()

    fun toSnapshot(): ModelWatcher = build()

    /** Properties of one model that are watched together. */
    class Combined<M>(val parts: List<(M) -> Any?>)

    companion object {
        @JvmStatic
        fun <M> combine(vararg parts: (M) -> Any?): Combined<M> = Combined(parts.toList())

        /** The model counts as changed when either property changed. */
        @JvmStatic
        fun <M> or(vararg parts: (M) -> Any?): Combined<M> = combine(*parts)
    }
}
