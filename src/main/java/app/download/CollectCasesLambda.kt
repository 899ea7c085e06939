/*
 * Reads tech support info through AmountConverter.loadCached. It hands that call the rate manager
 * cache, a false flag, an ObtainConfigLambda that fetches the info from the API, and a
 * TechSupportInfoMapper.
 */
package app.download

import identification.IdentificationRepository
import util.AmountConverter

internal class CollectCasesLambda(val identificationRepository: IdentificationRepository?) {
    suspend operator fun invoke(): Any? {
        val rateManagerCache = identificationRepository!!.rateManagerCache
        val cache = rateManagerCache.cache
        return AmountConverter.loadCached(
            cache,
            false,
            ObtainConfigLambda(identificationRepository),
            TechSupportInfoMapper()
        )
    }
}
