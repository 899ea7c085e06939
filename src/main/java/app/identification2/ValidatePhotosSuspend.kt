/*
 * Checks the photo slots when the user continues. If no slot has left its initial state, the first
 * slot is flagged with an error. Otherwise, once at least one slot has succeeded, the uris of the
 * successful slots are sent on to the selfie step and every slot is reset.
 */
package app.identification2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import photostates.ErrorState
import photostates.PhotoLoadingState as LoadingState2
import photostates.SuccessState
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams
import taxi.caspiy.R
import text.ResourceText

class ValidatePhotosSuspend(
    private val presenter: IdCardViewModel
    ) : suspend (ContextProvider) -> Unit {
    /** The form ActionLambda 8 (the continue button) starts it in. */
    constructor(presenter: IdCardViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(presenter)

    override suspend fun invoke(contextProvider: ContextProvider) {
        val photoStates = presenter.photoStates
        // No photo holds anything but the initial state: flag the first one as invalid
        if (photoStates.isEmpty() || photoStates.values.all { it is LoadingState2 }) {
            photoStates.put(
                photoStates.entries.first().key,
                ErrorState(
                    ResourceText.fromResource(R.string.identification_photo_validation_error)
                )
            )
            presenter.refreshItems()
            return
        }

        // Reached when some slot is no longer loading but none has succeeded, for example when
        // every slot holds an error; nothing changes and no navigation happens.
        if (photoStates.isEmpty() || photoStates.values.none { it is SuccessState }) {
            return
        }

        val uris = photoStates.values.filterIsInstance<SuccessState>().map { it.uri }
        contextProvider.postSideEffect(NavigatedToSelfie(
            IdentificationParams.withPassportUris(
                params = presenter.identificationParams,
                uris = uris
            )
        )
        )
        // The reset comes after the uris are read; doing it first would send an empty list.
        photoStates.entries.forEach { it.setValue(LoadingState2) }
        presenter.refreshItems()
    }
}
