package vacation.loaders

import app.error.MetaInfoWrapper
import balances.fetch.MaskParts

class VacationPageLoader(private val deps: MaskParts, private val search: String?, private val isPaid: Boolean?, private val page: Int) {

    /**
     * Loads one page of ten vacations; a response without meta, total or lastPage throws instead
     * of returning a partial result.
     */
    suspend fun load(): MetaInfoWrapper<List<VacationModel>> {
        val res = deps.api.getVacations(
            search = search,
            is_paid = isPaid?.let { val flag = it; if (flag) 1 else 0 },
            include = "vacation_kind,abilities,confirmation_notice,rescheduling_statement,status",
            page = page,
            limit = 10
        )
        // Missing items yield an empty list rather than an error.
        val mapped = res.items.orEmpty().map { deps.mapper.toVacationModel(it) }
        val meta = res.meta!!
        return MetaInfoWrapper(
            list = mapped,
            total = meta.total!!,
            lastPage = meta.lastPage!!
        )
    }
}
