/*
 * Loads one page of vacations, maps each item to a vacation model, and wraps them with the last
 * page number and total.
 */
package vacation.loaders

import app.error.MetaInfoWrapper
import balances.fetch.MaskParts
import kotlinx.coroutines.CoroutineScope
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel

class VacationPageLoader(private val deps: MaskParts, private val search: String?, private val isPaid: Boolean?, private val page: Int) : suspend (CoroutineScope) -> MetaInfoWrapper {

    /** The page's load as a block that runs on the context it is given (app.profile.sync.ProfileSyncJob). */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load(): MetaInfoWrapper {
        // needConfirm becomes 1 for true, 0 for false and null when isPaid is null; each page
        // holds ten items.
        val res = deps.api.getVacations(
            employeeId = search,
            needConfirm = isPaid?.let { val flag = it; if (flag) 1 else 0 },
            include = "vacation_kind,abilities,confirmation_notice,rescheduling_statement,status",
            page = page,
            count = 10
        )
        // A null item list maps to an empty list.
        val mapped = res.items.orEmpty().map { deps.mapper.toVacationModel(it) }
        // A null meta, lastPage or total throws NullPointerException.
        val meta = res.meta!!
        return MetaInfoWrapper(
            meta.lastPage!!,
            meta.total!!,
            mapped
        )
    }
}
