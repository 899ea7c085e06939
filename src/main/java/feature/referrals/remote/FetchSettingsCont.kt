/*
 * Fetches referral settings and maps them into a SettingsItem, which collectReferralsFlow uses as
 * the loader behind the cached referrals state.
 */
package feature.referrals.remote

import models.SettingsItem
import repository.CompanyRepository
import ru.selvotec.feature_referrals.data.model.SettingsResp
import ru.selvotec.feature_referrals.domain.model.ReferralShareType
import ru.selvotec.feature_referrals.domain.model.ReferralType
import referral.TypeIdProperty

suspend fun CompanyRepository.fetchSettings(): SettingsItem {
    (referralsApi.getReferralSettings().item as SettingsResp).apply {
        // systemType is matched against each ReferralType's TYPE_ID and falls back to UNKNOWN.
        // allowShareLink chooses link or contact sharing, and a null link becomes empty.
        return SettingsItem(
            ReferralType.values().find { TypeIdProperty.TYPE_ID.get(it) == systemType } ?: ReferralType.UNKNOWN,
            activeLines, description.blocks,
            if (allowShareLink) ReferralShareType.USING_LINK else ReferralShareType.USING_CONTACTS, referralLink.orEmpty()
        )
    }
}
