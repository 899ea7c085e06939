package a60

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import identificationitems.CountryItem
import ru.selvotec.core_utils.resolveString
import taxi.caspiy.R

/** A country row of the citizenship list; a tap hands the country's code to [onClick]. */
fun countryAdapterDelegate(onClick: (String) -> Any?) =
    adapterDelegate<CountryItem, Any>(R.layout.item_identification_country) {
        val titleView = findViewById<TextView>(R.id.tv_identification_country)
        val selectedView = findViewById<ImageView>(R.id.iv_identification_country_selected)
        itemView.setOnClickListener { onClick(item.code) }
        bind {
            titleView.text = resolveString(context, item.title)
            selectedView.isVisible = item.isSelected
        }
    }
