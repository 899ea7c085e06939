/*
 * Runs a rescheduling loader for a date range and query on the IO dispatcher and returns whatever
 * it produces.
 */
package app.profile.sync

import app.documents.BalanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate
import vacation.loaders.VacationRescheduleLoader

class HistoryLoadJob(
    private val source: BalanceRepository,
    private val query: String,
    private val dateFrom: LocalDate,
    private val dateTo: LocalDate
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The loader is the block given to withContext, so it runs on IO.
        return withContext(
            Dispatchers.IO,
            VacationRescheduleLoader(source.maskParts, dateFrom, dateTo, query)
        )
    }
}
