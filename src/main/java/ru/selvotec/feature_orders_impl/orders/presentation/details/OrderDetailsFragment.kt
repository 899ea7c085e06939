/*
 * Shows order details as a themed bottom sheet dialog, with its view model built through
 * viewModels and its layout bound from layout_order_details. When the dialog is created, an extra
 * layout is inflated into the window's decor view and a show listener is attached. Cancelling the
 * dialog posts an empty result under the requestKey argument. Two activity result launchers pass
 * their results to OrderDetailsResultCallback.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.details

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BaseInjectedFragment
import app.binding4.MultiLayoutBinding as DialogDecorBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.appdetails.DialogShowListener
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as d_2
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as f_2
import app.orderdetails.OrderDetailsAction
import app.orderdetails.OrderDetailsBottomSheet
import app.orderdetails.OrderDetailsResultCallback
import javax.inject.Inject
import app.payment.ui.ChannelViewModel as BaseViewModel
import app.orderdetails.OrderDetailsViewModel
import androidx.lifecycle.ViewModelProvider.Factory as OrderDetailsViewModelFactory
import adapt.BundleUtils.setFragmentResult as sendResult
import bindings2.OrderDetailsBinding as LayoutOrderDetailsBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

class OrderDetailsFragment : BaseInjectedFragment(R.layout.layout_order_details, 2) {
    /**
     * This is set in onCreateDialog, so reading it before the dialog exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var decorBinding: DialogDecorBinding

    /** The sheet over the dialog's content, once the dialog is shown (BottomSheetSetup). */
    var dialogHelper: OrderDetailsBottomSheet? = null

    @Inject
    lateinit var viewModelFactory: OrderDetailsViewModelFactory

    /**
     * The view model is created lazily on first access, and createViewModel hands this same
     * instance to the base class.
     */
    val viewModel: OrderDetailsViewModel by viewModels { OrderDetailsAction(this, 2)() as OrderDetailsViewModelFactory }

    val binding: LayoutOrderDetailsBinding by viewBinding(LayoutOrderDetailsBinding::bind)

    override fun getTheme(): Int = R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            // Inflated straight into the dialog window's decor view.
            decorBinding = DialogDecorBinding.inflateStickyFooter(
                layoutInflater,
                dialog.window?.decorView as ViewGroup,
            )
            // The listener is attached before the dialog is returned, so it is in place for the
            // first show.
            dialog.setOnShowListener(DialogShowListener(this, dialog as BottomSheetDialog))
        }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun onCancel(dialog: DialogInterface) {
        // The fragment arguments must contain requestKey. Without that key, cancelling throws
        // IllegalArgumentException. With no arguments at all, requireArguments throws
        // IllegalStateException.
        val requestKey = requireNotNull(requireArguments().getString("requestKey")) {
            "requestKey must exist"
        }
        sendResult(Bundle.EMPTY, this, requestKey)
    }

    /**
     * Both launchers are registered as field initializers, which run during construction, before
     * the fragment is created, as registerForActivityResult requires.
     */
    @JvmField val pickerLauncher =
        registerForActivityResult(f_2()) { result ->
            OrderDetailsResultCallback(this, 0).onActivityResult(result)
        }

    val permissionLauncher =
        registerForActivityResult(d_2()) { result ->
            OrderDetailsResultCallback(this, 1).onActivityResult(result)
        }
}
