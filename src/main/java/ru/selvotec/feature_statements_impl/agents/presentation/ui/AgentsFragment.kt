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
import adapter.ScheduleItemDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import adapters.dsl.ItemDelegateWrapper
import app.binding5.FrameRecyclerBinding as FragmentAgentsBinding
import app.injection2.FragmentBinderFactory
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder as TaggedHolder
import app.effects3.SideEffectAdapter
import app.payment.ui.ItemDiffCallback
import app.auth3.AuthRepository

/**
 * Диалог со списком агентов
 */
@AndroidEntryPoint
class AgentsFragment : HiltRateManagerFragment(R.layout.fragment_agents) {

    @Inject
    lateinit var authRepository: AuthRepository

    private var actionMenu: ModelWatcher? = null

    private val viewModel by viewModels<AgentsViewModel>()

    private val binding: FragmentAgentsBinding by viewBinding(FragmentBinderFactory(17))

    /**
     * Two delegates share one adapter: TITLE_ITEMS rows use the title binder and inflater,
     * AGENT_ITEMS rows use the agent inflater and click callback 1.
     */
    private val adapter = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        ItemDelegateWrapper(
            AgentTypeFilter.TITLE_ITEMS,
            AgentVHF(1),
            AgentInflaterFunction.TITLE_BINDER,
            AgentInflaterFunction.TITLE_INFLATER
        ),
        ItemDelegateWrapper(
            AgentTypeFilter.AGENT_ITEMS,
            AgentVHF(0),
            ScheduleItemDelegate(11, AgentsFragmentCallback(this, 1)),
            AgentInflaterFunction.AGENT_INFLATER
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout manager and adapter are set before subscribing, so the first collected state
        // already has a list to fill.
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // подписка на состояние и эффекты ViewModel
        viewModel.observe(viewLifecycleOwner,
            state = AgentsStateCollector(this, null),
            sideEffect = SideEffectAdapter(3, this))
        // Binds the items property of the UI state to callback 0 and keeps the result in
        // actionMenu so it lives as long as the view.
        actionMenu = TaggedHolder(6).apply {
            register(AgentsUiStateItemsProperty, AgentsFragmentCallback(this@AgentsFragment, 0))
        }.create()
    }

    /**
     * Shows this dialog with the rounded dialog style.
     */
    override fun getTheme(): Int = R.style.RoundedDialog
}
