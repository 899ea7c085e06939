/*
 * Opens the camera for this user through a side effect, fixed to the main camera side with
 * switching turned off.
 */
package app.identification2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import java.io.File
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams

class CreateCameraPhotoSuspend(private val presenter: IdCardViewModel, private val userId: String) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(contextProvider: ContextProvider) {
        // The file goes in the app cache directory and is named from userId: for 42 it is
        // IdentificationIdCard42.png, so every shot for one user reuses that path.
        contextProvider.postSideEffect(NavigatedToTakePhoto(
                PhotoParams(
                    photoId = userId,
                    fileToSave = File(
                        presenter.interactor.context.cacheDir,
                        "IdentificationIdCard$userId.png",
                    ),
                    startCameraSide = CameraSide.MAIN,
                    canChangeCameraSide = false
                )
            )
        )
    }

}
