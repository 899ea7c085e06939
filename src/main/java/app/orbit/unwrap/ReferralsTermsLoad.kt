package app.orbit.unwrap

import app.result.DataResult
import circuit.breaker.CacheHolder
import feature.referrals.remote.collectReferralsFlow
import repository.CompanyRepository

/**
 * The referral terms screen's load: the program settings' description blocks, from the referrals
 * repository in this holder, kept in its item cache unless [forceRefresh] is set.
 */
suspend fun CacheHolder.execute(forceRefresh: Boolean): DataResult<ReferralsTermsState> = execute {
    ReferralsTermsState((repository as CompanyRepository).collectReferralsFlow(forceRefresh).description)
}
