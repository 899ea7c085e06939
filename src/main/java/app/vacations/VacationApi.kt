/*
 * Declares the Retrofit endpoints for paging through vacations and for rescheduling one vacation.
 * The Retrofit annotations are imported under aliases, and ApiPath is GET.
 */
package app.vacations

import retrofit2.http.Body as ApiBody
import retrofit2.http.GET as ApiPath
import retrofit2.http.Path as ApiPathParam
import retrofit2.http.POST as ApiPost
import retrofit2.http.Query as ApiQuery
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_vacations.vacations.data.model.VacationReschedulingReq
import ru.selvotec.feature_vacations.vacations.data.model.VacationResp

interface VacationApi {

    /**
     * per_page is bound to count, and the response wraps the list in Items.
     */
    @ApiPath("/vacations/v1/vacations")
    suspend fun getVacations(
        @ApiQuery("employee_id") employeeId: String?,
        @ApiQuery("need_confirm") needConfirm: Int?,
        @ApiQuery("include") include: String,
        @ApiQuery("page") page: Int,
        @ApiQuery("per_page") count: Int,
    ): Items<VacationResp>

    /**
     * vacationId fills the {vacation_id} path segment, and the body is sent as the POST payload.
     */
    @ApiPost("/vacations/v1/vacations/{vacation_id}/reschedule")
    suspend fun rescheduleVacation(
        @ApiBody body: VacationReschedulingReq,
        @ApiPathParam("vacation_id") vacationId: String,
        @ApiQuery("include") include: String,
    ): Item<VacationResp>
}
