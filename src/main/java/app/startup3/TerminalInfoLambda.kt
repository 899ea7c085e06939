package app.startup3

import acquiring.api.AcquiringApi
import acquiring.models.AcquiringTerminalInfoModel
import app.network.callbacks.t_2

object TerminalInfoLambda{
    suspend fun TerminalInfoLambda(api: AcquiringApi): AcquiringTerminalInfoModel? {
        return try {
            val resp = api.getTerminalInfo().item
            AcquiringTerminalInfoModel(
                resp.terminalId,
                resp.terminalKey,
                resp.publicKey
            )
        } catch (e: t_2) {
            // A 404 means no terminal and gives null; any other code is rethrown.
            if (e.a == 404) null else throw e
        }
    }
}
