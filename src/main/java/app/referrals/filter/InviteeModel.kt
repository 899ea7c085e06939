package app.referrals.filter

import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import ru.selvotec.feature_referrals.domain.model.InviteeStatus

/**
 * The invitee filter screen's model: [accountId] is the status filter the screen was opened with,
 * [status] the one the user has picked (the status listener sets it, the reducer maps it).
 */
class InviteeModel(@JvmField val accountId: InviteeStatus?) : ChannelViewModel(), SessionHolder {
    @JvmField
    var status: InviteeStatus? = accountId

    private val state: DelegatingFlow =
        CoroutineLaunchers.createContainer(this, InviteeUiState(accountId != null, accountId != null, accountId), null, 2)

    override fun getSession(): DelegatingFlow = state
}

/** The filter screen's state: whether it was opened with a filter, whether one is picked, and the picked status. */
data class InviteeUiState(@JvmField val hasAccount: Boolean, @JvmField val hasStatus: Boolean, @JvmField val status: InviteeStatus?)
