/*
 * Sets up the payment acquiring SDK in two steps. It first loads terminal info on the IO
 * dispatcher through TerminalInfoWithRetryLambda, then builds a TinkoffAcquiring instance from
 * that info. It stores the result on the AppInitializer, where SdkInitSuspendLambda reads it, so
 * initSdk has to succeed before that call.
 */
package app.startup3

import acquiring.api.AcquiringApi
import app.state.StateHolderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import ui.ApiModule
import ru.tinkoff.acquiring.sdk.TinkoffAcquiring
import mappers.ActsInfoMapper

class AcquiringRepository(
    val api: AcquiringApi,
    val resources: ApiModule,
    val mapper: ActsInfoMapper,
    val holder: AppInitializer,
    val settings: StateHolderViewModel,
) : ApplicationsEvent {

    suspend fun initSdk(serverErrors: Boolean): Boolean {
        // A null model, for example from a 404, returns false and leaves holder.acquiring as it
        // was.
        val model = withContext(Dispatchers.IO) {
            TerminalInfoWithRetryLambda.TerminalInfoWithRetryLambda(this@AcquiringRepository, serverErrors)
        } ?: return false
        var acquiring: TinkoffAcquiring? = null
        try {
            acquiring = TinkoffAcquiring(holder.context, model.terminalKey, model.publicKey)
        } catch (e: Exception) {
            Timber.tag("TinkoffAcquiringHolder").e(e)
        }
        // Also assigned when construction failed, which resets any earlier instance to null.
        holder.acquiring = acquiring
        return acquiring != null
    }
}
