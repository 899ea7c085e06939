package delegates

import adapters.dsl.ItemDelegateWrapper
import app.documents.ui.DocumentDelegateLambda
import app.documents.ui.DocumentRejectedBindingInflater
import app.documents.ui.RejectedDocumentFilter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import documents.ui.DocumentDelegateFactory
import documents.ui.DocumentItemFilter
import documents.ui.DocumentViewHolderFactory

/*
 * The rows of the document and act details screens, over the items their state collectors build
 * (app.actdetails.ActDetailsStateCollector, app.documents.details.DocumentDetailsStateCollector).
 */

/** The rejection row (DocumentRejectedInfo): who rejected the document, and why. */
fun documentHeaderDelegate(): AdapterDelegate<List<Any>> = ItemDelegateWrapper(
    DocumentRejectedBindingInflater.INSTANCE, RejectedDocumentFilter(3),
    DocumentDelegateLambda.BINDING_BLOCK, DocumentDelegateLambda.VIEW_HOLDER_FACTORY,
)

/** A label and its value (DocumentInfoRowItem): number, dates, period, sum, agent. */
fun documentFieldDelegate(): AdapterDelegate<List<Any>> = ItemDelegateWrapper(
    DocumentViewHolderFactory.itemHolderFactory, DocumentItemFilter(2),
    DocumentDelegateFactory.bindingOf, DocumentDelegateFactory.parentInflater,
)
