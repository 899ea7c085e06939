/*
 * Lists selfie items in a three-column grid and lets the user add photos, send them and leave.
 * onCreate registers listeners for two result keys and shows the photo picker options once per
 * fragment instance. onViewCreated wires the grid, toolbar and send button, then builds a
 * ModelWatcher over the items, progress and loading values of the state. Each watched value goes
 * to a SelfieActionHandler built with this fragment and its own number. State and effects are
 * collected against the view lifecycle.
 */
package ru.selvotec.feature_user_identification_impl.presentation.selfie

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegateListAdapter
import org.orbitmvi.orbit.viewmodel.observe
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import adapters.Closeables
import app.auth.ActionLambda
import app.cards.PhotoApproveRequestKey
import app.di.ViewModelAssistedFactory
import app.effects3.SideEffectAdapter
import app.injection.HiltFragmentBase as BaseSelfieFragment
import app.ticketdetails.ReferenceAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import identification.flow.SelfieViewModelFactory
import identification.flow.IdentificationSelfieState
import identification.flow.PhotoResultListener
import identification.flow.SelfieActionHandler
import identification.flow.SelfieEffectBase
import identification.flow.SelfieStateReducer
import identification.flow.StateObserverCoroutine
import identification.presentation.binding.IdentificationSelfieBinding
import results.listenFor
import javax.inject.Inject
import app.photopicker.PhotoPickerOptions
import specs.ResetFilterSpec
import identification.flow.IdentificationProgressProperty
import identification.flow.IdentificationSelfieViewModel
import identification.flow.IsLoadingProperty
import taxi.caspiy.R
import app.payment.ui.ItemDiffCallback
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

@AndroidEntryPoint
class IdentificationSelfieFragment : BaseSelfieFragment(R.layout.fragment_identification_selfie, 30) {

    @Inject
    lateinit var viewModelAssistedFactory: ViewModelAssistedFactory

    lateinit var modelWatcher: ModelWatcher

    @Inject
    lateinit var photoPickerOptions: PhotoPickerOptions

    @Suppress("UNCHECKED_CAST")
    override val viewModel: IdentificationSelfieViewModel by viewModels(factoryProducer = SelfieViewModelFactory(this, 2) as () -> ViewModelProvider.Factory)
    @Suppress("UNCHECKED_CAST")
    val binding: IdentificationSelfieBinding by viewBinding(SelfieStateReducer(2) as (Fragment) -> IdentificationSelfieBinding)

    override fun createViewModel(): IdentificationSelfieViewModel {
        return viewModel
    }

    /**
     * Derived from the class name, so for this class it is
     * "requestKey:ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment".
     * It differs from the fixed key passed to the photo picker in onCreate.
     */
    @JvmField
    val photoRequestKey = "requestKey:" + IdentificationSelfieFragment::class.java.name

    /**
     * Built the way the approve screen's request keys are, so results sent back from that screen
     * reach this listener.
     */
    @JvmField
    val photoApproveRequestKey = PhotoApproveRequestKey.requestKey(IdentificationSelfieFragment::class.java.name)

    override fun isBottomNavigationVisible(): Boolean = false

    /**
     * Created with the fragment and kept across view recreation, with onViewCreated attaching it
     * to each new RecyclerView. Items are typed as Any, so each delegate takes the items it
     * handles, and ItemDiffCallback decides which rows changed.
     */
    @JvmField
    val photoAdapter = DelegateListAdapter<Any>(
        ItemDiffCallback.INSTANCE,
        Closeables.createDelegate(SelfieActionHandler(this, 4)),
        ResetFilterSpec.createDelegate(
            SelfieActionHandler(this, 5),
            SelfieActionHandler(this, 6),
        ),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvIdentificationSelfie.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = photoAdapter
        }

        with(binding) {
            iptIdentificationSelfie.apply {
                setOnBackClickListener(ActionLambda(19, navController))
                setOnCloseClickListener(SelfieViewModelFactory(this@IdentificationSelfieFragment, 0))
            }

            com.bumptech.glide.c_2.e(btnIdentificationSelfieSend, ActionLambda(20, viewModel))
        }

        // Rebuilt each time the view is created and stored in modelWatcher, replacing the watcher
        // of any earlier view.
        ModelWatcherBuilder(6).apply {
            watch({ state: IdentificationSelfieState -> state.items }, SelfieActionHandler(this@IdentificationSelfieFragment, 0))
            watch(IdentificationProgressProperty.INSTANCE, SelfieActionHandler(this@IdentificationSelfieFragment, 1))
            watch(IsLoadingProperty.INSTANCE, SelfieActionHandler(this@IdentificationSelfieFragment, 2))
        }.build().also { modelWatcher = it }

        // Collected against viewLifecycleOwner so the collection follows the view. The casts only
        // give the state and effect adapters the suspend function types observe expects.
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(viewLifecycleOwner,
            state = StateObserverCoroutine(this, null) as suspend (IdentificationSelfieState) -> Unit,
            sideEffect = SideEffectAdapter(29, this) as suspend (SelfieEffectBase) -> Unit)
    }

    /**
     * Listeners are registered here rather than in onViewCreated, so they are set up once per
     * fragment instance and not again on each view recreation. Injected fields such as
     * photoPickerOptions are already set at this point, since Hilt injects fragments in onAttach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenFor(this, photoRequestKey, PhotoResultListener(this, 0))
        listenFor(this, photoApproveRequestKey, PhotoResultListener(this, 1))
        // The camera option opens the selfie camera; a picked photo is sent as the selfie.
        photoPickerOptions.show(
            this,
            "SELFIE_PHOTO_REQUEST_KEY",
            SelfieActionHandler(this, 3),
            ReferenceAdapter(12, viewModel)
        )
    }
}
