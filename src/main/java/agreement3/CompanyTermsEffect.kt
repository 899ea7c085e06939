package agreement3

import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

/** What the company terms screen does once (SideEffectAdapter case 19). */
sealed class CompanyTermsEffect

/** Opens an agreement's document in the browser. */
class OpenLinkEffect(@JvmField val url: String) : CompanyTermsEffect()

/** The company's terms are accepted: the company goes back to the screen that opened this one. */
class CompanyResultEffect(@JvmField val company: CompanyModel) : CompanyTermsEffect()

object NavigateToAuthEffect : CompanyTermsEffect()

class ShowLogoutDialogEffect(@JvmField val title: StringResource) : CompanyTermsEffect()

/** Opens the signing of the first agreement still unsigned. */
class OpenAgreementSigningEffect(
    @JvmField val signingInput: AgreementSigningInput?,
    @JvmField val company: CompanyModel,
    @JvmField val agreement: AgreementModel,
) : CompanyTermsEffect()
