/*
 * Loads the technical support info from the identification repository on the IO dispatcher as a
 * nullable result, which ticket callers reject when null.
 */
package app.phone

import app.download.CollectCasesLambda
import app.resources.CoroutineLaunchers
import kotlinx.coroutines.Dispatchers
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel

internal suspend fun TicketRepositories.FetchSupportInfo(): TechSupportInfoModel? =
    CoroutineLaunchers.runOn(context = Dispatchers.IO) { CollectCasesLambda(identificationRepository)() } as TechSupportInfoModel?
