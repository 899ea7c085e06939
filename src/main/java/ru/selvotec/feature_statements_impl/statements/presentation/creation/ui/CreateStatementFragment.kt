/*
 * Shows the form for creating a statement from a template and sends the user's input back to
 * StatementTemplateViewModel. The view model and the row adapter are built with the fragment, the
 * workplace result listener in onCreate, and the toolbar, refresh, state subscription,
 * modelWatcher and list wiring in onViewCreated. States go through UiStateMapper, and modelWatcher
 * picks three values out of each one and hands them to StateCallback 0, 1 and 2. Row edits come
 * back through FieldCallback and row taps through StateCallback, and a chosen workplace returns as
 * a fragment result.
 */
package ru.selvotec.feature_statements_impl.statements.presentation.creation.ui

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import org.orbitmvi.orbit.viewmodel.observe
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.dsl.ItemDelegateWrapper
import app.adapter.delegates.DelegateBinder
import app.adapter.delegates.InflaterFromParent
import app.binding5.CreateStatementBinding
import app.binding5.DualTextBinding
import app.binding5.InputFieldsBinding
import app.binding5.SelectionBinding
import app.chat.AgentSelectionReducer
import app.delegates2.InputBinder
import app.delegates2.ItemDelegates
import app.delegates2.SignConfirmationBinder
import app.delegates2.TypeMatcher
import app.effects3.SideEffectAdapter
import app.injection.HiltFragmentBase
import app.statement.ui.ActionButtonStateProperty
import app.statement.ui.FieldCallback
import app.statement.ui.FragmentProvider
import app.statement.ui.ItemsProperty
import app.statement.ui.LoadingStateProperty
import app.statement.ui.StateCallback
import app.statement.ui.UiStateMapper
import app.statements.create.CreateStatementState
import app.statements.create.StatementTemplateViewModel
import app.di.ComponentHolderC
import storage.PreferencesFactory as DialogController
import app.payment.ui.ItemDiffCallback2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.reflect.KProperty
import statements.items.StatementDateRangePickerItem
import statements.items.StatementDescriptionItem
import statements.items.StatementMultilineTextItem
import statements.items.StatementSelectionItem
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

/**
 * The view model, adapter and result listener belong to the fragment instance and survive a view
 * rebuild, while viewBinding, modelWatcher and the RecyclerView setup belong to the current view
 * and are redone in each onViewCreated.
 */
internal class CreateStatementFragment : HiltFragmentBase(R.layout.fragment_create_statement, 15) {

    companion object {
        /** The binding's property, as the screen's listeners name it. */
        @JvmField
        val viewBindingDelegates: Array<KProperty<*>> = arrayOf(CreateStatementFragment::viewBinding)
    }

    lateinit var componentHolder: ComponentHolderC

    /**
     * DialogController is an import alias, so this field's type is storage.PreferencesFactory.
     */
    lateinit var dialogController: DialogController

    /**
     * Replaced with a fresh watcher in each onViewCreated, so watchers built for an earlier view
     * are dropped; reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher

    /** Built by FragmentProvider's factory for the template and agent in the arguments. */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: StatementTemplateViewModel by viewModels(factoryProducer = FragmentProvider(this, 2) as () -> ViewModelProvider.Factory)

    /**
     * Reading the delegate creates the view model through the factory on first access and returns
     * the stored instance afterwards, so the base class and this fragment share one view model.
     */
    override fun createViewModel(): StatementTemplateViewModel = viewModel

    /**
     * Bound lazily to the fragment's root view through CreateStatementBinding.bind and usable only
     * while that view exists, from onViewCreated until the view is destroyed.
     */
    val viewBinding by viewBinding(CreateStatementBinding::bind)

