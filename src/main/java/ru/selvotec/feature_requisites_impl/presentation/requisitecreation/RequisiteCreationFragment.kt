/*
 * Shows the requisite creation form as a vertical list of rows built by text input, switch, bank
 * field and header delegates. Row callbacks, the toolbar back arrow and the save button all
 * forward to RequisiteFormViewModel. The view model's state comes back through observe, and a
 * ModelWatcher splits it into the item list and the loading flag. A bank picked in the bank search
 * screen returns as a fragment result and is passed on to the view model.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisitecreation

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.HiltFragmentBase
import app.documents.decoration.DocumentSpacingDecoration
import delegates.bankFieldDelegate
import delegates.headerDelegate
import delegates.switchDelegate
import delegates.textInputDelegate
import app.di.ProviderHolder29 as ViewModelFactory
import app.effects.WithdrawalAction
import app.payment.ui.ItemDiffCallback
import org.orbitmvi.orbit.viewmodel.observe
import watcherbuilder.ModelWatcherBuilder
import app.binding6.ModelWatcher
import androidx.lifecycle.ViewModelProvider
import app.requisite.form.RequisiteFormViewModel
import referrals.binding.ButtonListBinding as FragmentRequisiteCreationBinding
import app.requisite.form.CreationViewBinder
import app.requisite.form.FragmentActionRunner
import app.requisite.form.FragmentStateConsumer
import app.requisite.form.IsLoadingProperty
import app.requisite.form.ItemsProperty
import app.requisite.form.RequisiteCreationState
import app.requisite.form.StateWatchingContinuation
import taxi.caspiy.R
import checks.Checks.dpToPx
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.onClick

class RequisiteCreationFragment : HiltFragmentBase(
        R.layout.fragment_requisite_creation,
        8
) {

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher

    val binding by viewBinding(CreationViewBinder(8) as (RequisiteCreationFragment) -> FragmentRequisiteCreationBinding)

    /**
     * The factory is only built when the view model is first read, and the instance is then kept
     * for the fragment's lifetime.
     */
    override val viewModel: RequisiteFormViewModel by viewModels {
        FragmentActionRunner(this, 4).invoke() as ViewModelProvider.Factory
    }

    /**
     * Returns the same lazily created instance as viewModel, so both paths share one view model.
     */
    override fun createViewModel(): RequisiteFormViewModel = viewModel

    override fun isBottomNavigationVisible(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so a result set while this fragment
        // waits on the back stack is delivered once it is started again; the bundle is passed to
        // the view model as is.
        setFragmentResultListener("BANKS_SEARCH_REQUEST_ARG_KEY") { _, bundle ->
            viewModel.setBankFieldValue(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The elevation is given in dp and converted, so 10 dp becomes 30 px on a screen with
            // density 3.
            button.elevation = dpToPx(10).toFloat()
            toolbar.setNavigationOnClickListener { viewModel.onBackClick() }

            button onClick { viewModel.saveRequisite() }

            with(list) {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // listAdapter is a property initialised when the fragment is constructed, so it
                // already exists here and keeps its items across view recreation.
                adapter = listAdapter
                // The lambda reads listAdapter.items each time it is called, so spacing follows
                // the current list rather than a snapshot taken here.
                val decorator = DocumentSpacingDecoration(3) { listAdapter.items }
                addItemDecoration(decorator)
            }
        }

        // The rows and the progress overlay follow the state's items and loading flag.
        modelWatcher = ModelWatcherBuilder()
            .watch(ItemsProperty.items, FragmentStateConsumer(this, 0))
            .watch(IsLoadingProperty.isLoading, FragmentStateConsumer(this, 1))
            .build()

        // Bound to viewLifecycleOwner, so collection stops when the view is destroyed and starts
        // again for a new view.
        viewModel.observe<RequisiteCreationState, Any>(
                viewLifecycleOwner,
                state = StateWatchingContinuation(this, null) as suspend (RequisiteCreationState) -> Unit,
                // WithdrawalAction 26: the created requisite's id back to the opener, the bank search, a message.
                sideEffect = WithdrawalAction(26, this) as suspend (Any) -> Unit
        )
    }

    /**
     * Each callback reads viewModel only when it fires, so building the adapter at construction
     * does not create the view model early.
     */
    @JvmField
    val listAdapter = DelegationAdapter(
            ItemDiffCallback.INSTANCE,
            textInputDelegate { id, text -> viewModel.inputTextChanged(id, text) },
            switchDelegate({ isChecked -> viewModel.setDefaultRequisite(isChecked) }, 1),
            bankFieldDelegate { viewModel.openBank() },
            headerDelegate()
    )
}
