/*
 * Declares Retrofit suspend endpoints under wallet/profile for reading the legal-form dictionary
 * and for updating the profile's legal form.
 */
package profile.legalform

import retrofit2.http.GET as f_2
import retrofit2.http.PUT as n_2
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.DictionaryResp
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_profile_api.data.model.ProfileResp
import ru.selvotec.feature_profile_api.data.model.UpdateLegalFormReq

interface LegalFormApi {

    @f_2("wallet/profile/legal_forms")
    suspend fun fetchLegalForms(): Data<DictionaryResp>

    /**
     * This sends req as the PUT request body, and the response wraps the updated profile in Item.
     */
    @n_2("wallet/profile/legal_form")
    suspend fun updateLegalForm(@retrofit2.http.Body req: UpdateLegalFormReq): Item<ProfileResp>
}
