/*
 * Connects the ticket rating dialog to its Orbit view model and reports cancellation to the host
 * activity. onViewCreated first subscribes a state collector and an effect handler to the view
 * model. It then attaches listeners to the rating bar, the dissatisfaction text field and the two
 * buttons, and finally builds a model watcher that ties three state properties to view setters.
 * Cancelling the dialog publishes a false result under the rate-sent key.
 */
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
import app.di.ProviderHolder2
import app.injection2.EffectHandler
import app.rating.emitText
import androidx.lifecycle.ViewModelProvider
import org.orbitmvi.orbit.syntax.simple.intent
import kotlin.reflect.KProperty
import ratemanager.ui.DissatisfactionVisibilityAction
import ratemanager.ui.HiltRateManagerFragment
import ratemanager.ui.IsLoadingProperty
import ratemanager.ui.IsSendButtonEnabledProperty
import ratemanager.ui.RateManagerAction
import ratemanager.ui.RateManagerStateCollector
import ratemanager.ui.RatingBarChangeListener
import ratemanager.ui.ShouldShowDissatisfactionFormProperty
import app.binding6.RateManagerBinding as FragmentRateManagerBinding
import taxi.caspiy.R
import ui.ScopeHolder
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder as TaggedHolder

/**
 * Rating dialog for a support ticket. The view model gets every user input as an intent; watched
 * state changes update the views.
 */
internal class RateManagerFragment : HiltRateManagerFragment(R.layout.fragment_rate_manager, 0) {

    /**
     * Assigned at the end of onViewCreated; reading it before that throws.
     */
    lateinit var modelWatcher: ModelWatcher

    lateinit var assistedFactory: ProviderHolder2

    /**
     * Listed in delegatedProperties so it can be referenced by its KProperty.
     */
    val binding by viewBinding(FragmentRateManagerBinding::bind)
    @JvmField
    val scopeHolder = ScopeHolder()

    @JvmField
    val viewModel = viewModels<RateManagerViewModel>(factoryProducer = RateManagerAction(this, 3) as () -> ViewModelProvider.Factory)

    /**
     * Observation is tied to viewLifecycleOwner, so it stops when the view is destroyed even
     * though the dialog fragment itself may live on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscribes the state renderer and the side effect handler to the view model
        viewModel.value.observe(viewLifecycleOwner,
            state = RateManagerStateCollector(this, null) as suspend (Any) -> Unit,
            sideEffect = EffectHandler(4, this) as suspend (Any) -> Unit)
        with(binding) {
            ratingBar.setOnRatingBarChangeListener(RatingBarChangeListener(this@RateManagerFragment))
            // Every edit sends the whole current text, and null text is sent as an empty string.
            etRateManagerDissatisfaction.doAfterTextChanged { text ->
                viewModel.value.intent { emitText(text?.toString().orEmpty()) }
            }
            c_2.e(btnRateManagerSend, RateManagerAction(this@RateManagerFragment, 0))
            c_2.e(btnRateManagerCancel, RateManagerAction(this@RateManagerFragment, 1))
            modelWatcher = TaggedHolder(3).run {
                // Each setter runs only when its property's value changes, not on every render.
                bind(ShouldShowDissatisfactionFormProperty.instance, DissatisfactionVisibilityAction(this@RateManagerFragment, 0))
                bind(IsSendButtonEnabledProperty.instance, DissatisfactionVisibilityAction(this@RateManagerFragment, 1))
                // The three bindings cover form visibility, the send button's enabled state and
                // loading, in that order.
                bind(IsLoadingProperty.instance, DissatisfactionVisibilityAction(this@RateManagerFragment, 2))
                build()
            }
        }
    }

    /**
     * A cancelled dialog (for example by back or by a touch outside) reports the rate as not sent.
     * The same string serves as both result key and bundle key, and the result goes to the
     * activity's fragment manager, so a listener must be registered there to receive it.
     */
    override fun onCancel(dialog: DialogInterface) {
        requireActivity().supportFragmentManager.setFragmentResult(
            "RATE_MANAGER_RATE_SENT_RESULT_KEY",
            bundleOf("RATE_MANAGER_RATE_SENT_RESULT_KEY" to false)
        )
    }

    companion object {
        /** The screen's delegated properties, as the Java listeners name them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(RateManagerFragment::binding)
    }
}
