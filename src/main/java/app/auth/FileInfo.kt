package app.auth

import app.context.SimpleContext

/**
 * The e-mail screen's loading marks: the reducers that show and hide its progress around the
 * profile load and around the save.
 */
internal object FileInfo {
    val profileLoadingStart: (SimpleContext<*>) -> Any? = loading(true)
    val profileLoadingEnd: (SimpleContext<*>) -> Any? = loading(false)
    val loginLoadingStart: (SimpleContext<*>) -> Any? = loading(true)
    val loginLoadingEnd: (SimpleContext<*>) -> Any? = loading(false)

    // Mask 3 keeps the e-mail and its error.
    private fun loading(isLoading: Boolean): (SimpleContext<*>) -> Any? =
        { EmailEditingState.`copy$default`(it.state as EmailEditingState, null, null, isLoading, 3) }
}
