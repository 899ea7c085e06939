package app.payslip

import app.documents.BalanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payslips.AppDependencies
import profiledomain.ProfileRepository

class PaySyncJob(
    private val dependencies: BalanceRepository,
    private val companyId: Int,
) {

    suspend fun sync(): Any? {
        // The profile is fetched on the caller's dispatcher before switching to IO.
        val profile = (dependencies.profileRepository as ProfileRepository).fetchProfile()
        val appDeps = dependencies.appDependencies as AppDependencies
        // A missing profile or profile id throws NullPointerException here instead of syncing.
        val profileId = profile?.id!!
        // The page fetch runs on the IO dispatcher, so callers may sit on the main thread.
        return withContext(Dispatchers.IO) { appDeps.payslipPage(companyId, profileId) }
    }
}
