/*
 * Shows the statement templates as a paged, refreshable RecyclerView list. One diffing adapter
 * sends five kinds of item to five delegates, and each delegate is built from a binding factory, a
 * spec, an initializer and an inflater. The swipe-to-refresh gesture runs a refresh action inside
 * the view model's intent. The view model's state and side effects are collected against the view
 * lifecycle. A model watcher routes changes in the items and in the loading state to their own
 * handlers. Results from the agents screen come back through a fragment result listener that is
 * registered once per fragment instance.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui

import adapteritems.AdapterItemPredicate
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding6.ModelWatcher
import app.documents.decoration.DocumentSpacingDecoration
import app.effects3.SideEffectAdapter
import app.fragmentresult.ResultLambda
import app.injection.HiltFragmentBase
import app.payment.ui.ItemDiffCallback2
import app.tickets.FragmentPaginationListener
import app.ui.decoration.DividerDecoration
import org.orbitmvi.orbit.viewmodel.observe
import delegates.ItemBindingFactory
import delegates.ItemDelegateBlocks
import delegates.ItemSpec
import itemactions.ActionItemInitializer
import itemclick.ClickableItemInitializer
import watcherbuilder.ModelWatcherBuilder
import app.auth3.AuthRepository
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.DiffUtil
import kotlin.reflect.KProperty
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import statements.actions.IdleStatementEvent
import statements.actions.RefreshStatementsAction
import androidx.navigation.fragment.findNavController
import statements.actions.StatementTemplatesState
import adapters.dsl.ItemDelegateWrapper as DslViewBindingListAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.binding4.RecyclerLayoutBinding as FragmentRecyclerviewBinding
import statements.actions.StatementTemplatesViewModel
import taxi.caspiy.R
import templateui.StatementTemplatesItemsProperty
import templateui.LoadingStateProperty
import templateui.StatementTemplatesStateCollector
import templateui.TemplateFollowedByItemPredicate
import templateui.TemplatesEventHandler
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Экран списка шаблонов заявлений
 *
 */

internal class StatementTemplatesFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 18) {

    companion object {
        /** The binding's property, as the screen's listeners name it. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(StatementTemplatesFragment::viewBinding)
    }

    /** Set by HiltFragmentBase's inject; the state collector checks it is there. */
    lateinit var navigator: AuthRepository

    /**
     * Stays null until onViewCreated builds it, so readers must cope with null before the first
     * view exists.
     */
    @JvmField
    var modelWatcher: ModelWatcher? = null

    /**
     * Scoped to this fragment through viewModels, so it survives view recreation and is created
     * lazily on first access.
     */
    override val viewModel: StatementTemplatesViewModel by viewModels<StatementTemplatesViewModel>()

    /**
     * Returns the same delegated instance, so the base class and this screen share one view model.
     */
    override fun createViewModel(): StatementTemplatesViewModel = viewModel

    /**
     * Binds the inflated root with bind, and is only valid between onViewCreated and the
     * destruction of the view.
     */
    private val viewBinding by viewBinding(FragmentRecyclerviewBinding::bind)

    fun getBinding(): FragmentRecyclerviewBinding = viewBinding

    /**
     * AsyncListDifferDelegationAdapter works out list changes on a background thread. The
     * unchecked cast widens the shared item callback to Any so that it matches the adapter's
     * element type.
     */
    @Suppress("UNCHECKED_CAST")
    val adapterBase = AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback2.INSTANCE as DiffUtil.ItemCallback<Any>,
        DslViewBindingListAdapterDelegate(
            ItemBindingFactory.GROUP,
            ItemSpec(2),
            ItemDelegateBlocks.GROUP_INITIALIZER,
            ItemDelegateBlocks.GROUP_INFLATER,
        ),
        DslViewBindingListAdapterDelegate(
            ItemBindingFactory.AGENT,
            ItemSpec(3),
            ActionItemInitializer(17) { viewModel.intent(false) { postSideEffect(IdleStatementEvent.INSTANCE) } },
            ItemDelegateBlocks.AGENT_INFLATER,
        ),
        DslViewBindingListAdapterDelegate(
            ItemBindingFactory.TEMPLATE,
            ItemSpec(0),
            ClickableItemInitializer(20, TemplatesEventHandler(this, 2)),
            ItemDelegateBlocks.TEMPLATE_INFLATER,
        ),
        DslViewBindingListAdapterDelegate(
            ItemBindingFactory.LOADING,
            ItemSpec(1),
            ItemDelegateBlocks.LOADING_INITIALIZER,
            ItemDelegateBlocks.LOADING_INFLATER,
        ),
        DslViewBindingListAdapterDelegate(
            ItemBindingFactory.VACATION,
            ItemSpec(4),
            ItemDelegateBlocks.VACATION_INITIALIZER,
            ItemDelegateBlocks.GROUP_INFLATER,
        ),
    )

