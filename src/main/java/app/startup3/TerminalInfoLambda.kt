/*
 * Loads terminal info from the acquiring API and maps it to a model holding the terminal id,
 * terminal key and public key.
 */
package app.startup3

import acquiring.api.AcquiringApi
import acquiring.models.AcquiringTerminalInfoModel
import retrofit2.HttpException

object TerminalInfoLambda{
    suspend fun TerminalInfoLambda(api: AcquiringApi): AcquiringTerminalInfoModel? {
        return try {
            // A missing item gives null, the same result as a 404.
            val resp = api.getTerminalInfo().item ?: return null
            AcquiringTerminalInfoModel(
                resp.terminalId,
                resp.terminalKey,
                resp.publicKey
            )
        } catch (e: HttpException) {
            // Only a 404 counts as "no terminal"; every other HTTP error reaches the caller.
            if (e.code() == 404) null else throw e
        }
    }
}
