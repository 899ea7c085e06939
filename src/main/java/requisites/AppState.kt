package requisites

import requisites.mapper.RequisiteMapper
import requisites.mapper.RequisiteMapperDependencies
import requisites.model.RequisitesWrapper
import ru.selvotec.core.domain.entity.BankModel
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq

/** The requisites repository: the requisite and bank APIs and the mappers the use cases run with. */
class AppState(
    val requisiteApi: RequisiteApi,
    val bankApi: BankApi,
    val mapperDependencies: RequisiteMapperDependencies,
) : RequisitesRepository {
    val requisiteMapper: RequisiteMapper
        get() = mapperDependencies.requisiteMapper

    /** Each call asks the server: this repository keeps no copy of its own. */
    override suspend fun loadRequisites(noCache: Boolean): RequisitesWrapper? =
        LoadRequisitesInBackground(this)()

    override suspend fun loadBanks(isDefault: Boolean, cardId: String): RequisiteModel =
        CreateCardRequisite(this, isDefault, cardId)()

    override suspend fun createRequisite(request: CreateRequisiteReq): RequisiteModel =
        requisiteApi.createRequisite(request).item.let(requisiteMapper::map)

    override suspend fun clearRequisite(requisiteId: Long) = SetDefaultRequisite(this, requisiteId)()

    override suspend fun hideRequisite(requisiteId: Long) = DeleteRequisite(this, requisiteId)()

    override suspend fun fetchBank(query: String): List<BankModel> = SearchBanks(this, query)()
}
