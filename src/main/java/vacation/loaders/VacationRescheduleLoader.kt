/*
 * Reschedules one vacation to new dates: builds a request with both dates as ISO strings, sends it
 * with the vacation id, and maps the returned item to a vacation model.
 */
package vacation.loaders

import balances.fetch.MaskParts
import kotlinx.coroutines.CoroutineScope
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.selvotec.feature_vacations.vacations.data.model.VacationReschedulingReq

class VacationRescheduleLoader(private val deps: MaskParts,
                               private val startDate: LocalDate,
                               private val endDate: LocalDate,
                               private val vacationId: String) : suspend (CoroutineScope) -> VacationModel {

    /** The rescheduling as a block that runs on the context it is given (app.profile.sync.HistoryLoadJob). */
    override suspend fun invoke(scope: CoroutineScope) = reschedule()

    suspend fun reschedule(): VacationModel {
        // ISO_DATE writes a LocalDate as year-month-day, with no offset since LocalDate has none.
        val fmt = DateTimeFormatter.ISO_DATE
        val req = VacationReschedulingReq(
            dateFrom = startDate.format(fmt),
            dateTo = endDate.format(fmt),
        )
        // Requests the same related fields as the page loader's query.
        val res = deps.api.rescheduleVacation(
            body = req,
            vacationId = vacationId,
            include = "vacation_kind,abilities,confirmation_notice,rescheduling_statement,status"
        )
        return deps.mapper.toVacationModel(res.item)
    }
}
