package contacts

import app.contacts.ContactModel
import app.contacts.ContactsWrapperModel
import app.contacts2.ContactItem
import app.contacts2.ContactsEmptyItem
import app.context.SimpleContext
import app.contacts2.ContactsLogoItem
import app.contacts2.ContactsNameItem
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResource

/** The contacts screen's state after a load: the company's logo and name, then its contacts. */
object ContactsReducer {

    /** The reduction ActionResultHandler ends with; a failed load keeps the model of the last one. */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun OrdersMapState(viewModel: ContactsViewModel, isHandled: Boolean): (SimpleContext<*>) -> Any =
        { ContactsState(items(viewModel.wrapperModel), LoadingState.LOADED) }

    private fun items(model: ContactsWrapperModel?): List<Any> {
        if (model == null) return emptyList()
        val items = mutableListOf<Any>()
        model.logo?.let { items.add(ContactsLogoItem(it)) }
        model.name?.let { items.add(ContactsNameItem(it)) }
        val contacts = model.contacts.orEmpty().filterIsInstance<ContactModel>()
        if (contacts.isEmpty()) items.add(ContactsEmptyItem.INSTANCE)
        contacts.forEach { contact ->
            items.add(ContactItem(IconResource.UrlSource(contact.icon?.url.orEmpty()), StringResource.StringRes(contact.title), contact.link))
        }
        return items
    }
}
