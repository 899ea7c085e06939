/*
 * Pushes the given text into the container state through a SetOrderedPlacesText reducer.
 */
package app.rating

import app.context.ContextProvider
import app.functions.SetOrderedPlacesText
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ContextProvider.emitText(text: String) {
    reduce(SetOrderedPlacesText(text))
}
