/*
 * Confirms an Astral signature with a one-time code by reacting to the effects of
 * SignConfirmationViewModel. On success it posts an empty result to the caller and closes. On an
 * error it shows a message and closes as well.
 */
package ru.selvotec.feature_documents_impl.astral.presentation.confirm

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import activity.OwnerExtrasFactory
import app.signconfirm.viewmodel.ProceedEffect
import app.signconfirm.viewmodel.ShowErrorMessage
import app.signconfirm.viewmodel.AuthResult as SignConfirmationSideEffect
import app.signconfirm.viewmodel.SignConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showWarning
import otp.OtpConfirmationFragment
import snackbar.MessageSnackbar as CustomCookieSnackbar
import taxi.caspiy.R

@AndroidEntryPoint
internal class AstralSignOtpConfirmationFragment : OtpConfirmationFragment<SignConfirmationSideEffect>() {

    private val signConfirmationViewModel: SignConfirmationViewModel by viewModels()

    init {
        OwnerExtrasFactory.enable(this)
    }

    /** The activity's Hilt view-model factory (ServiceFactory case 5 builds this screen's model). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = OwnerExtrasFactory(this, { arguments }, requireActivity().defaultViewModelProviderFactory)

    /** The base reads the view model and hands the effects on under its own names. */
    override fun getViewModel(): SignConfirmationViewModel = signConfirmationViewModel

    /**
     * Returns the same instance as getViewModel, typed as the ChannelViewModel the base expects.
     */
    override fun createViewModel(): app.payment.ui.ChannelViewModel = signConfirmationViewModel

    /**
     * Every effect from the base goes straight to handleUiEffects.
     */
    override fun onModelEvent(sideEffect: SignConfirmationSideEffect) = handleUiEffects(sideEffect)

    fun handleUiEffects(sideEffect: SignConfirmationSideEffect) {
        when (sideEffect) {
            is ProceedEffect -> {
                // Hides the keyboard
                com.bumptech.glide.d_2.b0(requireView())
                // The result is posted on the activity's fragment manager under the requestId
                // argument, before popping, so the caller's listener receives it. A missing
                // requestId throws.
                requireActivity().supportFragmentManager.setFragmentResult(
                    requireArguments().getString("requestId")!!,
                    Bundle.EMPTY
                )

                findNavController().popBackStack()
            }
            is ShowErrorMessage -> {
                // An empty message falls back to the generic server error in a coral-red snackbar,
                // and any other text is shown as a cancelable warning.
                if (sideEffect.message.isEmpty()) {
                    val snackbar = CustomCookieSnackbar(requireActivity(), getString(R.string.error_server))
                    snackbar.params.backgroundColorRes = R.color.coralRed
                    snackbar.params.textColorRes = R.color.white
                    snackbar.create()
                    snackbar.show()
                } else {
                    requireActivity().showWarning(sideEffect.message, isCancelable = true)
                }

                // After either kind of error the screen closes too, and effects other than these
                // two are ignored.
                findNavController().popBackStack()
            }
            else -> {/* don't handle*/
            }
        }
    }
}
