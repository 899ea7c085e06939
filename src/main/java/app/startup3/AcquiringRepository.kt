package app.startup3

import acquiring.api.AcquiringApi
import app.state.StateHolderViewModel
import di.n0_2
import kotlinx.coroutines.withContext
import timber.log.Timber
import ui.ApiModule
import mb.ActsInfoMapper

class AcquiringRepository(
    val api: AcquiringApi,
    val resources: ApiModule,
    val mapper: ActsInfoMapper,
    val holder: AppInitializer,
    val settings: StateHolderViewModel,
) : ApplicationsEvent {

    suspend fun initSdk(serverErrors: Boolean): Boolean {
        // A null model means no terminal is configured, so false is returned without creating the
        // SDK object.
        val model = withContext(n0_2.c) {
            TerminalInfoWithRetryLambda.TerminalInfoWithRetryLambda(this@AcquiringRepository, serverErrors)
        } ?: return false
        var acquiring: ra.i_2? = null
        // Construction errors are logged rather than thrown, so acquiring stays null on failure.
        try {
            acquiring = ra.i_2(holder.context, model.terminalKey, model.publicKey)
        } catch (e: Exception) {
            Timber.tag("TinkoffAcquiringHolder").e(e)
        }
        // Set even when null, so an earlier instance is cleared after a failed attempt.
        holder.acquiring = acquiring
        return acquiring != null
    }
}
