/*
 * Shows the requisites as a pickable list in a rounded bottom sheet. Tapping a row or picking in
 * its bottom menu becomes an orbit intent on the fragment's view model. State is rendered through
 * a ModelWatcher, and only the item list changes the views. Side effects go to one handler, which
 * returns the picked requisite to the caller or opens creation, the bank card form or a message.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisitespopup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import org.orbitmvi.orbit.viewmodel.observe
import referrals.binding.LinearListBinding as FragmentRequisitesPopUpBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapter
import androidx.fragment.app.setFragmentResultListener
import app.binding6.ModelWatcher
import app.effects.WithdrawalAction
import androidx.fragment.app.DialogFragment.STYLE_NORMAL
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import androidx.recyclerview.widget.DiffUtil
import org.orbitmvi.orbit.syntax.simple.intent
import app.payment.ui.ChannelViewModel
import app.payment.ui.ItemDiffCallback
import app.requisites2.PopUpStateReducer
import app.requisites2.RequestIdHandler
import app.requisites2.RequisitesStateEmitter
import app.requisites2.ItemsPropertyReference
import app.requisites2.LoadingStatePropertyReference
import app.requisites2.RequisitesViewModel
import app.requisites2.RequisitesPopUpState
import requisitedelegate.requisiteDelegate
import app.ui.base.BaseInjectedFragment
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import watcherbuilder.ModelWatcherBuilder

class RequisitesPopUpFragment : BaseInjectedFragment(R.layout.fragment_requisites_pop_up, 5) {

    /**
     * The Lazy itself is kept, so each use calls .value and gets the same fragment-scoped
     * instance.
     */
    @JvmField
    val viewModel = viewModels<RequisitesViewModel>()

    /**
     * The base class gets the same instance that this fragment sends its intents to.
     */
    override fun createViewModel(): ChannelViewModel = viewModel.value

    @Suppress("UNCHECKED_CAST")
    val binding: FragmentRequisitesPopUpBinding by viewBinding(PopUpStateReducer(2) as (RequisitesPopUpFragment) -> FragmentRequisitesPopUpBinding)

    /**
     * A tap on a row's check icon emits the selection for the tapped requisite's id.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter = DelegatesAdapter<Any>(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        requisiteDelegate(
            R.drawable.ic_check_in_circle,
            onSelected = { viewModel.value.intent(true, RequisitesStateEmitter(it, viewModel.value)) },
        ),
    )

    lateinit var modelWatcher: ModelWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set before the dialog is created so the rounded sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RequisitesPopUpFragment.adapter
        }

        val builder = ModelWatcherBuilder(6)
        @Suppress("UNCHECKED_CAST")
        builder.watch(ItemsPropertyReference.ITEMS as (Any?) -> List<Any>) { items ->
            adapter.items = items
        }
        // The loading state is watched, but its changes update no view here.
        builder.watch(LoadingStatePropertyReference.LOADING_STATE as (Any?) -> Any?) { }
        modelWatcher = builder.build()

        // Observes view model state and side effects.
        viewModel.value.observe<RequisitesPopUpState, Any>(viewLifecycleOwner,
            state = { state -> modelWatcher.render(state) },
            sideEffect = { sideEffect -> handleSideEffect(sideEffect) }
        )

        // The listener is added for each new view, so a menu result is handled while a view
        // exists.
        setFragmentResultListener("REQUISITES_POP_UP_BOTTOM_MENU_REQUEST_KEY") { _, bundle ->
            onBottomMenuResult(bundle)
        }
    }

    /**
     * The picked requisite goes back to the caller under its request key; creation, the bank card
     * form and a message open from here (WithdrawalAction 29).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun handleSideEffect(effect: Any) = (WithdrawalAction(29, this) as suspend (Any) -> Unit)(effect)

    /** A pick in the requisite's bottom menu goes to the view model with the menu's request id. */
    private fun onBottomMenuResult(bundle: android.os.Bundle) {
        // A missing request id or menu item throws IllegalStateException instead of sending an
        // incomplete intent.
        val requestId = checkNotNull(bundle.getString("menuRequestId")) { "bottom menu result: requestId can not be null" }
        val menuItem = checkNotNull(bundle.getParcelable<BottomMenuSelectableItem>("menuResult")) { "bottom menu result: menuItem can not be null" }
        viewModel.value.intent(true, RequestIdHandler(requestId, viewModel.value, menuItem, null))
    }
}
