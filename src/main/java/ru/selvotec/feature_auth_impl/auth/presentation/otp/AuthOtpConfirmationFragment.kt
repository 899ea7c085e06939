/*
 * Code confirmation screen whose view model is made from the injected factory and returned by both
 * getViewModel and createViewModel, so the base class sees one instance under either type. Only
 * the confirmed-code side effect is acted on, and it leads to the PIN creation screen; any other
 * effect is ignored here.
 */
package ru.selvotec.feature_auth_impl.auth.presentation.otp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.d_2
import app.di.ProviderHolder6 as OtpConfirmationViewModelFactory
import navigation.navigateSafely
import androidx.navigation.fragment.findNavController
import otp.BaseOtpConfirmationViewModel
import app.auth3.BaseHiltFragment
import auth.CodeConfirmed as NavigateToPinCreate
import auth.OtpConfirmationViewModel
import otp.OtpSideEffect
import taxi.caspiy.R
import com.google.android.material.transition.MaterialElevationScale as ScaleTransition
import app.payment.ui.ChannelViewModel

class AuthOtpConfirmationFragment : BaseHiltFragment<OtpSideEffect>() {

    /**
     * Must be set before otpViewModel is first read, because the viewModels delegate asks for it
     * then.
     */
    lateinit var viewModelFactory: OtpConfirmationViewModelFactory

    private val otpViewModel: OtpConfirmationViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): BaseOtpConfirmationViewModel {
        return otpViewModel
    }

    override fun createViewModel(): ChannelViewModel {
        return otpViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the icon is set here; no navigation click listener is attached in this class.
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterTransition(ScaleTransition(true).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        })
        setExitTransition(ScaleTransition(false).apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        })
    }

    override fun onModelEvent(sideEffect: OtpSideEffect) {
        if (sideEffect == NavigateToPinCreate) {
            d_2.b0(requireView())
            navigateSafely(findNavController(), R.id.action_otpConfirmationFragment_to_pinCreateFragment)
        }
    }
}
