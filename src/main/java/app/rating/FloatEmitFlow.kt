/*
 * Applies a new rating value to the container state through SetRatingReducer.
 */
package app.rating

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ContextProvider.emitFloat(rating: Float) {
    reduce(SetRatingReducer(rating))
}
