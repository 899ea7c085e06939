package app.orbit.unwrap

import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import circuit.breaker.CacheHolder

/**
 * The referral program's terms screen: on first use it loads the terms through the referrals
 * holder and [ResultUnwrapper], which keeps the last loaded state and turns failures into screen
 * events.
 */
class ReferralsTermsViewModel(override val cacheHolder: CacheHolder) : ChannelViewModel(), SessionHolder,
    StateHost<ReferralsTermsState> {

    override var state: ReferralsTermsState? = null

    private val container: DelegatingFlow = CoroutineLaunchers.createContainer(this, ReferralsTermsState(emptyList())) {
        with(ResultUnwrapper(this@ReferralsTermsViewModel)) { unwrap() }
    }

    override fun getSession(): DelegatingFlow = container
}
