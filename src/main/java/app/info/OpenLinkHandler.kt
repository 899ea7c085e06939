package app.info

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Opens a URL in the browser, skipped when the URL is blank.
 */
class OpenLinkHandler(
    val url: String
) {
    suspend operator fun invoke(context: ContextProvider) {
        if (!url.isBlank()) {
            context.postSideEffect(NavigatedToBrowser(url))
        }
    }
}
