package app.info

import app.context.ContextProvider
import bi.a0
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Opens a URL in the browser, skipped when a0 reports true.
 */
class OpenLinkHandler(
    val url: String
) {
    suspend operator fun invoke(context: ContextProvider) {
        if (!url.a0()) {
            context.postSideEffect(NavigatedToBrowser(url))
        }
    }
}
