/*
 * Turns the server's company responses into the app's models, one per item and in the same order,
 * with each type resolved by the field mapper.
 */
package companymapping

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_companies_impl.companies.data.model.CompanyResp

/** The server's company list as the app's models. */
class CompanyListMapper(private val fieldMapper: CompanyFieldMapper) {
    /**
     * An empty response list gives an empty model list.
     */
    fun map(items: List<CompanyResp>): List<CompanyModel> = items.map {
        CompanyModel(it.id, it.name, fieldMapper.map(it.type), it.isAnonymous)
    }
}
