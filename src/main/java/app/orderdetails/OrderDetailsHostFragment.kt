/*
 * Hosts the order details bottom sheet inside the orders map screen, with its view model built
 * from a factory supplied by OrderDetailsInitializer. On view creation, the sheet's behavior gets
 * a state callback, the footer is inflated and attached, and an OrderDetailsBottomSheet presenter
 * is wired to the sheet, both bindings, the view model and a callback. Permission and settings
 * launchers forward their results to FragmentResultCallback. A listener on the map container's
 * fragment receives the work-time sheet verification result.
 */
package app.orderdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as PermissionContract
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as SettingsContract
import androidx.lifecycle.ViewModelProvider
import app.binding4.MultiLayoutBinding
import bindings2.CoordinatorBinding as FragmentOrderDetailsEmbeddedBinding
import app.injection2.BaseInjectedFragment
import app.fragmentresult.ResultLambda
import androidx.navigation.NavController
import app.orderdetails.OrderDetailsHostCallback as FragmentAction
import app.orderdetails.OrderDetailsHostCallback as BottomSheetStateCallback
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import taxi.caspiy.R

/**
 * Order details shown in a bottom sheet over the orders map. A sticky footer is
 * inflated into the root layout for as long as the view exists.
 */
class OrderDetailsHostFragment :
    BaseInjectedFragment(R.layout.fragment_order_details_embedded, 22) {

    override val viewModel: OrderDetailsViewModel by viewModels { OrderDetailsInitializer(this, 2)() as ViewModelProvider.Factory }

    /**
     * Both launchers are registered as property initializers, so registration happens before the
     * fragment is started, as the activity-result API requires.
     */
    val permissionLauncher = registerForActivityResult(PermissionContract()) { FragmentResultCallback(this, 1).onActivityResult(it) }
    val settingsLauncher = registerForActivityResult(SettingsContract()) { FragmentResultCallback(this, 0).onActivityResult(it) }

    val binding by viewBinding({ _: View -> OrderDetailsSelector(3).bindView(this) as FragmentOrderDetailsEmbeddedBinding })

    /**
     * Looked up in the activity on every access, so it only works while the fragment is attached
     * to an activity that contains this view.
     */
    private val ordersMapContainer: View
        get() = requireActivity().findViewById(R.id.cl_orders_map)

    val ordersMapController: NavController
        get() = ordersMapContainer.findNavController()

    private var _stickyFooterBinding: MultiLayoutBinding? = null
    /**
     * Throws outside the window from onViewCreated to onDestroyView, where the backing field is
     * null.
     */
    private val stickyFooterBinding: MultiLayoutBinding
        get() = checkNotNull(_stickyFooterBinding) { "_stickyFooterBinding can not be null" }

    var presenter: OrderDetailsBottomSheet? = null

    override fun onDestroyView() {
        // The footer is detached before the field is cleared, because the getter throws once it is
        // null.
        binding.rootView.removeView(stickyFooterBinding.root)
        _stickyFooterBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet = BottomSheetBehavior.from(binding.contentBinding.root)
        bottomSheet.addBottomSheetCallback(BottomSheetStateCallback(3, this))
        // Inflated against the sheet's content root but added to the outer root, so the footer is
        // not a child of the sheet view.
        _stickyFooterBinding = MultiLayoutBinding.inflateStickyFooter(layoutInflater, binding.contentBinding.rootView)
        binding.rootView.addView(stickyFooterBinding.root)
        // Built last because it needs the sheet behavior and footer binding created above.
        presenter = OrderDetailsBottomSheet(
            this,
            bottomSheet,
            binding.contentBinding,
            stickyFooterBinding,
            viewModel,
            FragmentAction(7, this),
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener is set on the fragment found from the map container, not on this one, so
        // only results sent to that fragment under this key arrive here.
        ordersMapContainer.findFragment<Fragment>().setFragmentResultListener(
            "WORK_TIME_SHEET_VERIFICATION_RESULT_KEY",
            ResultLambda(11, this) as (String, Bundle) -> Unit,
        )
    }

    companion object
}
