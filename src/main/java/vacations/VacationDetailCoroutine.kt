package vacations

import app.context.ContextProvider
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel

suspend fun ContextProvider.vacationDetail(vacation: VacationModel) {
    // Only the id is sent, not the model itself.
    send(ShowVacationDetailEvent(vacation.id))
}
