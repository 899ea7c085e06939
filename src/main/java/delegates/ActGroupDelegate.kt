package delegates

import actsitems.ActGroupItem
import actsitems.BadgeCounter
import actsitems.PlainCounter
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import documents.ui.DocumentViewHolderFactory
import ru.selvotec.core_utils.StringResourceResolver
import ui.binding2.LinearItemBinding

/**
 * The act groups screen's row, in the document groups' row layout (item_document_group): the
 * group's title with its count, as a badge while acts wait for the user and as a plain number
 * otherwise; a tap hands the group's server name to [onClick].
 */
fun actGroupDelegate(onClick: (String) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<ActGroupItem, Any, LinearItemBinding>(
        { inflater, parent -> DocumentViewHolderFactory.rowHolderFactory.invoke(inflater, parent) as LinearItemBinding },
    ) {
        binding.root.setOnClickListener { onClick(item.group) }
        bind {
            binding.tvDocumentGroupTitle.text = StringResourceResolver.resolve(context, item.title)
            binding.bgDocumentGroupItemsCount.isVisible = item.counter is BadgeCounter
            binding.bgDocumentGroupItemsCount.setText(item.counter.text)
            binding.tvDocumentGroupItemsCount.isVisible = item.counter is PlainCounter
            binding.tvDocumentGroupItemsCount.text = item.counter.text
        }
    }
