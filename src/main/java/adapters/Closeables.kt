package adapters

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

/** The document screens' empty photo slot. */
object Closeables {

    /**
     * The slot (item_identification_choosing_photo, ViewHolderFactory 0): a tap asks for its photo
     * ([onClick] gets the slot's id, empty for the passport's and the selfie's one slot); the last
     * refusal shows in it (ScheduleItemDelegate 20).
     */
    @Suppress("UNCHECKED_CAST")
    fun createDelegate(onClick: (String) -> Any?): AdapterDelegate<List<Any>> =
        ViewBindingListAdapterDelegate<Any, Any, ViewBinding>(
            ViewHolderFactory.FIRST as (LayoutInflater, ViewGroup) -> ViewBinding,
            ItemTypePredicate(0) as (Any, List<Any>, Int) -> Boolean,
            ScheduleItemDelegate(20, onClick) as AdapterDelegateViewBindingViewHolder<Any, ViewBinding>.() -> Unit,
            InflaterFactory.FIRST as (ViewGroup) -> LayoutInflater,
        )
}
