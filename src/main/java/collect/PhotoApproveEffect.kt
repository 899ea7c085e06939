package collect

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

/** The photo approve screen's side effects (SideEffectAdapter case 28). */
sealed class PhotoApproveEffect

/** Retake: back to the camera. */
object PhotoApproveCancel : PhotoApproveEffect()

/** The photo is approved: it goes back to the screen that asked. */
internal class PhotoApproveConfirmed(@JvmField val photo: IdentificationPhoto) : PhotoApproveEffect()
