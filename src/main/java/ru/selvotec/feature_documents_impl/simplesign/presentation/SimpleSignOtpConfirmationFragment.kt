/*
 * Runs the simple-sign OTP confirmation screen on one view model, which both base hooks return so
 * the base and this fragment share a single instance. Events from the model arrive in onModelEvent
 * and are handled there. A back event posts an empty fragment result under the caller's request
 * key and then navigates up. A resend notice shows a snackbar, and a settings event opens the app
 * settings.
 */
package ru.selvotec.feature_documents_impl.simplesign.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import app.signin.HiltFragmentBase
import app.signin.NavigatedBack
import app.signin.NavigatedToAppSettings
import app.signin.ShownNewCodeSentMessage
import app.signin.SimpleSignConfirmationViewModel
import app.signin.SessionHolder as SimpleSignSideEffect
import app.di.ProviderHolder17
import app.dispatch.DispatchingLambda
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import otp.BaseOtpConfirmationViewModel
import adapt.BundleUtils
import app.cookie.CustomCookieSnackbar
import errors.ErrorType
import taxi.caspiy.R
import app.payment.ui.ChannelViewModel

class SimpleSignOtpConfirmationFragment : HiltFragmentBase() {

    lateinit var assistedFactory: ProviderHolder17

    /**
     * The assisted factory, set by the base on attach, builds the ViewModel, so it must be injected
     * before the ViewModel is first read.
     */
    private val viewModel: SimpleSignConfirmationViewModel by viewModels { DispatchingLambda(1, this).invoke() as ViewModelProvider.Factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so that the binding exists when the subtitle and
        // onResendClick are passed to c_2.e.
        c_2.e(binding.tvOtpConfirmationSubtitle, viewModel::onResendClick)
    }

    /**
     * Both overrides hand back the same lazily built instance, so channel and OTP handling in the
     * base work on one model.
     */
    override fun createViewModel(): ChannelViewModel = viewModel

    override fun getViewModel(): BaseOtpConfirmationViewModel = viewModel

    override fun onModelEvent(sideEffect: Any) {
        // The cast throws ClassCastException for any event that is not a SimpleSignSideEffect.
        when (sideEffect as SimpleSignSideEffect) {
            is NavigatedBack -> {
                d_2.b0(requireView())
                val requestKey =
                    requireArguments().getString("SIMPLE_SIGN_CONFIRMATION_REQUEST_KEY_ARG_KEY")!!
                // The result is set before navigateUp, so the caller's listener registered under
                // this key receives it when the caller resumes.
                BundleUtils.setFragmentResult(Bundle.EMPTY, this, requestKey)
                findNavController().navigateUp()
            }

            is ShownNewCodeSentMessage -> {
                CustomCookieSnackbar.show(
                    requireActivity(),
                    getString(R.string.simple_sign_confirmation_new_code_sent),
                    null, null, true, null, 44,
                )
            }

            is NavigatedToAppSettings -> ErrorType.openAppSettings(
                requireContext()
            )
        }
    }
}
