/*
 * Handles the passport screen's continue intent by branching on the view model's uiState. With a
 * successful photo, the screen goes back to loading, the photo's uri is stored as the passport
 * photo in the params, and NavigatedToSelfie is posted. If the state is still loading, it becomes
 * an error with the validation message. Both branches then call reload, and any other state is
 * left unchanged.
 */
package identification

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContextProvider
import text.ResourceText as StringResources
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams
import photostates.ErrorState
import photostates.PhotoLoadingState as LoadingState2
import photostates.SuccessState
import taxi.caspiy.R

suspend fun photoValidation(provider: ContextProvider, viewModel: PassportViewModel) {
    when (val state = viewModel.uiState) {
        LoadingState2 -> {
            viewModel.uiState = ErrorState(StringResources.of(R.string.identification_photo_validation_error))
            viewModel.reload()
        }

        is SuccessState -> {
            viewModel.uiState = LoadingState2
            // The single uri is wrapped in a list, so the new params hold only this photo as the
            // passport uris.
            val photo = IdentificationParams.withPassportUris(viewModel.params, listOf(state.uri))
                .let { NavigatedToSelfie(it) }
            provider.postSideEffect(photo)
            viewModel.reload()
        }

        else -> {}
    }
}

/** The passport screen's continue intent, as ActionLambda 11 starts it. */
class PhotoValidationCoroutine(
    private val viewModel: PassportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = photoValidation(provider, viewModel)
}
