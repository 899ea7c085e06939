package app.orbit.unwrap

import app.result.DataResult
import circuit.breaker.CacheHolder
import feature.referrals.remote.fetchSettings
import models.SettingsItem
import repository.CompanyRepository
import util.AmountConverter

/**
 * The referral terms screen's load: the program settings' description blocks, from the referrals
 * repository in this holder, kept in its item cache unless [forceRefresh] is set.
 */
suspend fun CacheHolder.execute(forceRefresh: Boolean): DataResult<ReferralsTermsState> = execute {
    ReferralsTermsState(loadSettings(forceRefresh).description)
}

private suspend fun CacheHolder.loadSettings(forceRefresh: Boolean): SettingsItem {
    val referrals = repository as CompanyRepository
    val cache = referrals.itemCache?.cache
    return if (cache == null) referrals.fetchSettings() else AmountConverter.loadCached(cache, forceRefresh, { referrals.fetchSettings() }) { it } as SettingsItem
}
