package ru.selvotec.feature_app_info.presentation

import agreements.AgreementItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.diff.DiffItem
import android.view.LayoutInflater
import app.ui.delegates.AppInfoHeaderInflater
import app.ui.delegates.DelegateInflater
import app.ui.delegates.DelegateTypeMatcher
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import adapterdelegate.ViewBindingListAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import coreitems.SpacerItem
import documents.DocumentItem
import items.TermsRowBinding
import taxi.caspiy.R

/** The rows of the app info list (DispatchFunction kind 24 builds its items). */

/**
 * The header over the list: the app's name and version (item_app_info_header, AppInfoHeaderInflater 1;
 * bound by ViewBinder 17 through DelegateInflater's binding factory).
 */
@Suppress("UNCHECKED_CAST")
fun textActionDelegate(): AdapterDelegate<List<Any>> =
    ViewBindingListAdapterDelegate<Any, Any, ViewBinding>(
        AppInfoHeaderInflater.appInfoHeaderBinder as (LayoutInflater, ViewGroup) -> ViewBinding,
        DelegateTypeMatcher(1) as (Any, List<Any>, Int) -> Boolean,
        DelegateInflater.bindingFactory as AdapterDelegateViewBindingViewHolder<Any, ViewBinding>.() -> Unit,
        DelegateInflater.parentInflater as (ViewGroup) -> LayoutInflater,
    )

/** The gap between the terms of use and the company's agreements. */
fun separatorDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<SpacerItem, Any, SpacerRowBinding>({ _, parent ->
        SpacerRowBinding(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0) })
    }) {
        bind { binding.root.layoutParams = binding.root.layoutParams.apply { height = item.height } }
    }

/** A terms-of-use document or one of the company's agreements (item_terms): a tap hands its link to [onLinkClick]. */
fun companyTermsHeaderDelegate(onLinkClick: (String) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<DiffItem, Any, TermsRowBinding>(
        { inflater, parent -> TermsRowBinding(inflater.inflate(R.layout.item_terms, parent, false) as TextView) },
        on = { item, _, _ -> item is DocumentItem || item is AgreementItem }
    ) {
        binding.root.setOnClickListener {
            val row = item
            onLinkClick(if (row is DocumentItem) row.link else (row as AgreementItem).url)
        }
        bind {
            val row = item
            binding.tvTitle.text = if (row is DocumentItem) row.title else (row as AgreementItem).title
        }
    }

/** An empty row whose height the spacer item sets. */
class SpacerRowBinding(private val root: View) : ViewBinding {
    override fun getRoot(): View = root
}
