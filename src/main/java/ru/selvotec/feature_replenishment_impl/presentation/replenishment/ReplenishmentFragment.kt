/*
 * Shows the replenishment screen as one list whose rows come from the view model's state, with
 * item clicks and amount edits forwarded to the view model. onCreate registers two fragment-result
 * listeners and an activity-result launcher for acquiring, so results from other screens also
 * reach the view model. onViewCreated then sets up the toolbar, the list, its decorations and the
 * observers. Each new state replaces the rows and rebinds the button and loading state.
 */
package ru.selvotec.feature_replenishment_impl.presentation.replenishment

import acquiring.AcquiringScreen
import org.orbitmvi.orbit.viewmodel.observe
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat as Drawables
import contracts.AcquiringContract
import app.ui.decoration.DividerDecoration as DividerItemDecorator
import decoration.TopSpanItemDecorator
import app.payment.ui.ItemDiffCallback
import found.foundedSourceAdapter
import items.amountAdapter
import items.replenishmentMethodAdapter
import items.staticAdapterDelegate
import app.di.ProviderHolder26 as ReplenishmentRouter
import app.replenishment.presentation.ReplenishmentViewModel
import androidx.fragment.app.setFragmentResultListener
import databinding.FragmentRecyclerviewActionBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import app.effects.WithdrawalAction
import app.replenishment.presentation.ReplenishmentState
import app.replenishment.presentation.ReplenishmentFragmentBinder
import app.replenishment.presentation.SourceAvailabilityPredicate
import app.replenishment.presentation.ViewModelFactoryProvider
import app.injection.HiltFragmentBase
import spacing.bottomSpaceAdapterDelegate
import taxi.caspiy.R
import checks.Checks.dpToPx
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ReplenishmentFragment : HiltFragmentBase(
    R.layout.fragment_recyclerview_action,
    7
) {

    lateinit var router: ReplenishmentRouter

    /**
     * Must be assigned before onCreate runs, because onCreate reads it to attach the launcher;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var acquiringScreen: AcquiringScreen

    @Suppress("UNCHECKED_CAST")
    override val viewModel: ReplenishmentViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this, 1) as () -> ViewModelProvider.Factory)

    /**
     * Valid only while the fragment's view exists, between onViewCreated and the view's
     * destruction.
     */
    val binding: FragmentRecyclerviewActionBinding by viewBinding(FragmentRecyclerviewActionBinding::bind)

    @Suppress("UNCHECKED_CAST")
    @JvmField val adapter: DelegationAdapter<Any> = DelegationAdapter(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        staticAdapterDelegate(),
        replenishmentMethodAdapter { method -> viewModel.onMethodClicked(method) },
        foundedSourceAdapter { source -> viewModel.onAddSourceClicked(source) },
        amountAdapter { amount -> viewModel.onAmountChanged(amount) },
        bottomSpaceAdapterDelegate(dpToPx(16), dpToPx(16))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than on the view, so it survives view recreation; the
        // result bundle is passed to onSourceSelected unparsed.
        setFragmentResultListener("REPLENISHMENT_REPLENISHMENT_SOURCES_REQUEST_KEY") { _, result ->
            viewModel.onSourceSelected(result)
        }

        // The bundle is ignored: any result under this key only clears the alert.
        setFragmentResultListener("REPLENISHMENT_INFO_MESSAGE_REQUEST_KEY") { _, _ ->
            viewModel.consumeAlert()
        }

        // Copying to a local lets the result callback use this instance without reading the
        // lateinit field again.
        val acquiringScreen = acquiringScreen
        val onAcquiringResult = viewModel::onAddSourceClicked
        // AndroidX requires registerForActivityResult to be called before the fragment reaches
        // STARTED, and onCreate meets that. Each result is handed to acquiringScreen together with
        // onAddSourceClicked as the callback.
        acquiringScreen.launcher = registerForActivityResult(AcquiringContract) { result ->
            acquiringScreen.onResult(result, onAcquiringResult)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenBinding = binding
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_stroke_cross)
            setTitle(R.string.replenishment_title)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val listAdapter = adapter
        recyclerView.adapter = listAdapter
        // Throws IllegalStateException with "cannot get drawable" if the resource can't be loaded,
        // instead of passing null to the decorator.
        val divider = checkNotNull(
            Drawables.getDrawable(requireContext(), R.drawable.divider_left_inset_72)
        ) { "cannot get drawable" }
        // the divider is drawn only under replenishment methods
        recyclerView.addItemDecoration(
            DividerItemDecorator(
                divider,
                { listAdapter.items },
                SourceAvailabilityPredicate.INSTANCE
            )
        )
        // The height is read through a lambda each time, so the spacing follows the toolbar after
        // layout rather than a value captured while it was still 0.
        recyclerView.addItemDecoration(TopSpanItemDecorator(0) { binding.toolbar.height })

        // Disables the pull-to-refresh gesture; the layout is kept but the screen never refreshes
        // by swiping.
        screenBinding.swipeRefreshLayout.isEnabled = false

        com.bumptech.glide.c_2.e(screenBinding.btnCommonRvAction, viewModel::onTransferClicked)

        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed and never
        // touches a stale binding. Every state sets the whole item list, and the async differ
        // decides which rows change. Side effects go to WithdrawalAction(24, this).
        @Suppress("UNCHECKED_CAST")
        viewModel.observe<ReplenishmentState, Any>(viewLifecycleOwner,
            state = { state ->
                adapter.items = state.items as List<Any>
                ReplenishmentFragmentBinder(this, 2).invoke(state.buttonState)
                ReplenishmentFragmentBinder(this, 3).invoke(state.isLoading)
            },
            sideEffect = WithdrawalAction(24, this) as suspend (Any) -> Unit)
    }

    fun onBackPressed(): Boolean {
        return false
    }

    override fun showInputErrors(
        viewGroup: ViewGroup,
        fallbackMessage: String,
        fields: List<*>
    ) {

    }
}
