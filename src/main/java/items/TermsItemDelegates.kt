package items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import agreementitems.AgreementItem
import androidx.viewbinding.ViewBinding
import app.delegates2.TypeMatcher
import app.items.TextHintItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import corebinding.TextHintBinding
import taxi.caspiy.R
import ui.binding.InflaterDelegate
import ui.binding.ViewBinder

/** The hint row of the terms lists (item_text_hint: the row is its text). */
object TermsItemBindings {
    @JvmField
    val inflate: (LayoutInflater, ViewGroup) -> TextHintBinding = { inflater, parent ->
        val root = inflater.inflate(R.layout.item_text_hint, parent, false)
        TextHintBinding(root, root as TextView)
    }
}

/** The list-row check of the app's delegates (TypeMatcher: [kind] 14 is the text hint row). */
fun TermsItemBinders(kind: Int): (Any, List<Any>, Int) -> Boolean =
    { item, items, _ -> TypeMatcher(kind).matches(item, items) }

object DelegateDefaults {
    /** Binds the hint row's text (ViewBinder 16). */
    @JvmField
    val on: AdapterDelegateViewBindingViewHolder<TextHintItem, TextHintBinding>.() -> Unit = {
        bind(ViewBinder(this, 16))
    }

    /** The inflater of the row's parent (InflaterDelegate 0). */
    @JvmField
    val layoutInflater: (ViewGroup) -> LayoutInflater = { parent -> InflaterDelegate.ZERO_TYPE.inflateLayout(parent) }
}

/** A company terms row (item_terms): the agreement's title; a tap hands the row to [onClick]. */
class TermsRowBinding(private val root: TextView) : ViewBinding {
    @JvmField
    val tvTitle: TextView = root

    override fun getRoot(): View = root
}

fun termsRowDelegate(onClick: (AgreementItem) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<AgreementItem, Any, TermsRowBinding>(
        { inflater, parent -> TermsRowBinding(inflater.inflate(R.layout.item_terms, parent, false) as TextView) }
    ) {
        binding.root.setOnClickListener { onClick(item) }
        bind { binding.tvTitle.text = item.title }
    }
