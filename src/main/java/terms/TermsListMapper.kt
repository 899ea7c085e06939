package terms

import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import ru.selvotec.feature_terms_impl.terms.data.model.AllTermsResp
import terms.domain.TermsListModel
import terms.domain.TermsModel

/** Maps the terms list response to the app's models, in the order received. */
class TermsListMapper {
    fun map(resp: AllTermsResp) = TermsListModel(
        agreements = resp.agreements.map { AgreementModel(it.id, it.title, it.url, it.signedAt) },
        terms = resp.terms.map { TermsModel(it.title, it.url, it.signedAt) },
    )
}
