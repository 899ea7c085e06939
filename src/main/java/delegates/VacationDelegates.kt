package delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import intrinsics.Intrinsics
import ru.selvotec.core.data.DateConversion
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusTypeModel
import taxi.caspiy.R
import theme.getColorFromAttr
import vacationbindings.VacationItemBinding
import vacationbindings.VacationNotificationBinding
import vacationmappings.VacationWhenMappings
import vacations.PendingVacationUiModel
import vacations.VacationUiModel

/** The vacations list's rows (VacationsFragment). */

/**
 * A vacation (item_vacation): kind, status in its status colour, and its days; a tap hands the
 * vacation to [onMenuClick].
 */
fun vacationAdapterDelegate(onMenuClick: (VacationUiModel) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<VacationUiModel, Any, VacationItemBinding>({ inflater, parent ->
        VacationItemBinding.inflate(inflater, parent, false)
    }) {
        binding.root.setOnClickListener { onMenuClick(item) }
        bind {
            binding.kind.text = item.vacationKind?.name
            binding.status.text = item.status?.title
            // The same colours as the Java row binder (DelegateBinder 17) gives the status table's
            // entries 1 and 2.
            val statusType: VacationStatusTypeModel? = item.status?.value
            val statusIndex = if (statusType == null) -1 else
                VacationWhenMappings.`$SwitchMap$ru$selvotec$feature_vacations$vacations$domain$model$VacationStatusTypeModel`[statusType.ordinal]
            binding.status.setTextColor(getColorFromAttr(context, when (statusIndex) {
                1 -> R.attr.colorOnBackground9
                2 -> R.attr.colorOnBackground2
                else -> R.attr.colorOnBackground
            }))
            binding.dates.text = getString(R.string.vacation_date,
                Intrinsics.formatDate(item.dateFrom, DateConversion.DISPLAY_DATE), Intrinsics.formatDate(item.dateTo, DateConversion.DISPLAY_DATE))
        }
    }

/** A vacation that waits for the employee's confirmation (item_vacation_notification); a tap hands it to [onVacationClick]. */
fun vacationNotificationAdapterDelegate(onVacationClick: (PendingVacationUiModel) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<PendingVacationUiModel, Any, VacationNotificationBinding>({ inflater, parent ->
        VacationNotificationBinding.inflate(inflater, parent, false)
    }) {
        binding.root.setOnClickListener { onVacationClick(item) }
        bind {
            binding.title.text = getString(R.string.vacation_notification_title,
                Intrinsics.formatDate(item.dateFrom, DateConversion.DISPLAY_DATE), Intrinsics.formatDate(item.dateTo, DateConversion.DISPLAY_DATE))
        }
    }
