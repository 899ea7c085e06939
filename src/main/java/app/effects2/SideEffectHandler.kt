package app.effects2

import app.retry.Idle
import payslips2.handleStoragePermissions
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment

/**
 * A screen's side effects, collected while its view lives; kind picks the screen. Kind 13, the
 * payslips list: app.retry.Idle (a download asked for below Android 10) first asks for storage
 * access, whose grant starts the download; PayslipDownloaded needs nothing of the screen (the
 * system's download manager shows the file).
 */
class SideEffectHandler(private val kind: Int, private val receiver: Any) : suspend (Any) -> Unit {

    override suspend fun invoke(effect: Any) {
        if (kind == 13 && effect is Idle) handleStoragePermissions(receiver as PayslipsFragment)
    }
}
