package requests

import circuit.breaker.CacheHolder
import feature.referrals.remote.fetchInvitees
import feature.referrals.remote.fetchInviter
import feature.referrals.remote.fetchSettings
import models.SettingsItem
import app.error.MetaInfoWrapper
import models.InviterItem
import repository.CompanyRepository
import ru.selvotec.feature_referrals.domain.model.InviteeStatus

/**
 * The referral program's settings, as the invitees screen asks the repository for them; they are
 * asked for each time whatever [forceRefresh] says (the settings cache, collectReferralsFlow, is
 * out of the build).
 */
class FetchProfile(private val holder: CacheHolder, private val forceRefresh: Boolean) : suspend () -> SettingsItem {
    override suspend fun invoke(): SettingsItem = (holder.repository as CompanyRepository).fetchSettings()
}

/** The user's inviter on [line]: the conditions met so far and the bonus. */
class FetchSession(private val holder: CacheHolder, private val line: Int) : suspend () -> InviterItem {
    override suspend fun invoke(): InviterItem = (holder.repository as CompanyRepository).fetchInviter(line)
}

/** One page of the invitees on [line], only those with [status] when it is set. */
class FetchInviteesPage(
    private val holder: CacheHolder,
    private val line: Int,
    private val page: Int,
    private val status: InviteeStatus?,
) : suspend () -> MetaInfoWrapper {
    override suspend fun invoke(): MetaInfoWrapper =
        (holder.repository as CompanyRepository).fetchInvitees(line, page, null, status?.statusName)
}
