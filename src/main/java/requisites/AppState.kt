package requisites

import requisites.mapper.RequisiteMapper
import requisites.mapper.RequisiteMapperDependencies

/** The requisites repository: the requisite and bank APIs and the mappers the use cases run with. */
class AppState(
    val requisiteApi: RequisiteApi,
    val bankApi: BankApi,
    val mapperDependencies: RequisiteMapperDependencies,
) {
    val requisiteMapper: RequisiteMapper
        get() = mapperDependencies.requisiteMapper
}
