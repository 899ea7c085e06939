package collect

import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import photoapprove.PhotoApproveState
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

/**
 * The photo approve screen's model over the [photo] the asking screen handed in: it shows the
 * photo; approve sends it back to that screen, disapprove goes back to take another.
 */
class ApprovalViewModel internal constructor(private val photo: IdentificationPhoto) : ChannelViewModel(), SessionHolder {

    private val state: DelegatingFlow = CoroutineLaunchers.createContainer(this, PhotoApproveState(photo.uri), null, 2)

    override fun getSession(): DelegatingFlow = state

    fun onApproveClicked(): Job = intent(true) { postSideEffect(PhotoApproveConfirmed(photo)) }

    fun onDisapproveClicked(): Job = intent(true) { postSideEffect(PhotoApproveCancel) }
}
