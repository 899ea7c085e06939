package ru.selvotec.feature_requisites_impl.presentation.requisites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bindingdelegate.ViewBindingAdapterDelegate
import com.bumptech.glide.c_2
import androidx.core.view.isVisible
import org.orbitmvi.orbit.viewmodel.observe
import databinding.FragmentRequisitesBinding
import databinding.ItemRequisiteLoadingBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapter
import app.injection.HiltFragmentBase
import androidx.fragment.app.setFragmentResultListener
import app.binding6.ModelWatcher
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
     * Both the requisite creation and bottom menu result listeners call into this view model.
     */
    override val viewModel: RequisitesViewModel by viewModels()

    private val binding: FragmentRequisitesBinding by viewBinding(this) {
        FragmentRequisitesBinding.bind(it.requireView())
    }

    /**
     * Items are matched to delegates by type: loading placeholders go to the first delegate and
     * requisites to the second, which routes the actions icon and row taps to the view model.
     */
    private val adapter = DelegatesAdapter(
        ItemDiffCallback.INSTANCE,
        ViewBindingAdapterDelegate(
            { inflater, parent -> ItemRequisiteLoadingBinding.inflate(inflater, parent, false) },
            { item, _, _ -> item is RequisiteLoadingItem },
            {},
            { parent -> LayoutInflater.from(parent.context) },
        ),
        requisiteDelegate(
            R.drawable.ic_requisite_actions,
            { viewModel.onRequisiteActionsClick(it) },
            { viewModel.onRequisiteClick(it) },
        ),
    )

    private lateinit var itemDelegate: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Back navigation goes through the dispatcher so any registered back callbacks still
            // run.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Pull to refresh calls the same load as onStart and the creation result.
            refresh.setOnRefreshListener { viewModel.load() }
            c_2.e(fabRequisites, viewModel::onCreateRequisiteClick)
        }

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RequisitesFragment.adapter
        }

        // Each watch ties one state property to one view update, and render calls only the ones
        // whose property changed.
        val builder = ModelWatcherBuilder(6)
        builder.watch(ItemsProperty.ITEMS) { items ->
            adapter.items = items
        }
        builder.watch(LoadingStateProperty.LOADING_STATE) { loading ->
            binding.refresh.isRefreshing = loading
        }
        builder.watch(ShouldShowCreateRequisiteFabProperty.SHOULD_SHOW_CREATE_FAB) { visible ->
            binding.fabRequisites.isVisible = visible
        }
        builder.watch(ShouldShowNoItemsHintProperty.SHOULD_SHOW_NO_ITEMS_HINT) { visible ->
            binding.tvHintNoItems.isVisible = visible
        }
        // itemDelegate is lateinit and is set here before the observer below can deliver state to
        // it.
        itemDelegate = builder.build()

        // Observes view model state and side effects.
        viewModel.observe(viewLifecycleOwner,
            state = { state -> itemDelegate.render(state) },
            sideEffect = { sideEffect -> handleSideEffect(sideEffect) }
        )

        // The bottom menu key is also registered in onCreate; registering the same key here
        // replaces that listener with a new one for each created view.
        setFragmentResultListener("REQUISITES_BOTTOM_MENU_REQUEST_KEY") { _, bundle ->
            viewModel.onBottomMenuResult(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A finished requisite creation only triggers a reload; the result bundle is ignored.
        setFragmentResultListener("REQUISITES_REQUISITE_CREATION_REQUEST_KEY") { _, _ ->
            viewModel.load()
        }

        setFragmentResultListener("REQUISITES_BOTTOM_MENU_REQUEST_KEY") { _, bundle ->
            viewModel.onBottomMenuResult(bundle)
        }
    }

    override fun onStart() {
        super.onStart()
        // Loading in onStart refreshes the list on each return to the screen, not just on first
        // creation.
        viewModel.load()
    }
}
