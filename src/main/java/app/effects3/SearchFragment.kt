/*
 * Provides a search screen whose subclasses supply the initial query, the result key and the view
 * model. On view creation it wires the toolbar and text input listeners and attaches the diffing
 * list adapter. It then builds a watcher over the query, loading and results state. Finally it
 * subscribes that watcher and a side-effect handler to the view model.
 */
package app.effects3

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import adapters.dsl.ItemDelegateWrapper
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.x2_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.ui.BaseInputFragment
import app.payment.ui.ItemDiffCallback2
import org.orbitmvi.orbit.viewmodel.observe
import databinding.FragmentSearchBinding
import keyboard.showKeyboard
import listeners.ClickActions
import searchresult.HolderFactory
import searchresult.SearchResultInflater
import searchresult.ViewTypeChecks
import shared.DelegateInitializer
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.ModelWatcher as ObservableModel
import watcherbuilder.ModelWatcherBuilder as ObservableModelBuilder

abstract class SearchFragment : BaseInputFragment(R.layout.fragment_search) {
    /**
     * Assigned in onViewCreated, so reading it before then throws because it is lateinit.
     */
    lateinit var modelWatcher: ObservableModel

    /**
     * Bound from the fragment's view, so it is usable only while the view exists.
     */
    val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    /**
     * Computes list diffs with ItemDiffCallback2 and renders items through one delegate whose
     * callbacks lead back to this fragment.
     */
    val adapter =
        DelegatesAdapterBase(
            ItemDiffCallback2.INSTANCE,
            ItemDelegateWrapper(
                HolderFactory,
                ViewTypeChecks(3),
                DelegateInitializer(10, SearchFragmentCallbacks(this, 3)),
                SearchResultInflater
            ),
        )

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding
        val searchBinding = binding
        // Navigation clicks and every edit of the query field go to handlers built around this
        // fragment.
        searchBinding.toolbar.setNavigationOnClickListener(ClickActions(11, this))
        searchBinding.etSearchQuery.addTextChangedListener(x2_2(11, this))

        val rvSearchResults = binding.rvSearchResults
        rvSearchResults.layoutManager = LinearLayoutManager(requireContext())
        rvSearchResults.adapter = adapter

        // Pairs each of three state properties with its own callback on this fragment, then stores
        // the result for the state observer below.
        val watcherBuilder = ObservableModelBuilder(6)
        watcherBuilder.watch(QueryProperty, SearchFragmentCallbacks(this, 0))
        watcherBuilder.watch(LoadingProperty, SearchFragmentCallbacks(this, 1))
        watcherBuilder.watch(ResultsProperty, SearchFragmentCallbacks(this, 2))
        modelWatcher = watcherBuilder.build()

        // State updates reach the model watcher and side effects reach this fragment, both
        // collected through the view's lifecycle owner.
        viewModel.observe(viewLifecycleOwner, state = SideEffectAdapter(0, modelWatcher) as suspend (CompanyPickerState) -> Unit, sideEffect = SideEffectAdapter(1, this) as suspend (SearchEffect) -> Unit)

        // Opens the keyboard on the query field once everything is wired.
        binding.etSearchQuery.showKeyboard()
    }

    /**
     * The search screen always hides bottom navigation.
     */
    final override fun isBottomNavigationVisible() = false

    abstract val query: String?

    /** The key the picked result goes back under (SideEffectAdapter case 1). */
    abstract val requestKey: String

    /**
     * Source of the state and side effects observed in onViewCreated.
     */
    abstract val viewModel: DocumentsRemoteSource

}
