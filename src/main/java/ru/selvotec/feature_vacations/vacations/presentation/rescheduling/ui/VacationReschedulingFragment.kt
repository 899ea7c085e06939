/*
 * Lets the user pick new start and end dates for a vacation and submit the change. onAttach builds
 * the view-model factory by hand from the activity's generated component. The viewModels delegate
 * reads that factory on first access, so onAttach must run before viewModel is touched. Clicks on
 * the toolbar, the date fields and the button call the view model. Its state comes back through a
 * model watcher that fills and enables the fields and button, and its events reach handleEvent.
 */
package ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui

import android.content.Context
import android.os.Bundle
import app.di.ActivityComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import vacation.reschedule.ui.RescheduleClickAction
import android.view.View
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import clicks.setOnSafeClickListener
import app.payment.ui.ViewModelFactory
import app.binding6.TypedModelWatcher as ModelWatcher
import watcherbuilder.TypedModelWatcherBuilder as ModelWatcherBuilder
import observing.observe
import app.datepicker.VacationDateRange as RescheduleState
import intrinsics.Intrinsics
import ru.selvotec.core.data.DateConversion
import app.datepicker.RescheduleViewModel
import ru.selvotec.feature_vacations.databinding.FragmentVacationReschedulingBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.datepicker.NavigatedToDatePicker
import app.datepicker.StatementUiAction
import vacations.presentation.lambdas.SideEffectHandler

class VacationReschedulingFragment : BaseBindingFragment<FragmentVacationReschedulingBinding,
        RescheduleViewModel>(R.layout.fragment_vacation_rescheduling, 2) {

    /**
     * Set in onAttach and read by the viewModels lambda the first time viewModel is touched, which
     * must happen after onAttach.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The rescheduling view model's assisted factory (an app.di.ProviderHolder45), as
     * AssistedFactoryProvider 12 reads it (it casts it); set in [onAttach].
     */
    @JvmField
    var viewModelAssistedFactory: Any? = null
    private lateinit var modelWatcher: ModelWatcher<RescheduleState>

    override val viewModel: RescheduleViewModel by viewModels { viewModelFactory }
    private val viewBinding by viewBinding(FragmentVacationReschedulingBinding::bind)

    /**
     * The inject step (its base is no Hilt base): the assisted factory from the fragment component
     * that the activity's component builds (binding 45), then the view-model factory over it
     * (RescheduleClickAction 3).
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not expose a generated component of
        // this entry-point type.
        val activityComponent = (requireActivity() as GeneratedComponentManager<*>).generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint
        viewModelAssistedFactory = (activityComponent.fragmentComponentBuilder().fragment(this).build() as ActivityComponentImpl).bindingProvider45.get()
        // The cast to ViewModelFactory throws here if the action returns any other type, rather
        // than at the first viewModel access.
        viewModelFactory = RescheduleClickAction(this, 3).invoke() as ViewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { viewModel.onBackClick() }

        viewBinding.btnVacationRescheduling.setOnSafeClickListener {
            // requireContext is read at click time and throws if the fragment is no longer
            // attached.
            viewModel.rescheduleVacation(requireContext())
        }

        // Clicking a date field asks the view model for a picker instead of taking typed text.
        viewBinding.etVacationReschedulingDateFrom.setOnSafeClickListener { viewModel.onDateFromClick(requireContext()) }
        viewBinding.etVacationReschedulingDateTo.setOnSafeClickListener { viewModel.onDateToClick(requireContext()) }

        modelWatcher = ModelWatcherBuilder<RescheduleState>(6).apply {
            // A null date clears the field to an empty string; otherwise the date is formatted
            // with the DISPLAY_DATE pattern.
            watch(RescheduleState::dateFrom) { dateFrom ->
                viewBinding.etVacationReschedulingDateFrom.setText(dateFrom?.let { Intrinsics.formatDate(it, DateConversion.DISPLAY_DATE) }.orEmpty())
            }
            watch(RescheduleState::dateTo) { dateTo ->
                viewBinding.etVacationReschedulingDateTo.setText(dateTo?.let { Intrinsics.formatDate(it, DateConversion.DISPLAY_DATE) }.orEmpty())
            }
            // Each field's enabled flag comes from the state on its own, so one date can be locked
            // while the other stays editable.
            watch(RescheduleState::isDateFromEnabled) { isEnabled ->
                viewBinding.etVacationReschedulingDateFrom.isEnabled = isEnabled
            }
            watch(RescheduleState::isDateToEnabled) { isEnabled ->
                viewBinding.etVacationReschedulingDateTo.isEnabled = isEnabled
            }
            watch(RescheduleState::isRescheduleEnabled) { isEnabled ->
                viewBinding.btnVacationRescheduling.isEnabled = isEnabled
            }
            // Loading is shown on the button itself, apart from whether the button is enabled.
            watch(RescheduleState::isRescheduleLoading) { isLoading ->
                viewBinding.btnVacationRescheduling.isLoading = isLoading
            }
        }.build()

        // Tied to viewLifecycleOwner, the lifecycle of the view whose binding the watcher writes
        // into; events are routed by handleEvent below.
        viewModel.observe(viewLifecycleOwner, modelWatcher::invoke) { event -> handleEvent(event) }
    }

    /**
     * A date field's picker and the rescheduling statement's details go to
     * vacations.presentation.lambdas.SideEffectHandler 3; the others to the base.
     */
    override fun handleEvent(event: Any) {
        // Picker and statement events share one handler kind, built anew for each event; anything
        // else falls to the base handler.
        if (event is NavigatedToDatePicker || event is StatementUiAction) SideEffectHandler(3, this).invoke(event, null) else super.handleEvent(event)
    }

    companion object {
        /** The binding's property, as vacations.presentation.lambdas.SideEffectHandler (kinds 2 and 3) names it. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VacationReschedulingFragment::viewBinding)
    }
}
