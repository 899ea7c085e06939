/*
 * Drives the order details bottom sheet. The init block registers two renderers on a state
 * watcher: one for combined order-info and footer slices, one for the loading flag. It then
 * observes the view model's state and effects and connects three views to view-model actions. It
 * also fixes the sheet behavior and gives the details layout a rounded outline. It reads
 * fragment.viewLifecycleOwner, so it must be built while the fragment has a view, or Fragment
 * throws. Later calls (adjustProgressHeight, clearOrder, the dialog) work on the same bindings.
 */
package app.orderdetails

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.bumptech.glide.c_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.orbitmvi.orbit.viewmodel.observe
import bindings2.OrderDetailsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import ac.dp
import app.binding4.MultiLayoutBinding
import ui.outline.RoundedOutlineProvider
import app.binding6.ModelWatcher as StateWatcher
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder as StateWatcherBuilder

class OrderDetailsBottomSheet(
    @JvmField val fragment: Fragment,
    @JvmField val behavior: BottomSheetBehavior<*>,
    @JvmField val contentBinding: OrderDetailsBinding,
    @JvmField val footerBinding: MultiLayoutBinding,
    @JvmField val viewModel: OrderDetailsViewModel,
    @JvmField val onStateChanged: (state: Any?) -> Unit
) {

    @JvmField val modelWatcher: StateWatcher

    //region constructor

    init {
        val watcherBuilder = StateWatcherBuilder(6)
        // Order info and footer state are watched as one combined key, so a change in either slice
        // reaches the same renderer.
        watcherBuilder.watchCombined(
            StateWatcherBuilder.combine<OrderDetailsState>(OrderInfoProperty.orderInfoProperty as (OrderDetailsState) -> Any?, FooterStateProperty.footerStateProperty as (OrderDetailsState) -> Any?),
            OrderDetailsRenderer(this, 1) as (OrderDetailsState) -> Unit
        )
        watcherBuilder.watch(LoadingProperty.loadingProperty as (OrderDetailsState) -> Boolean, OrderDetailsRenderer(this, 2) as (Boolean) -> Unit)
        modelWatcher = watcherBuilder.build()

        // State and side effects are collected only while the view lifecycle is active, and they
        // stop when the view is destroyed.
        viewModel.observe(fragment.viewLifecycleOwner,
            state = ModelWatchCoroutine(this, null) as suspend (OrderDetailsState) -> Unit,
            sideEffect = OrderDetailsEffectCollector(this, null) as suspend (OrderDetailsEvent) -> Unit)

        c_2.e(contentBinding.closeButton) { viewModel.reject() }

        c_2.e(footerBinding.second as View) { viewModel.openWorkTimesheetDialog() }

        c_2.e(footerBinding.first as View) { viewModel.startWork() }

        // The sheet cannot be hidden by swiping. With fitToContents its expanded height follows
        // the content.
        behavior.isHideable = false
        behavior.setFitToContents(true)

        behavior.setPeekHeight(340.dp, false)

        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Forwards the raw BottomSheetBehavior state int, such as STATE_EXPANDED, to the
                // host's callback.
                this@OrderDetailsBottomSheet.onStateChanged(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        contentBinding.detailsLayout.outlineProvider =
            RoundedOutlineProvider(16.dp.toFloat(), 0.5f, (-16).dp, 10)
    }
    //endregion constructor

    // Stretches the progress overlay from the top of the details layout to the bottom of the sheet container
    fun adjustProgressHeight() {
        val parent = parentFrameLayout()
        val clOrderDetails = contentBinding.detailsLayout
        val rect = Rect()
        clOrderDetails.getDrawingRect(rect)
        // getDrawingRect gives the layout's own coordinates, and this converts them into parent
        // coordinates. If the layout is not a descendant of parent, this throws
        // IllegalArgumentException.
        parent.offsetDescendantRectToMyCoords(clOrderDetails, rect)
        val flOrderDetailsProgress = contentBinding.progressContainer
        flOrderDetailsProgress.updateLayoutParams<ViewGroup.LayoutParams> {
            // With a parent 1200 px tall and the details layout top at 400 px, the overlay becomes
            // 800 px tall. This needs measured views; called before layout, both heights are 0.
            height = parent.height - rect.top
        }
    }

    /**
     * Goes two levels above the content root, one level above the view whose behavior
     * BottomSheetSetup takes.
     */
    fun parentFrameLayout(): ViewGroup =
        contentBinding.rootView.parent.parent as ViewGroup

    /**
     * The screen's ClearOrderEffect: the sheet's content is hidden, as with no order in the state,
     * and then the screen's action for it runs (both screens hand in their camera permission
     * request).
     */
    fun clearOrder(onCleared: () -> Unit) {
        // The view is hidden before the callback, so onCleared runs while the content is already
        // gone.
        contentBinding.rootView.visibility = View.GONE
        onCleared()
    }

    fun showWorkTimesheetDialog(onConfirm: () -> Unit) {
        val dialog = AlertDialogBuilder(fragment.requireActivity(), 0)
        dialog.setTitle(R.string.order_details_work_timesheet_dialog_title)
        dialog.setMessage(R.string.order_details_work_timesheet_dialog_message)
        // Only the positive button runs onConfirm. The negative button just dismisses, and so does
        // dismissing the dialog any other way.
        dialog.setPositiveButton(R.string.order_details_work_timesheet_dialog_ok) { _, _ -> onConfirm() }
        dialog.setNegativeButton(R.string.core_close) { dialogInterface, _ -> dialogInterface.dismiss() }
        dialog.show()
    }
}
