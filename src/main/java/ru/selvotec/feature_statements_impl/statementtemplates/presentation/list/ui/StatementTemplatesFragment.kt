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
import callbacks.TemplateClickHandler
import org.orbitmvi.orbit.viewmodel.observe
import delegates.ItemBindingFactory
import delegates.ItemDelegateBlocks
import delegates.ItemSpec
import itemactions.ActionItemInitializer
import itemclick.ClickableItemInitializer
import watcherbuilder.ModelWatcherBuilder
import navigation.Navigator
import oc.AsyncListDifferDelegationAdapter
import of.j_2
import adapters.dsl.ItemDelegateWrapper as DslViewBindingListAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.selvotec.core.databinding.FragmentRecyclerviewBinding
import statements.actions.StatementTemplatesViewModel
import taxi.caspiy.R
import templateui.StatementTemplatesItemsProperty
import templates.StatementTemplatesLoadingProperty
import templateui.StatementTemplatesStateCollector
import templateui.TemplateFollowedByItemPredicate
import templateui.TemplatesEventHandler
import templates.TemplatesRefreshListener
import toolbar.NavigationClickListener
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Экран списка шаблонов заявлений
 *
 */

internal class StatementTemplatesFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 18) {

    var navigatorLazy: Navigator? = null

    private var resultListenerLambdas: ModelWatcher? = null

    override val viewModel: StatementTemplatesViewModel by viewModels<StatementTemplatesViewModel>()

    private val viewBinding by viewBinding(FragmentRecyclerviewBinding::bind)

    /**
     * Four delegates chosen by ItemSpec: 2 group, 3 agent, 0 template, 1 loading. The item
     * decorations below refer to the same numbers, so they must change together.
     */
    private val adapterBase = AsyncListDifferDelegationAdapter(
        ItemDiffCallback2.INSTANCE,
        DslViewBindingListAdapterDelegate(
            ItemBindingFactory.GROUP,
            ItemSpec(2),
            ItemDelegateBlocks.GROUP_INITIALIZER,
            ItemDelegateBlocks.GROUP_INFLATER,
        ),
        DslViewBindingListAdapterDelegate(
            ItemBindingFactory.AGENT,
            ItemSpec(3),
            ActionItemInitializer(17, TemplatesEventHandler(this, 2)),
            ItemDelegateBlocks.AGENT_INFLATER,
        ),
        DslViewBindingListAdapterDelegate(
            ItemBindingFactory.TEMPLATE,
            ItemSpec(0),
            ClickableItemInitializer(20, TemplateClickHandler(13, this)),
            ItemDelegateBlocks.TEMPLATE_INFLATER,
        ),
        DslViewBindingListAdapterDelegate(
            ItemBindingFactory.LOADING,
            ItemSpec(1),
            ItemDelegateBlocks.LOADING_INITIALIZER,
            ItemDelegateBlocks.LOADING_INFLATER,
        ),
    )

    /**
     * The result listener is registered in onCreate, not onViewCreated, so it is set up once per
     * fragment instance. A result under "AGENTS_REQUEST_KEY" is then still caught after the view
     * is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        j_2.l(this, "AGENTS_REQUEST_KEY", ResultLambda(17, this))
    }

    /**
     * The adapter must be attached before the decorations and the pagination listener, because
     * their predicates read items from adapterBase.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener(NavigationClickListener(17, this))
        viewBinding.toolbar.setTitle(R.string.statements_groups_list_title)
        viewBinding.emptyText.setText(R.string.statements_groups_list_empty)
        val recyclerView = viewBinding.recyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapterBase
        recyclerView.layoutManager = layoutManager
        // The pagination listener reads positions from the same layoutManager the list uses, so
        // both must stay one instance.
        recyclerView.addOnScrollListener(FragmentPaginationListener(layoutManager, this))
        // Spacing applies only to items that match predicate 2, the same number as the group
        // delegate. Dividers use predicate 3, the agent delegate's number, together with
        // TemplateFollowedByItemPredicate.
        recyclerView.addItemDecoration(DocumentSpacingDecoration(5, AdapterItemPredicate(2, adapterBase)))
        // The !! throws at once if the divider drawable cannot be resolved.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_1dp)!!
        recyclerView.addItemDecoration(
            DividerDecoration(divider, AdapterItemPredicate(3, adapterBase), TemplateFollowedByItemPredicate)
        )
        viewBinding.swipeRefreshLayout.setOnRefreshListener(TemplatesRefreshListener(0, viewModel))
        viewModel.observe(viewLifecycleOwner,
            state = StatementTemplatesStateCollector(this, null),
            sideEffect = SideEffectAdapter(11, this)
        )
        // Re-renders only the parts of the state that changed
        val watcherBuilder = ModelWatcherBuilder(6)
        watcherBuilder.watch(StatementTemplatesItemsProperty, TemplatesEventHandler(this, 0))
        watcherBuilder.watch(StatementTemplatesLoadingProperty, TemplatesEventHandler(this, 1))
        // The built watcher is stored in a field so it is kept for as long as the fragment lives.
        resultListenerLambdas = watcherBuilder.build()
    }
}
