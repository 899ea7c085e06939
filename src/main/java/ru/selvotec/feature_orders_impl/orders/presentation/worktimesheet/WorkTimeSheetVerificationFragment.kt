package ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.c_2
import app.binding6.ModelWatcher
import org.orbitmvi.orbit.viewmodel.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.ViewModelFactory
import bindings2.FragmentWorkTimeSheetVerificationBinding
import app.injection2.BaseInjectedFragment
import taxi.caspiy.R
import app.camera.LifecycleCameraBinder
import app.orders3.OrderViewModel
import app.orders3.PreviewVisibleProperty
import app.orders3.SendingProperty
import app.orders3.TorchEnabledProperty
import app.scripting.EventHandlersBuilder
import z.CameraSelector

/**
 * Screen where the user photographs a work time sheet and sends it; every button forwards to the
 * view model and visibility is driven by observed state.
 */
class WorkTimeSheetVerificationFragment : BaseInjectedFragment(R.layout.fragment_work_time_sheet_verification, 28) {

    lateinit var factory: ViewModelFactory<OrderViewModel>

    lateinit var eventHandlers: ModelWatcher

    /**
     * Resolved lazily so the injected factory is set before the first access.
     */
    private val viewModelLazy = viewModels<OrderViewModel> { factory }

    override fun createViewModel(): OrderViewModel = viewModelLazy.value

    private val viewBinding by viewBinding(FragmentWorkTimeSheetVerificationBinding::bind)

    /**
     * Lazy so the binder is not created before the fragment can supply its lifecycle.
     */
    private val cameraController = lazy { LifecycleCameraBinder(this) }

    /**
     * The existing comment covers the bind; super.J() runs first so base-class setup precedes the
     * camera bind.
     */
    override fun onStart() {
        super.onStart()
        // Rebinds the camera preview to the back camera
        cameraController.value.bind(CameraSelector.DEFAULT_BACK_CAMERA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Clicks only forward to the view model; flashlight, preview and sending state come back
        // through the handlers below.
        c_2.e(viewBinding.btnWorkTimeSheetVerificationFlashlight) {
            createViewModel().onFlashlightClick()
        }

        c_2.e(viewBinding.btnWorkTimeSheetVerificationShoot) {
            createViewModel().onShootClick()
        }

        c_2.e(viewBinding.btnWorkTimeSheetVerificationSend) {
            createViewModel().onSendClick()
        }

        c_2.e(viewBinding.btnWorkTimeSheetVerificationReshoot) {
            createViewModel().onReshootClick()
        }

        // Three properties are registered here out of a declared capacity of six.
        val handlers = EventHandlersBuilder(6)
        handlers.on(TorchEnabledProperty.INSTANCE) { enabled: Boolean ->
            viewBinding.btnWorkTimeSheetVerificationFlashlight.isSelected = enabled
        }
        // Shoot and send/reshoot are mutually exclusive: before a capture only shoot shows, after
        // it only send and reshoot.
        handlers.on(PreviewVisibleProperty.INSTANCE) { visible: Boolean ->
            viewBinding.btnWorkTimeSheetVerificationShoot.isVisible = !visible
            viewBinding.btnWorkTimeSheetVerificationSend.isVisible = visible
            viewBinding.btnWorkTimeSheetVerificationReshoot.isVisible = visible
        }
        handlers.on(SendingProperty.INSTANCE) { sending: Boolean ->
            viewBinding.btnWorkTimeSheetVerificationSend.isLoading = sending
        }
        // Must be assigned before the subscription below, because its state callback reads
        // eventHandlers.
        eventHandlers = handlers.build()

        // State updates go to the watcher; the second callback ignores its argument and always
        // leaves the screen by navigating up.
        createViewModel().observe(viewLifecycleOwner,
            state = { state -> eventHandlers.watch(state) },
            sideEffect = { _ -> findNavController().navigateUp() }
        )
    }

    /**
     * This full-screen camera flow hides the bottom bar.
     */
    override fun isBottomBarVisible(): Boolean = false
}
