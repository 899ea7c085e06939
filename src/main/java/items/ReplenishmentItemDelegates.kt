package items

import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.amount.Amount
import app.items.CaptionItem
import app.items.SumInputItem
import app.replenishment.model.ReplenishmentSourceItem
import com.google.android.material.textfield.TextInputLayout
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.core_utils.StringResourceResolver
import taxi.caspiy.R
import java.math.BigDecimal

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

/** The amount field: each change goes out as an [Amount] (its number, and the text as typed). */
fun amountAdapter(onChanged: (Amount) -> Unit) = adapterDelegate<SumInputItem, Any>(R.layout.item_sum_input) {
    val layout = itemView as? TextInputLayout
    val input = findViewById<EditText>(R.id.et_sum_input)
    input.doAfterTextChanged { text ->
        val typed = text?.toString().orEmpty()
        if (typed != item.value.orEmpty()) {
            val number = typed.filter { it.isDigit() || it == ',' || it == '.' }.replace(',', '.').toBigDecimalOrNull()
            onChanged(Amount(number ?: BigDecimal.ZERO, typed))
        }
    }
    bind {
        layout?.hint = StringResourceResolver.resolve(context, item.title)
        layout?.helperText = item.helperText?.let { StringResourceResolver.resolve(context, it) }
        layout?.error = item.error?.let { StringResourceResolver.resolve(context, it) }
        if (input.text?.toString().orEmpty() != item.value.orEmpty()) input.setText(item.value.orEmpty())
        input.isEnabled = item.isEnabled
    }
}
