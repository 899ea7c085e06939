package identification.photo

import android.net.Uri
import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import app.ui.mappers.StateReducer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams

/**
 * The photo screen's state: whether the camera preview runs, on which camera, the file the taken
 * photo is shown from, whether it is a retake, and whether a photo is being saved.
 */
internal data class PhotoEffectBase(
    @JvmField val isActive: Boolean,
    @JvmField val cameraSide: CameraSide,
    @JvmField val approvePhotoUri: Uri,
    @JvmField val isRetake: Boolean,
    @JvmField val isProcessing: Boolean,
)

/**
 * The identification photo screen's model, over the screen's [params] (the photo's id, the file it
 * is saved to and the camera it starts on). The screen's reducer (StateReducer 19) makes its state
 * from these fields, keeping the state's processing flag.
 */
internal class IdentificationPhotoParams(@JvmField val params: PhotoParams) : ChannelViewModel(), SessionHolder {
    @JvmField var isActive: Boolean = true
    @JvmField var cameraSide: CameraSide = params.startCameraSide
    @JvmField var approvePhotoUri: Uri = Uri.fromFile(params.fileToSave)
    @JvmField var isRetake: Boolean = false
    @JvmField var torchOn: Boolean = false

    /** The torch switch that the screen follows (its button's icon and the bound camera's torch). */
    @JvmField val torch = MutableStateFlow(false)

    private val state: DelegatingFlow = CoroutineLaunchers.createContainer(
        this, PhotoEffectBase(isActive, cameraSide, approvePhotoUri, isRetake, false), null, 2,
    )

    override fun getSession(): DelegatingFlow = state

    /** Hands the torch switch on to the screen. */
    fun updateTorch() {
        torch.value = torchOn
    }

    /** Makes the screen's state from the fields above. */
    fun updateState(): Job = intent(true) { reduce(StateReducer(19, this@IdentificationPhotoParams)) }
}
