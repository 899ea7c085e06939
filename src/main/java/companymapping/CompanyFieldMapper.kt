package companymapping

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel.CompanyTypeModel
import ru.selvotec.feature_companies_impl.companies.data.model.CompanyResp

/** A company's type: id 1 is a taxi park, any other a work company. */
class CompanyFieldMapper {
    fun map(type: CompanyResp.CompanyTypeResp): CompanyTypeModel {
        val id = CompanyTypeModel.Id.values().firstOrNull { it.value == type.id } ?: CompanyTypeModel.Id.WORK
        return CompanyTypeModel(id, type.title.orEmpty())
    }
}
