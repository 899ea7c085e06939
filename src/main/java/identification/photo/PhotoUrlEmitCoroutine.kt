package identification.photo
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun IdentificationViewModel.emitCapturedUrl(syntax: app.context.ContextProvider) {
    // Emits the photo URL passed in through the arguments.
    syntax.postSideEffect(PhotoCaptured(args.photoUrl))
}
