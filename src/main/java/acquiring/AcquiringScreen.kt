package acquiring

import androidx.activity.result.ActivityResultLauncher
import ru.tinkoff.acquiring.sdk.redesign.mainform.`MainFormLauncher$StartData`

/**
 * The card-acquiring payment form as the replenishment screen opens it: the fragment registers
 * the launcher in onCreate, and each result of the form goes to the screen's callback.
 */
class AcquiringScreen {
    var launcher: ActivityResultLauncher<`MainFormLauncher$StartData`>? = null

    fun <R> onResult(result: R, callback: (R) -> Unit) = callback(result)
}
