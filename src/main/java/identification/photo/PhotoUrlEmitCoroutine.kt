/*
 * Posts a side effect carrying the file to save, taken from params.
 */
package identification.photo
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun IdentificationPhotoParams.emitCapturedUrl(syntax: app.context.ContextProvider) {
    syntax.postSideEffect(PhotoCaptured(params.fileToSave))
}
