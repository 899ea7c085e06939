package adapters

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import identificationitems.PhotoPlaceholderItem
import ru.selvotec.core_utils.resolveString
import taxi.caspiy.R

/** The document screens' empty photo slot. */
object Closeables {

    /**
     * A tap on the slot asks for its photo ([onClick] gets the slot's id, empty for the passport's
     * and the selfie's one slot); the last refusal shows under it.
     */
    fun createDelegate(onClick: (String) -> Any?) =
        adapterDelegate<PhotoPlaceholderItem, Any>(R.layout.item_identification_photo_placeholder) {
            itemView.setOnClickListener { onClick(item.id.orEmpty()) }
            val errorView = findViewById<TextView>(R.id.tv_identification_photo_placeholder_error)
            bind {
                errorView.text = item.error?.let { resolveString(context, it) }
            }
        }
}
