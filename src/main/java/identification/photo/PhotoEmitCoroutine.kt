package identification.photo

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun IdentificationViewModel.emitPhoto(syntax: app.context.ContextProvider) {
    // Emits a result holding the current photoUri and the photo side from the arguments.
    syntax.postSideEffect(PhotoResult(IdentificationPhoto(photoUri, args.photoSide)))
}
