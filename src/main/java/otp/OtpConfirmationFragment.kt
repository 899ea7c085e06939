/*
 * Base screen for typing a one-time code, with the view model and the side-effect type T supplied
 * by the subclass. onViewCreated wires the toolbar, clear icon, code field and resend button to
 * view model calls. It then builds a ModelWatcher that links seven state properties to binders
 * over the view binding. Once built, the watcher renders every state the view model emits, and
 * each side effect goes to onModelEvent.
 */
package otp

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.payment.ui.BaseInputFragment
import com.bumptech.glide.c_2.e
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import keyboard.hideKeyboard
import app.binding6.ModelWatcher
import ru.selvotec.feature_confirmation.databinding.FragmentOtpConfirmationBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import watcherbuilder.ModelWatcherBuilder

/**
 * Абстрактный базовый класс фрагмента подтверждения OTP.
 */
abstract class OtpConfirmationFragment<T> : BaseInputFragment(R.layout.fragment_otp_confirmation) {

    val binding: FragmentOtpConfirmationBinding by viewBinding(FragmentOtpConfirmationBinding::bind)

    /**
     * Called again on every text change and inside each intent, so it must return one instance for
     * the intent's syntax and the validateOtp receiver to share a state.
     */
    abstract fun getViewModel(): BaseOtpConfirmationViewModel

    lateinit var modelWatcher: ModelWatcher

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tietOtpConfirmationCode.hideKeyboard()
            toolbarOtpConfirmation.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // Clearing the text also fires the change listener below, so the view model receives
            // an empty code.
            tilOtpConfirmationCode.setEndIconOnClickListener {
                binding.tietOtpConfirmationCode.text?.clear()
            }
            // Each change of the typed code goes to the view model, which checks a complete one.
            tietOtpConfirmationCode.doAfterTextChanged { text ->
                getViewModel().intent { getViewModel().validateOtp(this as SimpleSyntax<OtpConfirmationState, *>, text.toString()) }
            }
            e(btnOtpConfirmationResend, getViewModel()::onResendClick)
        }

        binding.apply {
            val watcherBuilder = ModelWatcherBuilder(6)
            watcherBuilder.watch(CodeProperty.INSTANCE, OtpInputBinder(this, 1))
            watcherBuilder.watch(CodeLengthProperty.INSTANCE, OtpInputBinder(this, 2))
            watcherBuilder.watch(InputCodeFieldStateProperty.INSTANCE, OtpButtonBinder(this@OtpConfirmationFragment, this))
            watcherBuilder.watch(SubtitleProperty.INSTANCE, OtpButtonBinder(this, this@OtpConfirmationFragment, 3))
            watcherBuilder.watch(TitleProperty.INSTANCE, OtpButtonBinder(this, this@OtpConfirmationFragment, 0))
            watcherBuilder.watch(ResendCodeButtonStateProperty.INSTANCE, OtpButtonBinder(this, this@OtpConfirmationFragment, 1))
            watcherBuilder.watch(IsLoadingProperty.INSTANCE, OtpInputBinder(this, 0))
            // Must run before observe, since modelWatcher::render reads this lateinit property
            // when the reference is created.
            modelWatcher = watcherBuilder.build()
        }

        // Observation follows the view lifecycle, not the fragment's.
        getViewModel().observe(viewLifecycleOwner, state = modelWatcher::render, sideEffect = this::onModelEvent)
    }

    abstract fun onModelEvent(sideEffect: T)
}
