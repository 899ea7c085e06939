package utils

import adapters.dsl.ItemDelegateWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegates2.ItemDelegates
import app.delegates2.TypeMatcher
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/** The loading row (item_progress) that a list shows for its NoContentItem while a page loads. */
fun loadingItemDelegate(): AdapterDelegate<List<Any>> = ItemDelegateWrapper(
    ItemDelegates.PROGRESS_ITEM,
    TypeMatcher(10),
    { _: Any -> },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) },
)