    /**
     * Registered in onCreate, so each fragment instance has exactly one listener. The
     * FragmentManager delivers a stored result once the fragment is STARTED, so a result set while
     * this screen was in the back stack arrives when the user returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("AGENTS_REQUEST_KEY") { key, bundle -> ResultLambda(17, this).invoke(key, bundle) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's back arrow pops the navigation back stack instead of finishing the
        // activity.
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewBinding.toolbar.setTitle(R.string.statements_groups_list_title)
        viewBinding.emptyText.setText(R.string.statements_groups_list_empty)
        val recyclerView = viewBinding.recyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapterBase
        recyclerView.layoutManager = layoutManager
        // Gets the same layout manager the list uses, along with this fragment, so that scrolling
        // can lead to loading the next page.
        recyclerView.addOnScrollListener(FragmentPaginationListener(layoutManager, this))
        // The predicate reads adapterBase at draw time, so the spacing follows whatever list the
        // differ has most recently applied.
        recyclerView.addItemDecoration(DocumentSpacingDecoration(5, AdapterItemPredicate(2, adapterBase)))
        // getDrawable returns null for a missing resource, and the !! turns that into an immediate
        // crash instead of a list drawn without dividers.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_1dp)!!
        recyclerView.addItemDecoration(
            DividerDecoration(divider, AdapterItemPredicate(3, adapterBase), TemplateFollowedByItemPredicate.IS_TEMPLATE_ITEM_AT)
        )
        // The refresh action runs inside an orbit intent with the view model as its receiver, so
        // any state changes it makes go through the container.
        viewBinding.refreshLayout.setOnRefreshListener { viewModel.intent(false) { with(RefreshStatementsAction(viewModel)) { invoke() } } }
        // Orbit's observe ties both collectors to viewLifecycleOwner, so collection stops when the
        // view is destroyed and starts again with a new view. The casts adapt the collector
        // objects to the suspend function types that observe expects.
        viewModel.observe(viewLifecycleOwner,
            state = StatementTemplatesStateCollector(this, null) as suspend (StatementTemplatesState) -> Unit,
            sideEffect = SideEffectAdapter(11, this) as suspend (Any) -> Unit,
        )
        // Re-renders only the parts of the state that changed
        val watcherBuilder = ModelWatcherBuilder(6)
        // Changes to the items list go to handler 0. This handler is separate from the one at
        // index 1 below, so a change in the loading state alone leaves the list untouched.
        watcherBuilder.watch(StatementTemplatesItemsProperty.ITEMS as (Any?) -> Any?, TemplatesEventHandler(this, 0) as (Any?) -> Unit)
        watcherBuilder.watch(LoadingStateProperty.LOADING_STATE as (Any?) -> Any?, TemplatesEventHandler(this, 1) as (Any?) -> Unit)
        // Kept in the field so that code outside this method can reach the watcher after the view
        // is set up.
        modelWatcher = watcherBuilder.build()
    }
}
