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
import app.di.ProviderHolder23
import bindings2.ScreenBinding
import app.injection2.BaseInjectedFragment
import taxi.caspiy.R
import app.orders3.WorkTimeSheetAction
import app.orders3.WorkTimeSheetCameraView
import app.orders3.WorkTimeSheetToggle
import app.orders3.WorkTimeSheetViewFunction
import app.payment.ui.ViewModelFactory
import app.orders3.OrderViewModel
import app.orders3.PreviewVisibleProperty
import app.orders3.SendingProperty
import app.orders3.TorchEnabledProperty
import watcherbuilder.ModelWatcherBuilder as EventHandlersBuilder
import androidx.camera.core.CameraSelector

/**
 * Screen where the user photographs a work time sheet and sends it; every button but the shoot forwards to the
 * view model and visibility is driven by observed state.
 */
class WorkTimeSheetVerificationFragment : BaseInjectedFragment(R.layout.fragment_work_time_sheet_verification, 28) {

    lateinit var factory: ProviderHolder23

    lateinit var modelWatcher: ModelWatcher

    /**
     * Resolved lazily so the injected factory is set before the first access.
     */
    private val viewModelLazy = viewModels<OrderViewModel> { WorkTimeSheetAction(this, 5)() as ViewModelFactory }

    override fun createViewModel(): OrderViewModel = viewModelLazy.value

    private val viewBinding by viewBinding { fragment: WorkTimeSheetVerificationFragment -> WorkTimeSheetViewFunction(6)(fragment) as ScreenBinding }

    /**
     * Lazy so the binder is not created before the fragment can supply its lifecycle; each view gets its own.
     */
    lateinit var cameraController: Lazy<WorkTimeSheetCameraView>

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
        cameraController = lazy(WorkTimeSheetAction(this, 0) as () -> WorkTimeSheetCameraView)

        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The shoot button takes the photo; the other clicks forward to the view model; flashlight, preview and sending state come back
        // through the handlers below.
        c_2.e(viewBinding.backButton) {
            createViewModel().onFlashlightClick()
        }

        c_2.e(viewBinding.closeButton, WorkTimeSheetAction(this, 2))

        c_2.e(viewBinding.paymentButton) {
            createViewModel().onSendClick()
        }

        c_2.e(viewBinding.actionButton) {
            createViewModel().onReshootClick()
        }

        // Three properties are registered here out of a declared capacity of six.
        val handlers = EventHandlersBuilder(6)
        handlers.watch(TorchEnabledProperty.INSTANCE) { enabled ->
            viewBinding.backButton.isSelected = enabled == true
            WorkTimeSheetToggle(this, 0)(enabled)
        }
        // Shoot and send/reshoot are mutually exclusive: before a capture only shoot shows, after
        // it only send and reshoot.
        handlers.watch(PreviewVisibleProperty.INSTANCE) { visible ->
            viewBinding.closeButton.isVisible = visible != true
            viewBinding.paymentButton.isVisible = visible == true
            viewBinding.actionButton.isVisible = visible == true
            WorkTimeSheetToggle(this, 1)(visible)
        }
        handlers.watch(SendingProperty.INSTANCE) { sending -> WorkTimeSheetToggle(this, 2)(sending) }
        // Must be assigned before the subscription below, because its state callback reads
        // modelWatcher.
        modelWatcher = handlers.build()

        // State updates go to the watcher; the second callback ignores its argument and always
        // leaves the screen by navigating up.
        createViewModel().observe(viewLifecycleOwner,
            state = { state -> modelWatcher.watch(state) },
            sideEffect = { _ -> findNavController().navigateUp() }
        )
    }

    /**
     * This full-screen camera flow hides the bottom bar.
     */
    override fun isBottomBarVisible(): Boolean = false

    /** The screen's views, for its click and state handlers. */
    fun getBinding(): ScreenBinding = viewBinding
}
