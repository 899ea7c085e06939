/*
 * Converts a wallet ProfileResp to a ProfileModel in one stateless call.
 */
package profilemapping

import models.AbilitiesModel
import profile.LegalFormModel
import profile.ProfileModel
import profile.TaxModel2
import ru.selvotec.feature_profile_api.data.model.ProfileResp

/** Maps the wallet profile response to the app's profile model (the TIN is the response's inn). */
class ErrorParser {
    /**
     * Arguments follow ProfileModel's constructor order by position; a null needConfirmDocuments
     * becomes false, an absent tax or abilities block becomes null, and a null consent flag inside
     * tax becomes false.
     */
    fun map(resp: ProfileResp): ProfileModel = ProfileModel(
        resp.id,
        resp.email,
        resp.firstName,
        resp.inn,
        resp.lastName,
        LegalFormModel(resp.legalForm.id, resp.legalForm.title, resp.legalForm.isSelfEmployed),
        resp.middleName,
        resp.phone,
        resp.needConfirmDocuments ?: false,
        resp.tax?.let { TaxModel2(it.hasWarning, it.hasCompanyAgreesPayTaxes ?: false, it.hasGrantedPermissionPayTaxes ?: false) },
        resp.abilities?.let { AbilitiesModel(it.showTalbeNexOffer, it.canDelete) }
    )
}
