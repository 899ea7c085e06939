package terms.domain

import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

/** The company's agreements and the terms of use, as the app info screen lists them. */
data class TermsListModel(val agreements: List<AgreementModel>, val terms: List<TermsModel>)
