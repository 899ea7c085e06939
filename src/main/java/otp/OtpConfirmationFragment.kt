package otp

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.x2_2
import app.payment.ui.BaseInputFragment
import com.bumptech.glide.e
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

    /**
     * The binding is tied to the fragment view, so it is valid only between view creation and
     * destruction.
     */
    val binding: FragmentOtpConfirmationBinding by viewBinding(FragmentOtpConfirmationBinding::bind)

    abstract val viewModel: BaseOtpConfirmationViewModel

    lateinit var modelWatcher: ModelWatcher

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tietOtpConfirmationCode.hideKeyboard()
            toolbarOtpConfirmation.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            tilOtpConfirmationCode.setEndIconOnClickListener {
                binding.tietOtpConfirmationCode.text?.clear()
            }
            // The text watcher receives this fragment, so it can call back into it on input
            // changes.
            tietOtpConfirmationCode.addTextChangedListener(x2_2(8, this@OtpConfirmationFragment))
            e(btnOtpConfirmationResend, viewModel::onResendClick)
        }

        binding.apply {
            // The builder is sized for six models, yet seven are registered below.
            val watcherBuilder = ModelWatcherBuilder(6)
            // Each state field is paired with the binder that updates its views when that field
            // changes.
            watcherBuilder.model(OtpConfirmationState::codeState, OtpInputBinder(this, 1))
            watcherBuilder.model(OtpConfirmationState::codeMaxState, OtpInputBinder(this, 2))
            watcherBuilder.model(OtpConfirmationState::buttonState, OtpButtonBinder(this@OtpConfirmationFragment, this))
            watcherBuilder.model(OtpConfirmationState::headerDataState, OtpButtonBinder(this, this@OtpConfirmationFragment, 3))
            watcherBuilder.model(OtpConfirmationState::timerDataState, OtpButtonBinder(this, this@OtpConfirmationFragment, 0))
            watcherBuilder.model(OtpConfirmationState::isLoadingState, OtpButtonBinder(this, this@OtpConfirmationFragment, 1))
            watcherBuilder.model(OtpConfirmationState::messageState, OtpInputBinder(this, 0))
            // Rendering can only start once this is built, so the watcher must be assigned before
            // the collect call below.
            modelWatcher = watcherBuilder.build()
        }

        // State goes to modelWatcher.render and one-off effects to handleUiEffects, tied to the
        // view lifecycle so collection stops when the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::render, sideEffect = this::handleUiEffects)
    }

    abstract fun handleUiEffects(effect: T)
}
