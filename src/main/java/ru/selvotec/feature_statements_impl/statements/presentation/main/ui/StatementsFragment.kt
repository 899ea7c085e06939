/*
 * Shows the statements screen as one RecyclerView whose first row is a header and whose other rows
 * are statements. Clicks in the header and the company toolbar never navigate directly. Instead,
 * post wraps each one in an Orbit intent that emits a side effect, and the side-effect observer
 * registered in onViewCreated reacts to it. onViewCreated wires the toolbar, refresh, list, scroll
 * listener and ModelWatcher, and only then starts observe, tied to the view lifecycle.
 */
package ru.selvotec.feature_statements_impl.statements.presentation.main.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.delegates.approval.BindingDelegate
import adapters.dsl.ItemDelegateWrapper
import app.adapter.delegates.InflaterFromParent
import app.binding5.LoadTicketJob
import app.binding5.TitledListBinding
import app.binding6.ModelWatcher
import app.effects3.SideEffectAdapter
import app.statements.LoadOnceHandler
import app.tickets.FragmentPaginationListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.payment.ui.ItemDiffCallback
import app.injection.HiltFragmentBase
import auth.presentation.ReplenishmentMappingKt
import kotlin.reflect.KProperty
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.observe
import p5.statementDelegate
import statements.NavigatedToApprovableStatements
import statements.NavigatedToCompanies
import statements.NavigatedToSignableStatements
import statements.NavigatedToTemplates
import statements.items.StatementsHeaderModel
import statements.state.AreStatementsEmptyProperty
import statements.state.CompanyInfoProperty
import statements.state.ItemsProperty
import statements.state.LoadingStateProperty
import statements.state.StatementsStateMapper
import statements.state.StatementsUiObserver
import statements.ui.StatementItemFactory
import statements.ui.TypeFilterFunction
import taxi.caspiy.R
import toolbar.CompanyToolbarHelper
import javax.inject.Inject
import app.statements.StatementsState
import app.statements.StatementsViewModel
import watcherbuilder.ModelWatcherBuilder

/**
 * The statements list: a header with the statements to sign and to approve and the new statement
 * button, then the user's statements. State reaches the views through StatementsStateMapper and
 * StatementsUiObserver, navigation through SideEffectAdapter case 10.
 */
@AndroidEntryPoint
class StatementsFragment : HiltFragmentBase(R.layout.fragment_statements, 17) {

    companion object {
        /** The binding's property, as the screen's listeners name it. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(StatementsFragment::viewBinding)
    }

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it outlives view recreation; createViewModel returns this same instance to the base
     * class.
     */
    override val viewModel: StatementsViewModel by viewModels()

    override fun createViewModel(): StatementsViewModel = viewModel

    /**
     * This is valid only while the fragment has a view; here it is read in onViewCreated, and in
     * onDestroyView before super is called.
     */
    val viewBinding: TitledListBinding by viewBinding(TitledListBinding::bind)

    /**
     * This is rebuilt in onViewCreated for every new view; reading it before the first
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher

    @Inject
    lateinit var companyToolbarHelper: CompanyToolbarHelper

    lateinit var statementFilter: ReplenishmentMappingKt

    /** The header (StatementItemFactory's second layout), then the statements' rows. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter = AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        ItemDelegateWrapper<Any>(
            StatementItemFactory.ALT_INSTANCE,
            TypeFilterFunction(1),
            { holder: AdapterDelegateViewBindingViewHolder<StatementsHeaderModel, LoadTicketJob> ->
                holder.binding.btnStatementsCreateStatement.setOnClickListener { post(NavigatedToTemplates) }
                // These listeners are set in the holder's setup block, outside bind, so rebinding
                // a header does not set them again; each only posts an effect and reads nothing
                // from the bound model.
                holder.binding.clStatementsNeedSigning.setOnClickListener { post(NavigatedToSignableStatements) }
                holder.binding.clStatementsUserAgreements.setOnClickListener { post(NavigatedToApprovableStatements) }
                // Each holder gets one BindingDelegate; the block registered with holder.bind runs
                // on every bind and hands it the payload list.
                val counters = BindingDelegate(holder, holder, 1)
                holder.bind { counters.invoke(it) }
            },
            InflaterFromParent.FROM_PARENT,
        ),
        statementDelegate { StatementsUiObserver(this, 4).invoke(it) },
    )

    /**
     * Emits effect from inside an Orbit intent, so it reaches the same sideEffect observer as the
     * view model's own effects; false is intent's registerIdling argument.
     */
    private fun post(effect: Any) {
        viewModel.intent(false) { postSideEffect(effect) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's callback posts NavigatedToCompanies the same way the header buttons post
        // their effects.
        companyToolbarHelper.install(viewBinding.footerState)
        companyToolbarHelper.listen { post(NavigatedToCompanies) }
        // A pull reloads the first page and the counts, as the first load does.
        viewBinding.refreshLayout.setOnRefreshListener { viewModel.intent(false, LoadOnceHandler(viewModel, null)) }
        val rv = viewBinding.recyclerView
        val llm = LinearLayoutManager(requireContext())
        // The adapter is a fragment field, so after view recreation the same adapter, still
        // holding its last list, is attached to the new RecyclerView.
        rv.adapter = adapter
        rv.layoutManager = llm
        // The next page near the list's end (its kind 12: PageLoadCollector).
        rv.addOnScrollListener(FragmentPaginationListener(llm, this))
        // Re-renders only the parts of the state that changed.
        @Suppress("UNCHECKED_CAST")
        modelWatcher = ModelWatcherBuilder().apply {
            // Each watch pairs a state getter with its own StatementsUiObserver; the casts widen
            // them to the (Any?) -> Any? and (Any?) -> Unit shapes the builder takes.
            watch(ItemsProperty.INSTANCE as (Any?) -> Any?, StatementsUiObserver(this@StatementsFragment, 1) as (Any?) -> Unit)
            watch(CompanyInfoProperty.INSTANCE as (Any?) -> Any?, StatementsUiObserver(this@StatementsFragment, 0) as (Any?) -> Unit)
            watch(LoadingStateProperty.INSTANCE as (Any?) -> Any?, StatementsUiObserver(this@StatementsFragment, 2) as (Any?) -> Unit)
            watch(AreStatementsEmptyProperty.INSTANCE as (Any?) -> Any?, StatementsUiObserver(this@StatementsFragment, 3) as (Any?) -> Unit)
        }.build()
        // Collection is tied to viewLifecycleOwner, so it ends with this view and starts again for
        // a recreated one; the casts let the mapper and adapter objects stand as the suspend
        // function types observe expects.
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(
            viewLifecycleOwner,
            state = StatementsStateMapper(this, null) as suspend (StatementsState) -> Unit,
            sideEffect = SideEffectAdapter(10, this) as suspend (Any) -> Unit,
        )
    }

    override fun onDestroyView() {
        // Detaching before super keeps the binding reachable and unregisters the RecyclerView from
        // the fragment-held adapter, so the old view tree is not kept alive through it.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
