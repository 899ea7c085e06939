/*
 * Pieces of the statement templates list. ItemBindingFactory inflates a row layout and wraps it in
 * the binding that layout needs. ItemSpec decides which items a delegate accepts.
 * ItemDelegateBlocks holds the row set-up blocks and the inflaters.
 */
package delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.adapter.delegates.InflaterFromParent
import app.binding4.CardProgressBinding
import app.binding5.LinearTextPairBinding
import app.binding5.TextPairBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import taxi.caspiy.R
import templateitems.AgentItem
import templateitems.GroupItem
import templateitems.TemplateItem
import vacation.VacationItem

/** Inflates a statement templates list row (StatementTemplatesFragment's four delegates). */
class ItemBindingFactory private constructor(private val layout: Int) : (LayoutInflater, ViewGroup) -> Any {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): Any {
        val view = layoutInflater.inflate(layout, parent, false)
        // The layout ID picks the binding. The group and vacation rows have a TextView root that
        // is both root and text. The agent and template rows must be a LinearLayout whose first
        // two children are TextViews, or the casts throw.
        return when (layout) {
            R.layout.item_template_group, R.layout.item_template_vacation -> (view as TextView).let { TextPairBinding(it, it) }
            R.layout.card_progress -> CardProgressBinding.bind(view)
            else -> LinearTextPairBinding(view as LinearLayout, view.getChildAt(0) as TextView, view.getChildAt(1) as TextView)
        }
    }

    /**
     * The constructor is private, so these five factories, one per layout, are the only instances.
     */
    companion object {
        @JvmField
        val GROUP = ItemBindingFactory(R.layout.item_template_group)

        @JvmField
        val AGENT = ItemBindingFactory(R.layout.item_template_agent)

        @JvmField
        val TEMPLATE = ItemBindingFactory(R.layout.item_template)

        @JvmField
        val LOADING = ItemBindingFactory(R.layout.card_progress)

        @JvmField
        val VACATION = ItemBindingFactory(R.layout.item_template_vacation)
    }
}

/** Which rows a templates list delegate takes: 0 templates, 2 groups, 3 the agent, 4 the vacation days; 1 (loading) none of the collector's rows. */
class ItemSpec(private val kind: Int) : (Any, List<Any>, Int) -> Boolean {

    /**
     * The list and position are ignored; only the item's type counts, and any kind not listed
     * matches nothing.
     */
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = when (kind) {
        0 -> item is TemplateItem
        2 -> item is GroupItem
        3 -> item is AgentItem
        4 -> item is VacationItem
        else -> false
    }
}

/** The set-up of the rows without actions, and the rows' inflaters. */
object ItemDelegateBlocks {

    /**
     * The text is set inside bind, so it changes each time the row is bound to another group.
     */
    @JvmField
    val GROUP_INITIALIZER: (AdapterDelegateViewBindingViewHolder<GroupItem, TextPairBinding>) -> Unit = { holder ->
        holder.bind { holder.binding.textView.text = holder.item.name }
    }

    /** The loading row only shows its progress. */
    @JvmField
    val LOADING_INITIALIZER: (AdapterDelegateViewBindingViewHolder<Any, CardProgressBinding>) -> Unit = { holder ->
        holder.binding.rootView.visibility = android.view.View.VISIBLE
    }

    /** The days left: a whole number as is, a fraction with a decimal comma. */
    @JvmField
    val VACATION_INITIALIZER: (AdapterDelegateViewBindingViewHolder<VacationItem, TextPairBinding>) -> Unit = { holder ->
        holder.bind {
            // A whole number of days leaves no remainder from % 1.0: 14.0 shows "14", while 10.5
            // shows "10,5".
            val days = holder.item.days
            val text = if (days % 1.0 == 0.0) days.toInt().toString() else days.toString().replace(".", ",")
            // The plural form is chosen from days.toInt(), which truncates. So 10.5 uses the form
            // for 10, while the shown text keeps the fraction.
            holder.binding.textView.text = holder.context.resources.getQuantityString(R.plurals.statement_templates_vacation_days, days.toInt(), text)
        }
    }

    /**
     * All four inflaters are the same InflaterFromParent.FROM_PARENT object.
     */
    @JvmField
    val GROUP_INFLATER = InflaterFromParent.FROM_PARENT

    @JvmField
    val AGENT_INFLATER = InflaterFromParent.FROM_PARENT

    @JvmField
    val TEMPLATE_INFLATER = InflaterFromParent.FROM_PARENT

    @JvmField
    val LOADING_INFLATER = InflaterFromParent.FROM_PARENT
}
