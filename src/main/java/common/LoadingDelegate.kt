package common

import app.ui.diff.DiffItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import taxi.caspiy.R

/** A list's loading row: a progress indicator at the end of the rows while more are loading. */
object LoadingItem : DiffItem {
    override fun areItemsTheSame(other: DiffItem) = other === this
    override fun areContentsTheSame(other: DiffItem) = other === this
}

fun loadingDelegate() = adapterDelegate<LoadingItem, Any>(R.layout.item_progress) {}

fun loaderAdapterDelegate() = loadingDelegate()
