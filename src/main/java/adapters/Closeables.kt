package adapters

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import identificationitems.PhotoPlaceholderItem
import ru.selvotec.core_utils.resolveString
import taxi.caspiy.R

/** The document screens' empty photo slot. */
object Closeables {

    /** A tap on the slot asks for its photo ([onClick] gets the slot's id); the last refusal shows under it. */
    fun createDelegate(onClick: (String) -> Any?) =
        adapterDelegate<PhotoPlaceholderItem, Any>(R.layout.item_identification_photo_placeholder) {
            itemView.setOnClickListener { item.id?.let { onClick(it) } }
            val errorView = findViewById<TextView>(R.id.tv_identification_photo_placeholder_error)
            bind {
                errorView.text = item.error?.let { resolveString(context, it) }
            }
        }
}
