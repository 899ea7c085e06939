package ordersschedule

import app.selection.Selection
import ru.selvotec.core_utils.StringResource
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** Month titles and weekday names of the schedule calendar, in [locale]. */
class ScheduleMapper(val locale: Locale) {
    fun formatMonth(date: LocalDate): StringResource =
        StringResource.StringRes(date.month.getDisplayName(TextStyle.FULL_STANDALONE, locale).replaceFirstChar { it.titlecase(locale) })
}

/** A profession that can be picked for the schedule. */
data class Profession(val id: Long, val name: String)

/** The dates and professions the schedule can be made of. */
data class ScheduleData(val dates: List<LocalDate>, val professions: List<Profession>)

/** The address the schedule is for. */
data class ScheduleAddress(val name: String, val description: String)

/**
 * The work schedule calendar's model as app.download.ScreenMapperFunction case 28 reads it: the
 * dates and professions offered, those picked, and the schedule being edited (null for a new one).
 */
class OrdersScheduleViewModel(val scheduleMapper: ScheduleMapper, private val data: ScheduleData, var address: ScheduleAddress?) {
    val selectedProfessions = Selection()
    val selectedDates = Selection()
    var editingSchedule: Any? = null

    val isSaveEnabled: Boolean
        get() = selectedDates.values().isNotEmpty() && selectedProfessions.values().isNotEmpty()

    fun scheduleData(): ScheduleData = data

    fun areAllProfessionsSelected(): Boolean = selectedProfessions.containsAll(data.professions.map { it.id })

    fun areAllDatesSelected(): Boolean = selectedDates.containsAll(data.dates)
}
