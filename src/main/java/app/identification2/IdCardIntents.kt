package app.identification2

import app.context.ContextProvider
import identificationitems.IdentificationPhotoData
import kotlin.coroutines.Continuation
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

/**
 * The id card screen's intents in the (arguments, completion) form that its Java callbacks start
 * them in (IdCardEventHandler, IdCardPhotoResultHandler); each runs the screen's suspend step.
 */
class IdCardItemIntent(
    photoData: IdentificationPhotoData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    private val step = SavePhotoSuspend(photoData)

    override suspend fun invoke(provider: ContextProvider) = step(provider)
}

class IdCardPhotoIdIntent(
    photoId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    private val step = CollectPhotoSuspend(photoId)

    override suspend fun invoke(provider: ContextProvider) = step(provider)
}

internal class IdCardApprovedPhotoIntent(
    viewModel: IdCardViewModel,
    photo: IdentificationPhoto,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    private val step = AddPhotoSuspend(viewModel, photo)

    override suspend fun invoke(provider: ContextProvider) = step(provider)
}

/** The id card steps' name for [IdCardViewModel.updateState]: its items are built again from the photo states. */
fun IdCardViewModel.refreshItems() {
    updateState()
}

/** The id card steps' name for the view model's [IdCardViewModel.params]. */
internal val IdCardViewModel.identificationParams get() = params
