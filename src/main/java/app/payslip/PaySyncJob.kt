/*
 * Fetches the current profile, then loads the payslip page for the given company and that
 * profile's id on the IO dispatcher. The result is returned as a MetaInfoWrapper.
 */
package app.payslip

import app.documents.BalanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payslips.AppDependencies
import profiledomain.ProfileRepository
import app.error.MetaInfoWrapper

class PaySyncJob(
    private val dependencies: BalanceRepository,
    private val companyId: Int,
) : suspend () -> MetaInfoWrapper {

    override suspend fun invoke(): MetaInfoWrapper {
        val profile = (dependencies.profileRepo as ProfileRepository).fetchProfile()
        val appDeps = dependencies.repository as AppDependencies
        // Throws NullPointerException when fetchProfile returns no profile.
        val profileId = profile?.id!!
        return withContext(Dispatchers.IO) { payslips.PayslipPageCoroutine(appDeps, companyId, profileId)() }
    }
}
