package ru.selvotec.feature_requisites_impl.presentation.requisitespopup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import org.orbitmvi.orbit.viewmodel.observe
import databinding.FragmentRequisitesPopUpBinding
import delegationadapter.DelegatesAdapter
import fragmentresult.setFragmentResultListener
import app.binding6.ModelWatcher
import mvi.DiffCallback
import app.requisites2.ItemsPropertyReference
import app.requisites2.LoadingStatePropertyReference
import popup.RequisitesPopUpViewModel
import requisitedelegate.requisiteDelegate
import app.ui.base.BaseInjectedFragment
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import watcherbuilder.ModelWatcherBuilder

class RequisitesPopUpFragment : BaseInjectedFragment(R.layout.fragment_requisites_pop_up, 5) {

    override val viewModel: RequisitesPopUpViewModel by viewModels()

    private val binding: FragmentRequisitesPopUpBinding by viewBinding(this) {
        FragmentRequisitesPopUpBinding.bind(it.requireView())
    }

    /**
     * The check icon marks the selectable rows, and only selection is wired here, with no separate
     * actions click.
     */
    private val adapter = DelegatesAdapter(
        DiffCallback,
        requisiteDelegate(
            R.drawable.ic_check_in_circle,
            onSelected = { viewModel.onRequisiteSelected(it) },
        ),
    )

    private lateinit var itemDelegate: ModelWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog exists so the rounded bottom sheet overlay takes effect.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RequisitesPopUpFragment.adapter
        }

        // Only the items property changes the view here.
        val builder = ModelWatcherBuilder(6)
        builder.watch(ItemsPropertyReference.ITEMS) { items ->
            adapter.items = items
        }
        // Loading state is watched with an empty action, so changes to it cause no view update.
        builder.watch(LoadingStatePropertyReference.LOADING_STATE) { }
        itemDelegate = builder.build()

        // Observes view model state and side effects.
        viewModel.observe(viewLifecycleOwner,
            state = { state -> itemDelegate.render(state) },
            sideEffect = { sideEffect -> handleSideEffect(sideEffect) }
        )

        // This listener is registered per created view under a key of its own, separate from the
        // full requisites screen.
        setFragmentResultListener("REQUISITES_POP_UP_BOTTOM_MENU_REQUEST_KEY") { _, bundle ->
            viewModel.onBottomMenuResult(bundle)
        }
    }
}
