package identification.photo
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun IdentificationViewModel.emitCapturedUrl(syntax: xj.b_2) {
    // Emits the photo URL passed in through the arguments.
    syntax.postSideEffect(PhotoCaptured(args.photoUrl))
}
