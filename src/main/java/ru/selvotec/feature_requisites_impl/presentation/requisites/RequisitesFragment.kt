/*
 * Runs the requisites list screen on an orbit view model. Taps, pull-to-refresh, the fab and
 * bottom menu picks become intents, and onStart asks for a load. Each state is rendered by a
 * ModelWatcher that maps single state properties to the adapter items, the refresh spinner, the
 * fab and the empty hint. Side effects go to one handler, which opens menus, forms and dialogs.
 * The picks from those menus come back as fragment results and turn into more intents.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.dsl.ItemDelegateWrapper as ViewBindingAdapterDelegate
import com.bumptech.glide.c_2
import androidx.core.view.isVisible
import org.orbitmvi.orbit.viewmodel.observe
import referrals.binding.SwipeListBinding as FragmentRequisitesBinding
import app.binding4.CardProgressBinding as ItemRequisiteLoadingBinding
import androidx.recyclerview.widget.DiffUtil
import app.menu.RefreshRequisitesAction
import app.menu.LoadRequisitesIfIdle
import app.menu.RequisiteMenuAction
import app.menu.RequisitesBinder
import app.menu.RequisitesState
import app.menu.SendRequisiteInfo
import app.menu.ShowRequisiteTypesAction
import app.menu.EmitRequisiteId
import app.menu.RequisiteResultHandler
import app.menu.ResolveRequisiteType
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.core.presentation.model.LoadingState
import app.context.ContextProvider
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapter
import app.injection.HiltFragmentBase
import androidx.fragment.app.setFragmentResultListener
import app.binding6.ModelWatcher
import app.effects.WithdrawalAction
import app.payment.ui.ItemDiffCallback
import requisitedelegate.requisiteDelegate
import app.menu.ItemsProperty
import app.menu.LoadingStateProperty
import requisites.RequisiteLoadingItem
import app.menu.RequisitesViewModel
import app.menu.ShouldShowCreateRequisiteFabProperty
import app.menu.ShouldShowNoItemsHintProperty
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import watcherbuilder.ModelWatcherBuilder

class RequisitesFragment : HiltFragmentBase(R.layout.fragment_requisites, 10) {

    /**
     * The view model is scoped to this fragment and survives configuration changes.
     */
    override val viewModel: RequisitesViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    val binding: FragmentRequisitesBinding by viewBinding(RequisitesBinder(1) as (RequisitesFragment) -> FragmentRequisitesBinding)

    companion object {
        /** The binding's property, as the screen's Java listeners (app.legalform.LegalFormsDialogClickListener) read it. */
        @JvmField
        val `$$delegatedProperties`: Array<kotlin.reflect.KProperty<*>> = arrayOf(RequisitesFragment::binding)
    }

    /**
     * The adapter diffs new item lists off the main thread with ItemDiffCallback. Each item goes
     * to the first delegate whose check matches, so RequisiteLoadingItem gets the progress card.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter = DelegatesAdapter<Any>(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        ViewBindingAdapterDelegate(
            { inflater: LayoutInflater, parent: android.view.ViewGroup -> ItemRequisiteLoadingBinding.bind(inflater.inflate(R.layout.card_progress, parent, false)) },
            { item: Any, _: List<Any>, _: Int -> item is RequisiteLoadingItem },
            { _: Any -> },
            { parent: android.view.ViewGroup -> LayoutInflater.from(parent.context) },
        ),
        requisiteDelegate(
            R.drawable.ic_requisite_actions,
            { id -> viewModel.intent(true) { RequisiteMenuAction(viewModel, id)(this) } },
            { id -> viewModel.intent(true) { with(SendRequisiteInfo(viewModel, id)) { invoke() } } },
        ),
        // The heading over the requisites unavailable for the company (StateReducer 7's TitleItem).
        com.google.android.play.core.appupdate.b_2.u(),
    )

    lateinit var modelWatcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Back in the toolbar goes through the activity's dispatcher, so any registered back
            // callbacks still run.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // The spinner shown by the swipe is turned off only by the LOADING_STATE watcher
            // below, once the state stops being REFRESHING.
            refresh.setOnRefreshListener { viewModel.intent(true) { RefreshRequisitesAction(viewModel)(syntax()) } }
            c_2.e(fab) { viewModel.intent(true) { ShowRequisiteTypesAction(viewModel)(this) } }
        }

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RequisitesFragment.adapter
        }

        val builder = ModelWatcherBuilder(6)
        @Suppress("UNCHECKED_CAST")
        builder.watch(ItemsProperty.ITEMS as (Any?) -> List<Any>) { items ->
            adapter.items = items
        }
        // Only REFRESHING shows the swipe spinner; any other loading state leaves it hidden.
        builder.watch(LoadingStateProperty.LOADING_STATE as (Any?) -> LoadingState) { loading ->
            binding.refresh.isRefreshing = loading == LoadingState.REFRESHING
        }
        builder.watch(ShouldShowCreateRequisiteFabProperty.SHOULD_SHOW_CREATE_FAB as (Any?) -> Boolean) { visible ->
            binding.fab.isVisible = visible
        }
        builder.watch(ShouldShowNoItemsHintProperty.SHOULD_SHOW_NO_ITEMS_HINT as (Any?) -> Boolean) { visible ->
            binding.emptyText.isVisible = visible
        }
        // modelWatcher is lateinit and is set here before the observer below can deliver state to
        // it.
        modelWatcher = builder.build()

        // Observes view model state and side effects.
        viewModel.observe<RequisitesState, Any>(viewLifecycleOwner,
            state = { state -> modelWatcher.render(state) },
            sideEffect = { sideEffect -> handleSideEffect(sideEffect) }
        )

        // This uses the same key and handler as the listener added in onCreate; a new registration
        // for a key replaces the earlier one.
        setFragmentResultListener("REQUISITES_BOTTOM_MENU_REQUEST_KEY") { _, bundle ->
            onBottomMenuResult(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any creation result reloads the list; the bundle is ignored.
        setFragmentResultListener("REQUISITES_REQUISITE_CREATION_REQUEST_KEY") { _, _ ->
            viewModel.intent(true) { RefreshRequisitesAction(viewModel)(syntax()) }
        }

        setFragmentResultListener("REQUISITES_BOTTOM_MENU_REQUEST_KEY") { _, bundle ->
            onBottomMenuResult(bundle)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including on a return from the creation form or the info
        // sheet.
        viewModel.intent(true) { LoadRequisitesIfIdle(viewModel)(syntax()) }
    }

    /**
     * A pick in a bottom menu: a requisite type from the type menu, or making a requisite default
     * or deleting it (after a confirmation) from the requisite's menu, whose request id is its id.
     */
    private fun onBottomMenuResult(bundle: Bundle) {
        // A result without its request id or menu item throws IllegalStateException with the given
        // message.
        val requestId = checkNotNull(bundle.getString("menuRequestId")) { "bottom menu result: requestId can not be null" }
        val menuItem = checkNotNull(bundle.getParcelable<BottomMenuSelectableItem>("menuResult")) { "bottom menu result: menuItem can not be null" }
        viewModel.intent(true) {
            // The type menu is known by its fixed request id. Any other request id is a
            // requisite's id as a decimal string, so toLong throws NumberFormatException on other
            // text. For example, "42" with the delete item sends EmitRequisiteId(42). A menu item
            // id matching neither branch does nothing.
            if (requestId == "MENU_REQUISITE_TYPE_REQUEST_ID") {
                with(ResolveRequisiteType(menuItem, viewModel)) { invoke() }
            } else when (menuItem.id) {
                "MENU_REQUISITE_SET_DEFAULT_REQUEST_ID" -> RequisiteResultHandler(viewModel, requestId.toLong())(syntax())
                "MENU_REQUISITE_DELETE_REQUEST_ID" -> with(EmitRequisiteId(requestId.toLong())) { invoke() }
            }
        }
    }

    /** The intents of the requisites list take the container's syntax with the list's state. */
    @Suppress("UNCHECKED_CAST")
    private fun ContextProvider.syntax() = this as SimpleSyntax<RequisitesState, *>

    /**
     * Creation (a form, or the bank card widget), the type and requisite menus, the requisite's
     * card, messages and the delete confirmation open from here (WithdrawalAction 28).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun handleSideEffect(effect: Any) = (WithdrawalAction(28, this) as suspend (Any) -> Unit)(effect)
}
