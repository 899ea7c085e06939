package app.invite.state

import app.context.ContextProvider
import app.context.SimpleContext
import app.referrals.common.InviteState
import models.SettingsItem
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_referrals.domain.model.ReferralShareType
import taxi.caspiy.R

/** The referral program's entry screen loads the program's settings when it opens. */
class InviteBlock(private val viewModel: InviteViewModel) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = InviteResultHandler(viewModel)(context)
}

/** The entry screen's progress while the settings load. */
object SyncRepository {
    val LOADING: (SimpleContext<*>) -> Any? = { (it.state as InviteState).copy(isLoading = true) }
    val LOADED: (SimpleContext<*>) -> Any? = { (it.state as InviteState).copy(isLoading = false) }
}

/** The invite button's text by the way the loaded program lets the user invite. */
class InviteCheck(private val invite: SettingsItem) : (SimpleContext<*>) -> Any? {
    override fun invoke(context: SimpleContext<*>): Any? = (context.state as InviteState).copy(
        inviteText = StringResource.IntResource(
            if (invite.shareType == ReferralShareType.USING_LINK) R.string.referrals_invite_by_link else R.string.referrals_invite_from_contacts
        )
    )
}
