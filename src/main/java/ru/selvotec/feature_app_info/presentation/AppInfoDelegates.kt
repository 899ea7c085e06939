package ru.selvotec.feature_app_info.presentation

import agreements.AgreementItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.diff.DiffItem
import appinfo.AppInfoHeaderItem
import appinfobinding.AppInfoLayoutBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import coreitems.SpacerItem
import documents.DocumentItem
import items.TermsRowBinding
import taxi.caspiy.R

/** The rows of the app info list (DispatchFunction kind 24 builds its items). */

/** The header over the list: the app's name and version (item_app_info_header). */
fun textActionDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<AppInfoHeaderItem, Any, AppInfoLayoutBinding>({ inflater, parent ->
        val root = inflater.inflate(R.layout.item_app_info_header, parent, false)
        AppInfoLayoutBinding(root, root.findViewById(R.id.tv_app_info_name), root.findViewById(R.id.tv_app_info_version))
    }) {
        bind {
            binding.tvAppName.text = item.appName
            binding.tvVersion.text = getString(R.string.app_info_version, item.appVersion)
        }
    }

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
