package identification.photo

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

suspend fun IdentificationViewModel.emitPhoto(syntax: xj.b_2) {
    // Emits a result holding the current photoUri and the photo side from the arguments.
    com.bumptech.glide.d_2.t0(syntax, PhotoResult(IdentificationPhoto(photoUri, args.photoSide)))
}
