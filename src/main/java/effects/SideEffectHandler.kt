package effects

/**
 * A screen's side-effect dispatch (built by effectbuilders.SideEffectHandlerBuilder): the first
 * handler whose test takes the effect runs; an effect that none takes is dropped.
 */
class SideEffectHandler(private val handlers: List<Pair<(Any) -> Boolean, (Any) -> Unit>>) {

    fun handle(effect: Any) {
        handlers.firstOrNull { (takes, _) -> takes(effect) }?.second?.invoke(effect)
    }
}
