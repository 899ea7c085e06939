package ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.rating.RateManagerViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import di.RateManagerViewModelFactory
import javax.inject.Inject
import ratemanager.ui.DissatisfactionVisibilityAction
import ratemanager.ui.HiltRateManagerFragment
import ratemanager.ui.IsLoadingProperty
import ratemanager.ui.IsSendButtonEnabledProperty
import ratemanager.ui.RateManagerAction
import ratemanager.ui.RatingBarChangeListener
import ratemanager.ui.ShouldShowDissatisfactionFormProperty
import ru.sollazo.feature_technical_support.databinding.FragmentRateManagerBinding
import taxi.caspiy.R
import ui.ScopeHolder
import app.binding6.ModelWatcher

/**
 * Rating dialog for a support ticket. The view model gets every user input and every watched state
 * change as an action.
 */
internal class RateManagerFragment : HiltRateManagerFragment(R.layout.fragment_rate_manager, 0) {

    lateinit var stateWatcher: ModelWatcher

    @Inject
    lateinit var viewModelFactory: RateManagerViewModelFactory

    private val binding by viewBinding(FragmentRateManagerBinding::bind)
    val scopeHolder = ScopeHolder()

    private val viewModel: RateManagerViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscribes the state renderer and the side effect handler to the view model
        viewModel.observe(viewLifecycleOwner,
            state = { state -> stateWatcher.render(state) },
            sideEffect = { sideEffect -> handleSideEffect(sideEffect) })
        with(binding) {
            ratingBar.setOnRatingBarChangeListener(RatingBarChangeListener(this@RateManagerFragment))
            // Null editor text is sent as an empty string, so the view model never gets null.
            etRateManagerDissatisfaction.doAfterTextChanged { text ->
                viewModel.process(RateManagerAction.DissatisfactionChange(text?.toString().orEmpty()))
            }
            // Send and cancel only pass clicks to the view model. Closing and the result come back
            // as side effects.
            c_2.e(btnRateManagerSend) {
                viewModel.process(RateManagerAction.SendClick)
            }
            c_2.e(btnRateManagerCancel) {
                viewModel.process(RateManagerAction.CloseClick)
            }
            stateWatcher = ModelWatcher {
                // These blocks run only when a property's value changes, not on every render, so
                // the same action is not sent twice in a row.
                doOnChange(ShouldShowDissatisfactionFormProperty) { isVisible ->
                    viewModel.process(DissatisfactionVisibilityAction.ShouldShowDissatisfactionForm(isVisible))
                }
                doOnChange(IsSendButtonEnabledProperty) { isEnabled ->
                    viewModel.process(DissatisfactionVisibilityAction.IsSendButtonEnabled(isEnabled))
                }
                doOnChange(IsLoadingProperty) { isLoading ->
                    viewModel.process(DissatisfactionVisibilityAction.IsLoading(isLoading))
                }
            }
        }
    }

    /**
     * Dismissing the dialog without sending reports false under the same key the listener reads.
     * The bundle key and the result key are the same string.
     */
    override fun onCancel(dialog: DialogInterface) {
        requireActivity().supportFragmentManager.setFragmentResult(
            "RATE_MANAGER_RATE_SENT_RESULT_KEY",
            bundleOf("RATE_MANAGER_RATE_SENT_RESULT_KEY" to false)
        )
    }
}
