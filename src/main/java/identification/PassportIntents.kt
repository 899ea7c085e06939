package identification

import app.context.ContextProvider
import identificationitems.IdentificationPhotoData
import kotlin.coroutines.Continuation

/**
 * The passport screen's intents in the (arguments, completion) form that its Java callbacks start
 * them in (PassportSubscriberLambda, PhotoResultListener); each runs the screen's suspend function.
 */
class PhotoItemCoroutine(
    private val photoData: IdentificationPhotoData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = photoSubmit(provider, photoData)
}

class PassportPhotoCoroutine(
    private val viewModel: PassportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = passportPhoto(provider, viewModel)
}

/** [arity] is the decompiled lambda's arity (2), which the body does not use. */
class ProgressWaitCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = progressWait(provider)
}

class ResetStateCoroutine(
    private val viewModel: PassportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = resetState(provider, viewModel)
}
