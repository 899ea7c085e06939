package orbit.base

/** The referral lines screen's side-effect type as its intents name it; the side effect posted is NavigatedToReferrals. */
interface ReferralsSideEffect
