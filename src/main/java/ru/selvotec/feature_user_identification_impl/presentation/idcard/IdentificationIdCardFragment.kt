/*
 * Runs the ID card step of user identification: a three-column grid of items fed through a diffing
 * delegate adapter, a progress toolbar and a continue button whose clicks go to the view model.
 * Results for two photo request keys are listened for from onCreate, and the photo picker is set
 * up there with its own fixed key. Once the view exists, a model watcher sends item and progress
 * changes to their handlers, and Orbit's observe ties state and side-effect collection to the view
 * lifecycle.
 */
package ru.selvotec.feature_user_identification_impl.presentation.idcard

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
import app.di.ProviderHolder38 as IdCardProviderHolder
import app.effects3.SideEffectAdapter
import app.injection.HiltFragmentBase
import app.injection2.ActionFunctionAdapter
import app.identification2.IdCardEventHandler
import app.identification2.IdCardPhotoResultHandler
import app.identification2.IdCardStateWatcher
import app.identification2.IdCardViewModel
import app.identification2.IdCardViewModelProvider
import app.identification2.IdentificationProgressProperty
import app.identification2.ItemsProperty
import javax.inject.Inject
import app.photopicker.PhotoPickerOptions
import app.ticketdetails.ReferenceAdapter
import results.listenFor
import identification.presentation.binding.IdentificationFormBinding as FragmentIdentificationIdCardBinding
import app.cards.PhotoApproveRequestKey
import app.identification2.IdCardNavigationEvent
import app.identification2.IdCardState
import androidx.lifecycle.ViewModelProvider
import specs.ResetFilterSpec
import watcherbuilder.ModelWatcherBuilder as TaggedHolder
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.ModelWatcher

internal class IdentificationIdCardFragment : HiltFragmentBase(R.layout.fragment_identification_id_card, 25) {

    @Inject
    lateinit var presenter: IdCardProviderHolder

    @Inject
    lateinit var photoPickerOptions: PhotoPickerOptions

    /**
     * Built from the fully qualified class name, e.g.
     * "requestKey:ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment",
     * so it differs from the passport screen's key.
     */
    @JvmField
    val photoRequestKey = "requestKey:${IdentificationIdCardFragment::class.java.name}"

    // Key under which the photo approve screen returns its result to this fragment
    @JvmField
    val photoApproveRequestKey = PhotoApproveRequestKey.requestKey(IdentificationIdCardFragment::class.java.name)

    /**
     * Created lazily on first access and scoped to this fragment; createViewModel returns this
     * same instance, so every call in onCreate and onViewCreated shares one view model.
     */
    override val viewModel: IdCardViewModel by viewModels(factoryProducer = IdCardViewModelProvider(this, 2) as () -> ViewModelProvider.Factory)
    /**
     * The delegate binds lazily from the fragment's view, so binding may only be read between
     * onViewCreated and onDestroyView.
     */
    @JvmField
    val bindingDelegate = viewBinding<IdentificationIdCardFragment, FragmentIdentificationIdCardBinding>(FragmentIdentificationIdCardBinding::bind)
    private val binding: FragmentIdentificationIdCardBinding by bindingDelegate

    /**
     * Created once per fragment and reattached to each new RecyclerView; submitted lists are
     * diffed with ItemDiffCallback off the main thread.
     */
    @JvmField
    val adapter = DelegatesAdapterBase<Any>(
        ItemDiffCallback.INSTANCE,
        Closeables.createDelegate(IdCardEventHandler(this, 2)),
        ResetFilterSpec.createDelegate(IdCardEventHandler(this, 3), IdCardEventHandler(this, 4)),
    )

    /**
     * Assigned anew in every onViewCreated; reading it before the first view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher

    companion object {
        /** The binding's property, as the screen's Java listeners read the binding through [bindingDelegate]. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(IdentificationIdCardFragment::binding)
    }

    override fun createViewModel(): IdCardViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so each fragment instance registers once rather than again with
        // every new view.
        listenFor(this, photoRequestKey, IdCardPhotoResultHandler(this, 0))
        listenFor(this, photoApproveRequestKey, IdCardPhotoResultHandler(this, 1))
        // This createViewModel call is the first access, so the lazy view model is created here,
        // before any view exists.
        photoPickerOptions.show(
            this,
            "ID_CARD_PHOTO_REQUEST_KEY",
            ActionFunctionAdapter(9, createViewModel()),
            ReferenceAdapter(9, createViewModel()),
        )
    }

    fun handleInsetsOnCreate() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three columns: seven items, for example, fill two full rows plus one item on a third.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter

        binding.titleText.setText(R.string.identification_id_card_title)
        binding.subtitleText.setText(R.string.identification_id_card_subtitle)

        // Looked up once and captured by the back listener.
        val navController = navController()
        binding.progressToolbar.apply {
            setOnBackClickListener(ActionLambda(7, navController))
            setOnCloseClickListener(IdCardViewModelProvider(this@IdentificationIdCardFragment, 0))
        }
        (binding.header.button as Button).apply {
            setText(R.string.identification_id_card_continue)
            c_2.e(this, ActionLambda(8, createViewModel()))
        }

        modelWatcher = TaggedHolder(6).apply {
            watch(ItemsProperty.INSTANCE, IdCardEventHandler(this@IdentificationIdCardFragment, 0))
            watch(IdentificationProgressProperty.INSTANCE, IdCardEventHandler(this@IdentificationIdCardFragment, 1))
        }.build()

        // Observes state and side effects; the last argument is the default-argument mask
        @Suppress("UNCHECKED_CAST")
        createViewModel().observe(viewLifecycleOwner,
            state = IdCardStateWatcher(this, null) as suspend (IdCardState) -> Unit,
            sideEffect = SideEffectAdapter(22, this) as suspend (IdCardNavigationEvent) -> Unit
        )
    }
}
