package vacations

/** A server error of UnwrapStateCoroutine's load: [kind] 2 no network, 0 a timeout, 1 an unknown error. */
class VacationsErrorAction(private val store: VacationsContainer, private val kind: Int) {
    operator fun invoke() = when (kind) {
        2 -> store.onNetworkUnavailable()
        0 -> store.onTimeout()
        else -> store.onUnknownError()
    }
}
