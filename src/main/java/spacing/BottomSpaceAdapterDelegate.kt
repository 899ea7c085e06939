package spacing

import android.view.ViewGroup
import android.widget.TextView
import app.items.InfoMessageWarningItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.core_utils.StringResourceResolver
import taxi.caspiy.R

/** The notice under a list's last field (InfoMessageWarningItem), set off by [top] and [bottom] pixels. */
fun bottomSpaceAdapterDelegate(top: Int, bottom: Int) =
    adapterDelegate<InfoMessageWarningItem, Any>(R.layout.item_info_message) {
        val text = findViewById<TextView>(R.id.tv_info_message_text)
        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, top, 0, bottom)
        bind { text.text = StringResourceResolver.resolve(context, item.message) }
    }
