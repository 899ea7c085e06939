package contacts

import app.contacts.ContactModel
import app.contacts.ContactsWrapperModel
import circuit.breaker.CacheHolder
import contactsapi.ContactsApi
import services.ServiceWrapper
import ui.ListBuilder

/**
 * The contacts load that ActionResultHandler runs through the view model's holder: the company's
 * contacts from the contacts API, mapped to the screen's model (icons through the shared ListBuilder).
 */
class SignatureStarter(private val holder: CacheHolder) : suspend () -> ContactsWrapperModel {
    override suspend fun invoke(): ContactsWrapperModel {
        val api = (holder.dependency as ServiceWrapper).api as ContactsApi
        val response = api.fetchContacts().data
        val contacts = response.items.orEmpty().map { contact ->
            ContactModel(contact.icon?.let(ListBuilder::mapIcon), contact.title, contact.link)
        }
        return ContactsWrapperModel(response.logo, response.name, contacts)
    }
}
