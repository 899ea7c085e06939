/*
 * View model for the invite screen. It keeps the last loaded invite for the handlers, owns a state
 * container built from an initial InviteState and InviteBlock, and exposes that container through
 * getSession. After a load it reduces the invite into state and chooses a navigation side effect
 * from its active line count.
 */
package app.invite.state

import circuit.breaker.CacheHolder
import app.context.ContextProvider
import app.resources.CoroutineLaunchers
import models.SettingsItem as Invite
import app.referrals.common.InviteState
import app.referrals.common.NavigateToTerms as NoInvites
import app.referrals.common.NavigateToReferrals as OneInvite
import app.referrals.common.NavigateToLines as ManyInvites
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import app.payment.ui.ChannelViewModel
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import ru.selvotec.core_utils.StringResource

class InviteViewModel(val repository: CacheHolder) : ChannelViewModel(),
  SessionHolder {
  /**
   * InviteResultHandler writes this on a successful load and InviteSourceHandler reads it; it
   * stays null until the first success.
   */
  var invite: Invite? = null
  private val state : DelegatingFlow =
    CoroutineLaunchers.createContainer(this, InviteState(StringResource.Empty, true),
    InviteBlock(this)
    )
  /**
   * Returns the same container instance that was created once at construction.
   */
  override fun getSession(): DelegatingFlow = state

  suspend fun handleInviteState(invite: Invite, ctx : ContextProvider) {
    val count = invite.activeLines
    // State is reduced with InviteCheck before any side effect, so the screen already holds the
    // invite when navigation fires.
    ctx.reduce(InviteCheck(invite))
      // Examples: 0 active lines posts NoInvites, 1 posts OneInvite, 3 posts ManyInvites; a
      // negative count matches no branch and posts nothing.
      if (count == 0) {
        ctx.postSideEffect(NoInvites)
      } else if (count == 1) {
        ctx.postSideEffect(OneInvite)
      } else if (count > 1) {
        ctx.postSideEffect(ManyInvites)
      }
  }
}
