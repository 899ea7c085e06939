/*
 * Wires the order details fragment into its bottom-sheet dialog. run() places the fragment's
 * footer view in the dialog's container and takes the sheet behavior from the content root's
 * parent. It then stores an OrderDetailsBottomSheet in the fragment that forwards each sheet state
 * to OrderDetailsHostCallback.
 */
package app.orderdetails

import android.app.Dialog
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment
import taxi.caspiy.R

class BottomSheetSetup(
    private val dialog: Dialog,
    private val fragment: OrderDetailsFragment
) {
    fun run() {
        // A dialog without this view fails with an IllegalStateException here, before any view is
        // moved.
        val container = dialog.findViewById<FrameLayout>(R.id.container)
            ?: error("bottomSheetContainer must exist")

        val stickyFooterBinding = fragment.decorBinding

        // The footer root must not already have a parent, because ViewGroup.addView throws for
        // such a child.
        container.addView(stickyFooterBinding.root)

        val coordinatorLayout = fragment.binding
            .rootView
            .parent as ViewGroup

        // BottomSheetBehavior.from throws unless this view's layout params carry a
        // BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(coordinatorLayout)

        fragment.dialogHelper = OrderDetailsBottomSheet(
            fragment = fragment,
            behavior = behavior,
            contentBinding = fragment.binding,
            footerBinding = fragment.decorBinding,
            viewModel = fragment.viewModel
        ) { state ->
            OrderDetailsHostCallback(0, fragment)(state)
        }
    }
}
