package contracts

import contractsapi.ContractsApi
import contractscache.ContractsCache
import mappers.ActsInfoMapper
import ui.ApiModule

/** The contracts API with its mapper, file store and cache, as AppComponent.contractsRepository builds it. */
class ContractsRepository(
    val api: ContractsApi,
    val module: ApiModule,
    val mapper: ActsInfoMapper,
    val fileStore: ContractsFileStore,
    val cache: ContractsCache,
) {
    /** Drops the cached contracts (the selected company changed). */
    fun clearCache() = cache.clear()
}
