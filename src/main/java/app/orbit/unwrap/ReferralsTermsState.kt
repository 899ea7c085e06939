package app.orbit.unwrap

/** The referral program's terms screen: the blocks of its terms text, as the list shows them. */
data class ReferralsTermsState(val items: List<Any>)
