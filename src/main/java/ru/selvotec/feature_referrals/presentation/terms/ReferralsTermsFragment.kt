/*
 * Shows the referral terms as a vertical list that follows ReferralsTermsViewModel's state. In
 * onViewCreated the list gets a linear layout manager and the lazily built adapter, and the
 * toolbar lambda dispatches a back press. A ModelWatcher built through TaggedHolder then copies
 * each state's items into adapter.value.items. The view model is observed against
 * viewLifecycleOwner with modelWatcher::invoke as the state handler and no side-effect handler.
 */
package ru.selvotec.feature_referrals.presentation.terms

import a00.FragmentReferralsTermsBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import app.injection.HiltFragmentBase
import app.binding6.ModelWatcher
import ui.delegates.OrdersDelegatesAdapter
import uikit.SessionStores
import by.kirich1409.viewbindingdelegate.viewBinding
import app.orbit.unwrap.ReferralsTermsState
import app.orbit.unwrap.ReferralsTermsViewModel
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder as TaggedHolder
import app.payment.ui.ChannelViewModel

class ReferralsTermsFragment : HiltFragmentBase(R.layout.fragment_referrals_terms, 6) {

    private val binding by viewBinding(FragmentReferralsTermsBinding::bind)

    fun isRootScreen(): Boolean = false

    override fun createViewModel(): ChannelViewModel {
        // Returns the viewModels()-backed instance, so the base class and this fragment work with
        // one view model.
        return viewModel
    }

    override val viewModel: ReferralsTermsViewModel by viewModels()

    /** Held as a Lazy: the terms list's submit (StateReducer 4) reads it through value. */
    @JvmField
    val adapter = lazy { OrdersDelegatesAdapter(SessionStores.create(requireContext())) }

    /**
     * Assigned only in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            answers.layoutManager = LinearLayoutManager(requireContext())
            // The first read of adapter.value builds the adapter here, after the view exists, so
            // requireContext() has a context to return.
            answers.adapter = adapter.value

            c_2.e(tbReferralsCommon) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // The watcher pushes the state's items into the list adapter
        val watcherBuilder = TaggedHolder(6)
        watcherBuilder.watch(ReferralsTermsState::items) { adapter.value.items = it }
        modelWatcher = watcherBuilder.build()

        viewModel.observe<Any, Any>(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = null)
    }

    companion object {
        /** The binding's property, as the screen's Java observers name it. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(ReferralsTermsFragment::binding)
    }
}