    /**
     * One delegate per row that UiStateMapper builds: the template's description, the workplace,
     * the date range, multiline text, text, number and date fields. Edits reach the view model
     * through FieldCallback (1 to 3 a text value, 4 a date), taps through StateCallback (3 the date
     * range, 4 the workplace).
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter = DelegatesAdapterBase<Any>(
        ItemDiffCallback2.INSTANCE as DiffUtil.ItemCallback<Any>,
        ItemDelegateWrapper<Any>(
            { inflater: LayoutInflater, parent: ViewGroup -> DualTextBinding.bind(inflater.inflate(R.layout.item_statement_description, parent, false)) },
            { item: Any, _: List<Any>, _: Int -> item is StatementDescriptionItem },
            { holder: AdapterDelegateViewBindingViewHolder<Any, DualTextBinding> -> holder.bind(DelegateBinder(holder, 3) as (List<Any>) -> Unit) },
            InflaterFromParent.FROM_PARENT,
        ),
        ItemDelegateWrapper<Any>(
            { inflater: LayoutInflater, parent: ViewGroup -> SelectionBinding.bind(inflater.inflate(R.layout.item_statement_selection, parent, false)) },
            { item: Any, _: List<Any>, _: Int -> item is StatementSelectionItem },
            { holder: AdapterDelegateViewBindingViewHolder<Any, SelectionBinding> ->
                holder.binding.etStatementSelection.setOnClickListener { StateCallback(this, 4).invoke((holder.item as StatementSelectionItem).id) }
                // This setup block runs once per view holder, so the click listener is not added
                // again on rebind; it reads holder.item at click time, so a recycled holder
                // reports the id of the row it currently shows.
                holder.bind(DelegateBinder(holder, 5) as (List<Any>) -> Unit)
            },
            InflaterFromParent.FROM_PARENT,
        ),
        ItemDelegateWrapper<Any>(
            { inflater: LayoutInflater, parent: ViewGroup -> InputFieldsBinding.bind(inflater.inflate(R.layout.item_statement_date_range_picker, parent, false)) },
            { item: Any, _: List<Any>, _: Int -> item is StatementDateRangePickerItem },
            { holder: AdapterDelegateViewBindingViewHolder<Any, InputFieldsBinding> ->
                holder.binding.inputEditText.setOnClickListener { StateCallback(this, 3).invoke((holder.item as StatementDateRangePickerItem).code) }
                // Same pattern as the selection row, but the tap passes the item's code rather
                // than an id.
                holder.bind(DelegateBinder(holder, 2) as (List<Any>) -> Unit)
            },
            InflaterFromParent.FROM_PARENT,
        ),
        ItemDelegateWrapper<Any>(
            { inflater: LayoutInflater, parent: ViewGroup -> InputFieldsBinding.bind(inflater.inflate(R.layout.item_statement_multiline_text, parent, false)) },
            { item: Any, _: List<Any>, _: Int -> item is StatementMultilineTextItem },
            InputBinder(3, FieldCallback(this, 3)),
            InflaterFromParent.FROM_PARENT,
        ),
        ItemDelegateWrapper<Any>(ItemDelegates.PLAIN_ITEM, TypeMatcher(15), AgentSelectionReducer(1, FieldCallback(this, 1), true), InflaterFromParent.FROM_PARENT),
        ItemDelegateWrapper<Any>(ItemDelegates.PLAIN_ALT_ITEM, TypeMatcher(7), InputBinder(1, FieldCallback(this, 2)), InflaterFromParent.FROM_PARENT),
        ItemDelegateWrapper<Any>(
            ItemDelegates.DATE_PICKER_ITEM,
            TypeMatcher(3),
            SignConfirmationBinder(R.drawable.ic_date, FragmentProvider(this, 1), FieldCallback(this, 4)),
            InflaterFromParent.FROM_PARENT,
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, once per fragment instance, so a workplace result is delivered
        // once this fragment is started again, even if its view was rebuilt meanwhile;
        // FieldCallback 0 receives the request key and the bundle.
        @Suppress("UNCHECKED_CAST")
        setFragmentResultListener("WORKPLACE_REQUEST_KEY", FieldCallback(this, 0) as (String, Bundle) -> Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Goes through the activity's back handling instead of popping anything itself, so
        // registered back callbacks and the back stack decide where the user lands.
        viewBinding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Pull-to-refresh calls loadInitialData again on the same view model instance.
        viewBinding.swipeRefreshLayout.setOnRefreshListener(viewModel::loadInitialData)
        // The state callback reads modelWatcher, which is assigned only below; the subscription
        // is expected not to deliver state before onViewCreated returns, otherwise the lateinit is
        // read before it is set.
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(viewLifecycleOwner,
            state = UiStateMapper(this, null) as suspend (CreateStatementState) -> Unit,
            sideEffect = SideEffectAdapter(8, this) as suspend (Any) -> Unit)

        // Each watch pairs a selector that picks one value out of the state with a StateCallback
        // bound to this fragment; the built watcher replaces the one from any earlier view.
        @Suppress("UNCHECKED_CAST")
        modelWatcher = ModelWatcherBuilder().apply {
            watch(ItemsProperty.INSTANCE as (Any?) -> Any?, StateCallback(this@CreateStatementFragment, 0) as (Any?) -> Unit)
            watch(ActionButtonStateProperty.INSTANCE as (Any?) -> Any?, StateCallback(this@CreateStatementFragment, 1) as (Any?) -> Unit)
            watch(LoadingStateProperty.INSTANCE as (Any?) -> Any?, StateCallback(this@CreateStatementFragment, 2) as (Any?) -> Unit)
        }.build()

        // The fragment-level adapter is reattached and keeps its item list across view rebuilds,
        // while a new LinearLayoutManager is made each time because one layout manager cannot be
        // shared by two RecyclerViews.
        with(viewBinding.recyclerView) {
            adapter = this@CreateStatementFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        @Suppress("UNCHECKED_CAST")
        com.bumptech.glide.c_2.e(viewBinding.spCreateStatement, FragmentProvider(this, 0) as () -> Unit)
    }

    override fun isBottomNavigationVisible(): Boolean = false
}
