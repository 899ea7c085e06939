package photostates

import android.net.Uri
import ru.selvotec.core_utils.StringResource

/** The state of one identification photo: not taken yet, refused with an error text, or taken. */
sealed class PhotoState

/** No photo yet (the slot waits for one). */
object PhotoLoadingState : PhotoState()

/** The photo was refused; [error] is the text shown on its slot. */
data class ErrorState(@JvmField val error: StringResource) : PhotoState()

/** The photo is taken and stored at [uri]. */
data class SuccessState(@JvmField val uri: Uri) : PhotoState()
