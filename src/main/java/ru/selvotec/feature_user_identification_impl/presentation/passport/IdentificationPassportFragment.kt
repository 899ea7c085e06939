/*
 * Runs the passport step of identification with the same wiring as the ID card screen: a
 * three-column grid fed by a diffing delegate adapter, result listeners for two photo keys, a
 * photo picker with its own fixed key, toolbar and continue-button clicks, and a model watcher
 * plus Orbit state and side-effect collection bound to the view lifecycle. It sets no title or
 * subtitle text, and the photo picker's first callback is a PassportSubscriberLambda on the
 * fragment rather than an adapter over the view model.
 */
package ru.selvotec.feature_user_identification_impl.presentation.passport

import app.auth.ActionLambda
import adapters.Closeables
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import app.payment.ui.ItemDiffCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import app.di.ProviderHolder39 as PassportProviderHolder
import app.effects3.SideEffectAdapter
import app.injection.HiltFragmentBase
import app.injection2.ActionFunctionAdapter
import app.ticketdetails.ReferenceAdapter
import javax.inject.Inject
import identification.IdentificationProgressPropertyReference
import identification.ItemsPropertyReference
import identification.ModelWatcherCollector as PassportStateWatcher
import identification.IdentificationPassportState
import identification.PassportEvent
import androidx.lifecycle.ViewModelProvider
import identification.PassportSubscriberLambda
import identification.PassportViewModel
import identification.PassportViewModelLambda
import identification.PhotoResultListener
import app.photopicker.PhotoPickerOptions
import results.listenFor
import identification.presentation.binding.IdentificationProgressBinding as FragmentIdentificationPassportBinding
import app.cards.PhotoApproveRequestKey
import specs.ResetFilterSpec
import watcherbuilder.ModelWatcherBuilder as TaggedHolder
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.ModelWatcher

internal class IdentificationPassportFragment :
    HiltFragmentBase(R.layout.fragment_identification_passport, 27) {

    /**
     * The fully qualified class name yields
     * "requestKey:ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment",
     * which keeps it distinct from the ID card screen's key.
     */
    @JvmField
    val photoRequestKey = "requestKey:${IdentificationPassportFragment::class.java.name}"

    // Key under which the photo approve screen returns its result to this fragment
    @JvmField
    val photoApproveRequestKey = PhotoApproveRequestKey.requestKey(IdentificationPassportFragment::class.java.name)

    @Inject
    lateinit var photoPickerOptions: PhotoPickerOptions
    /**
     * Created lazily and scoped to this fragment using the factory from PassportViewModelLambda;
     * createViewModel in onCreate is its first access.
     */
    override val viewModel: PassportViewModel by viewModels(factoryProducer = PassportViewModelLambda(this, 2) as () -> ViewModelProvider.Factory)
    /**
     * Binds lazily from the view; binding is only valid between onViewCreated and onDestroyView.
     */
    @JvmField
    val bindingDelegate = viewBinding<IdentificationPassportFragment, FragmentIdentificationPassportBinding>(FragmentIdentificationPassportBinding::bind)
    private val binding: FragmentIdentificationPassportBinding by bindingDelegate
    /**
     * Created once with the fragment and reattached to each new RecyclerView; lists are diffed
     * with ItemDiffCallback off the main thread.
     */
    @JvmField
    val adapter = DelegatesAdapterBase<Any>(
        ItemDiffCallback.INSTANCE,
        Closeables.createDelegate(PassportSubscriberLambda(this, 3)),
        ResetFilterSpec.createDelegate(
            PassportSubscriberLambda(this, 4),
            PassportSubscriberLambda(this, 5)
        ),
    )

    @Inject
    lateinit var presenter: PassportProviderHolder
    /**
     * Rebuilt in every onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher

    companion object {
        /** The binding's property, as the screen's Java listeners read the binding through [bindingDelegate]. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(IdentificationPassportFragment::binding)
    }

    override fun createViewModel(): PassportViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so each fragment instance registers once rather than once per
        // view.
        listenFor(this, photoRequestKey, PhotoResultListener(this, 0))
        listenFor(this, photoApproveRequestKey, PhotoResultListener(this, 1))
        photoPickerOptions.show(
            this,
            "PASSPORT_PHOTO_REQUEST_KEY",
            PassportSubscriberLambda(this, 2),
            ReferenceAdapter(10, createViewModel()),
        )
    }

    fun handleInsetsOnCreate(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three columns, so five items fill one full row and two cells of a second.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter

        val navController = navController()
        binding.progressToolbar.apply {
            setOnBackClickListener(ActionLambda(10, navController))
            setOnCloseClickListener(PassportViewModelLambda(this@IdentificationPassportFragment, 0))
        }
        (binding.header.button as Button).apply {
            setText(R.string.identification_passport_continue)
            c_2.e(this, ActionLambda(11, createViewModel()))
        }
        // Builds a fresh watcher for each view, with one handler for item changes and one for
        // progress changes.
        modelWatcher = TaggedHolder(6).apply {
            watch(ItemsPropertyReference.itemsReference, PassportSubscriberLambda(this@IdentificationPassportFragment, 0))
            watch(IdentificationProgressPropertyReference.progressReference, PassportSubscriberLambda(this@IdentificationPassportFragment, 1))
        }.build()

        // Observes state and side effects; the last argument is the default-argument mask
        @Suppress("UNCHECKED_CAST")
        createViewModel().observe(viewLifecycleOwner,
            state = PassportStateWatcher(this, null) as suspend (IdentificationPassportState) -> Unit,
            sideEffect = SideEffectAdapter(24, this) as suspend (PassportEvent) -> Unit
        )
    }
}
