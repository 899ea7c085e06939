package identification.photo

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto
import java.io.File

/** The identification photo screen's side effects (SideEffectAdapter case 26). */
sealed class PhotoEffect

/** The take button asks the screen to have its camera write a shot to [file]. */
class PhotoCaptured(@JvmField val file: File) : PhotoEffect()

/** The approved photo goes back to the screen that opened the camera. */
internal class PhotoResult(@JvmField val photo: IdentificationPhoto) : PhotoEffect()
