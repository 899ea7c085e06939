package effectbuilders

import effects.SideEffectHandler

/** Builds a [SideEffectHandler]: handlers by the effect's class ([add]) or for one effect object ([on]). */
class SideEffectHandlerBuilder() {

    /** [defaults] is the mask of the arguments left at their defaults; none are taken. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    @PublishedApi
    internal val handlers = ArrayList<Pair<(Any) -> Boolean, (Any) -> Unit>>()

    inline fun <reified E : Any> add(noinline block: (E) -> Unit) {
        handlers.add({ effect: Any -> effect is E } to { effect: Any -> block(effect as E) })
    }

    @Suppress("UNCHECKED_CAST")
    fun <E : Any> on(effect: E, block: (E) -> Unit) {
        handlers.add({ other: Any -> other == effect } to { other: Any -> block(other as E) })
    }

    fun build(): SideEffectHandler = SideEffectHandler(handlers.toList())
}
