package tortedor

import adapters.dsl.ItemDelegateWrapper
import app.acts.ActItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ui.ViewBindingDelegate

/**
 * The acts list's row: an act's title in the document row layout (ViewBindingDelegate 19); a tap
 * on the row hands its act to [onClick].
 */
fun actAdapterDelegate(onClick: (ActItem) -> Unit): AdapterDelegate<List<Any>> =
    ItemDelegateWrapper(ViewHolderFactory.INSTANCE, ItemTypeFilter(3), ViewBindingDelegate(19, onClick), ParentInflaterFactory.INSTANCE)
