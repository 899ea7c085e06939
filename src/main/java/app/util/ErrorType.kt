package app.util

/** Error helpers: attaches a later failure to the first one. */
object ErrorType {
    @JvmStatic
    fun addSuppressedException(main: Throwable, suppressed: Throwable) {
        if (main !== suppressed) main.addSuppressed(suppressed)
    }
}
