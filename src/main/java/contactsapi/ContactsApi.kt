package contactsapi

import retrofit2.http.GET
import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_contacts.data.model.ContactsWrapperResp

/**
 * The company's contacts (the "contacts" module of the More page); built on the shared Retrofit in
 * ServiceFactory. The path is not in the code: it follows the other wallet pages.
 */
interface ContactsApi {

    @GET("wallet/contacts")
    suspend fun fetchContacts(): Data<ContactsWrapperResp>
}
