/*
 * Fetches one inviter by id and turns the response into an InviterItem with its line, condition
 * blocks, progress and completion flag, and bonus.
 */
package feature.referrals.remote

import models.InviterConditionsItem
import models.InviterItem
import repository.CompanyRepository
import ru.selvotec.feature_referrals.data.model.InviterResp

suspend fun CompanyRepository.fetchInviter(inviterId: Int): InviterItem {
    (referralsApi.getReferralInviter(inviterId).item as InviterResp).apply {
        // The response item must be an InviterResp or the cast fails. Null progress texts and
        // bonus become empty.
        return InviterItem(
            line, InviterConditionsItem(
                conditions.description.blocks,
                conditions.progressPercent,
                conditions.progressText.orEmpty(),
                conditions.inviterProgressText.orEmpty(),
                conditions.isComplete,
            ), bonus.orEmpty()
        )
    }
}
