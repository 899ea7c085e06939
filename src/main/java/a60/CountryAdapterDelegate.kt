package a60

import adapter.ScheduleItemDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.holder.InflaterFactory
import app.ui.holder.ItemTypePredicate
import app.ui.holder.ViewHolderFactory
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import adapterdelegate.ViewBindingListAdapterDelegate

/**
 * A country row of the citizenship list (item_identification_country, ViewHolderFactory 1): a tap
 * hands the country's code to [onClick] (ScheduleItemDelegate 21), its title shows marked when chosen.
 */
@Suppress("UNCHECKED_CAST")
fun countryAdapterDelegate(onClick: (String) -> Any?): AdapterDelegate<List<Any>> =
    ViewBindingListAdapterDelegate<Any, Any, ViewBinding>(
        ViewHolderFactory.SECOND as (LayoutInflater, ViewGroup) -> ViewBinding,
        ItemTypePredicate(1) as (Any, List<Any>, Int) -> Boolean,
        ScheduleItemDelegate(21, onClick) as AdapterDelegateViewBindingViewHolder<Any, ViewBinding>.() -> Unit,
        InflaterFactory.SECOND as (ViewGroup) -> LayoutInflater,
    )
