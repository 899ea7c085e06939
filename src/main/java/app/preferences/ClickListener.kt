package app.preferences

/** Click action of a cookie's action button; a missing action makes the click do nothing. */
class ClickListener(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
