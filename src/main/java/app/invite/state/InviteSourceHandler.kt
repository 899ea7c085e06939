/*
 * Turns the loaded invite's share type into a side effect. A link share posts ShareText with the
 * invite's referral link, and a contacts share posts NavigateToContacts.
 */
package app.invite.state

import app.context.ContextProvider
import ru.selvotec.feature_referrals.domain.model.ReferralShareType as InviteSource
import app.referrals.common.ShareText as UsingLink
import app.referrals.common.NavigateToContacts as UsingContacts
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class InviteSourceHandler(private val viewModel: InviteViewModel) {
  suspend operator fun invoke(ctx: ContextProvider) {
    // Until InviteResultHandler has stored an invite this does nothing; any share type other than
    // the two handled also posts nothing.
    viewModel.invite?.let { invite ->
      when (invite.shareType) {
        InviteSource.USING_LINK -> {
          ctx.postSideEffect(UsingLink(invite.referralLink))
        }

        InviteSource.USING_CONTACTS -> {
          ctx.postSideEffect(UsingContacts)
        }

        else -> {}
      }
    }
  }
}
