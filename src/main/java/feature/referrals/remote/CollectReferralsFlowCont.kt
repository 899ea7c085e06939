package feature.referrals.remote

import cache.loadCached
import models.SettingsItem
import repository.CompanyRepository

// Settings are served through the referrals state holder; the flag is passed on together with the loader.
val CompanyRepository.collectReferralsFlow: suspend (Boolean) -> SettingsItem
    get() = { loadCached(referralsState.flow, it) { fetchSettings() } }
