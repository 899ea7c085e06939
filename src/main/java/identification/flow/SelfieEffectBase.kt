package identification.flow

import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams

/** The selfie screen's side effects, which its fragment turns into navigation (SideEffectAdapter's last case). */
interface SelfieEffectBase

/** The selfie is taken: the approve screen shows it. */
internal class NavigateToSelfiePhotoApprove(@JvmField val photo: IdentificationPhoto) : SelfieEffectBase

class ShowErrorMessage(@JvmField val message: StringResource) : SelfieEffectBase

/** The photos are sent: the flow goes on to the verification status. */
object NavigateToIdentificationStatus : SelfieEffectBase

/** Opens the camera for the selfie, saving to the given file. */
internal class NavigateToSelfiePhoto(@JvmField val photoParams: PhotoParams) : SelfieEffectBase
