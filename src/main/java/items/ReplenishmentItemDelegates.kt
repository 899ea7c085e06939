package items

import adapters.dsl.ItemDelegateWrapper
import android.widget.TextView
import app.adapter.delegates.InflaterFromParent
import app.amount.Amount
import app.delegates2.InputBinder
import app.delegates2.ItemDelegates
import app.delegates2.TypeMatcher
import app.items.CaptionItem
import app.replenishment.model.ReplenishmentSourceItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.core_utils.StringResourceResolver
import taxi.caspiy.R

/** The top-up screen's captions ("From", "To": StateReducer 5's CaptionItem rows). */
fun staticAdapterDelegate() = adapterDelegate<CaptionItem, Any>(R.layout.item_caption) {
    bind { (itemView as TextView).text = StringResourceResolver.resolve(context, item.text) }
}

/** A balance (or the bank card) to take the money from or to put it on; a row that can be changed is clicked. */
fun replenishmentMethodAdapter(onClick: (ReplenishmentSourceItem) -> Unit) =
    adapterDelegate<ReplenishmentSourceItem, Any>(R.layout.item_replenishment_source) {
        val title = findViewById<TextView>(R.id.tv_replenishment_source_title)
        val amount = findViewById<TextView>(R.id.tv_replenishment_source_amount)
        itemView.setOnClickListener { if (item.isActionable) onClick(item) }
        bind {
            title.text = StringResourceResolver.resolve(context, item.title)
            amount.text = item.formattedAmount
            itemView.isEnabled = item.isActionable
        }
    }

/** The amount field (the sum input delegate): its value listener hands each changed amount over once. */
fun amountAdapter(onChanged: (Amount) -> Unit) = ItemDelegateWrapper<Any>(
    ItemDelegates.SUM_INPUT_ITEM, TypeMatcher(12), InputBinder(2) { _: String, amount: Amount -> onChanged(amount) }, InflaterFromParent.FROM_PARENT
)
