/*
 * Shows the agents list with the RoundedDialog style. The adapter is built once per fragment with
 * two delegates: one for title items, and one for agent rows whose callback is bound to this
 * fragment. onViewCreated attaches the adapter to a vertical list and subscribes to the view
 * model's state and side effects for the view's lifecycle. It then builds a watcher that pairs the
 * items selector with another callback on this fragment.
 */
package ru.selvotec.feature_statements_impl.agents.presentation.ui

import android.os.Bundle
import org.orbitmvi.orbit.viewmodel.observe
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding6.ModelWatcher
import app.agent.viewmodel.AgentsViewModel
import agents.ui.AgentsFragmentCallback
import agents.ui.AgentsStateCollector
import agents.ui.AgentsUiStateItemsProperty
import i20.AgentInflaterFunction
import i20.AgentTypeFilter
import i20.AgentVHF
import javax.inject.Inject
import by.kirich1409.viewbindingdelegate.viewBinding
import ratemanager.ui.HiltRateManagerFragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import adapters.dsl.ItemDelegateWrapper
import app.binding5.FrameRecyclerBinding as FragmentAgentsBinding
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder as TaggedHolder
import app.effects3.SideEffectAdapter
import app.payment.ui.ItemDiffCallback
import app.auth3.AuthRepository
import app.agent.viewmodel.AgentsState
import androidx.recyclerview.widget.DiffUtil
import kotlin.reflect.KProperty

/**
 * Диалог со списком агентов
 */
@AndroidEntryPoint
class AgentsFragment : HiltRateManagerFragment(R.layout.fragment_agents) {

    /**
     * Filled by Hilt field injection when the fragment attaches, so it must not be read before
     * then.
     */
    @Inject
    lateinit var authRepository: AuthRepository

    companion object {
        /** The binding's property, as the screen's callbacks name it. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AgentsFragment::binding)
    }

    /**
     * Null until the first onViewCreated. Each recreated view assigns a new watcher.
     */
    @JvmField
    var modelWatcher: ModelWatcher? = null

    /**
     * Public so other code can reach the lazy delegate. viewModel reads through it, so both yield
     * one fragment-scoped instance.
     */
    @JvmField
    val viewModelDelegate = viewModels<AgentsViewModel>()

    private val viewModel by viewModelDelegate

    private val binding: FragmentAgentsBinding by viewBinding(FragmentAgentsBinding::bind)

    /**
     * Lives with the fragment, not the view, so it survives view recreation and is reattached in
     * onViewCreated. The shared diff callback is cast to Any to fit the mixed item list.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter = DelegatesAdapterBase<Any>(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        ItemDelegateWrapper(
            AgentTypeFilter.TITLE_ITEMS,
            AgentVHF(1),
            AgentInflaterFunction.TITLE_BINDER,
            AgentInflaterFunction.TITLE_INFLATER
        ),
        ItemDelegateWrapper(
            AgentTypeFilter.AGENT_ITEMS,
            AgentVHF(0),
            AgentInflaterFunction.agentRow(AgentsFragmentCallback(this, 1)),
            AgentInflaterFunction.AGENT_INFLATER
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // подписка на состояние и эффекты ViewModel
        viewModel.observe(viewLifecycleOwner,
            state = AgentsStateCollector(this, null) as suspend (AgentsState) -> Unit,
            sideEffect = SideEffectAdapter(3, this) as suspend (Any) -> Unit)
        // Built after the subscription. It registers one selector, the state's items, paired with
        // callback variant 0 of this fragment.
        @Suppress("UNCHECKED_CAST")
        modelWatcher = TaggedHolder(6).apply {
            register(AgentsUiStateItemsProperty.instance as (Any?) -> Any?, AgentsFragmentCallback(this@AgentsFragment, 0) as (Any?) -> Unit)
        }.create()
    }

    override fun getTheme(): Int = R.style.RoundedDialog
}
