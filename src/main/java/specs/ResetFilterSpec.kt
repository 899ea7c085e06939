package specs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.chat.ui.ItemBinder
import app.ui.holder.InflaterFactory
import app.ui.holder.ItemTypePredicate
import app.ui.holder.ViewHolderFactory
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import adapterdelegate.ViewBindingListAdapterDelegate
import identificationitems.IdentificationPhotoData

/** The document screens' taken photo. */
object ResetFilterSpec {

    /**
     * The photo (item_identification_photo, ViewHolderFactory 2; ItemBinder 3): a tap on it opens it
     * ([onClick]); its cross drops it so the slot asks again ([onRemove]).
     */
    @Suppress("UNCHECKED_CAST")
    fun createDelegate(onClick: (IdentificationPhotoData) -> Any?, onRemove: (IdentificationPhotoData) -> Any?): AdapterDelegate<List<Any>> =
        ViewBindingListAdapterDelegate<Any, Any, ViewBinding>(
            ViewHolderFactory.THIRD as (LayoutInflater, ViewGroup) -> ViewBinding,
            ItemTypePredicate(2) as (Any, List<Any>, Int) -> Boolean,
            ItemBinder(onClick, onRemove, 3) as AdapterDelegateViewBindingViewHolder<Any, ViewBinding>.() -> Unit,
            InflaterFactory.THIRD as (ViewGroup) -> LayoutInflater,
        )
}
