package i20

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.adapter.delegates.InflaterFromParent
import app.binding5.TextPairBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import headers.AgentsHeader
import ru.selvotec.feature_statements_impl.agents.presentation.ui.model.AgentItem
import taxi.caspiy.R

/** Which rows of the agents list a delegate takes: kind 0 the agents' rows, any other kind the title row. */
class AgentVHF(private val kind: Int) : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean =
        if (kind == 0) item is AgentItem else item is AgentsHeader
}

/** Inflates an agents list row: TITLE_ITEMS the title (item_agents_title), AGENT_ITEMS an agent (item_agent). */
class AgentTypeFilter private constructor(private val layout: Int) : (LayoutInflater, ViewGroup) -> TextPairBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): TextPairBinding {
        // The row is one TextView, both the binding's root and its text.
        val text = layoutInflater.inflate(layout, parent, false) as TextView
        return TextPairBinding(text, text)
    }

    companion object {
        @JvmField
        val TITLE_ITEMS = AgentTypeFilter(R.layout.item_agents_title)

        @JvmField
        val AGENT_ITEMS = AgentTypeFilter(R.layout.item_agent)
    }
}

/** The agents list rows' set-up and inflaters. */
object AgentInflaterFunction {

    /** The title row shows its layout's text only. */
    @JvmField
    val TITLE_BINDER: (AdapterDelegateViewBindingViewHolder<AgentsHeader, TextPairBinding>) -> Unit = {}

    @JvmField
    val TITLE_INFLATER = InflaterFromParent.FROM_PARENT

    @JvmField
    val AGENT_INFLATER = InflaterFromParent.FROM_PARENT_ALT

    /** An agent's row shows its title; a tap hands the agent to [onClick]. */
    @JvmStatic
    fun agentRow(onClick: (AgentItem) -> Any?): (AdapterDelegateViewBindingViewHolder<AgentItem, TextPairBinding>) -> Unit = { holder ->
        holder.binding.rootView.setOnClickListener { onClick(holder.item) }
        holder.bind { holder.binding.textView.text = holder.item.title }
    }
}
