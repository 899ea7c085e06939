/*
 * Asks the UI to open the camera by posting a NavigatedToTakePhoto side effect whose PhotoParams
 * name the main camera side and a target file.
 */
package identification

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContextProvider
import java.io.File
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams

suspend fun passportPhoto(provider: ContextProvider, viewModel: PassportViewModel) {
    val photo = PhotoParams(
        "",
        File(viewModel.stateHandle.context.cacheDir, "IdentificationPassport.png"),
        CameraSide.MAIN,
        false
    )
    provider.postSideEffect(NavigatedToTakePhoto(photo))
}
