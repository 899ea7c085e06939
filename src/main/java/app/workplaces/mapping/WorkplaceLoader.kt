/*
 * Fetches the given user's active workplaces from WalletApi and maps each response into a
 * WorkplaceModel.
 */
package app.workplaces.mapping

import app.dispatch2.SignKeyRepository
import app.wallet.api3.WalletApi
import ui.CircuitBreakerStateMapper
import ui.ListBuilder
import ru.selvotec.core.domain.entity.IdNameModel
import ru.selvotec.feature_statements_impl.workplaces.data.model.WorkplaceResp
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel

class WorkplaceLoader(
    private val deps: SignKeyRepository,
) {
    /** The agent's active workplaces. */
    suspend operator fun invoke(userId: String): List<WorkplaceModel> {
        // Sends isActive = 1 as the filter; deps.source must be a WalletApi, or the cast throws
        // ClassCastException.
        val workplaces = (deps.source as WalletApi).getWorkplaces(agentId = userId, isActive = 1).items
        // A null items list yields an empty result; the department name becomes the model's title,
        // and agent and position go through their mappers.
        return workplaces.orEmpty().map { workplace: WorkplaceResp ->
            WorkplaceModel(
                id = workplace.id,
                agent = CircuitBreakerStateMapper.mapAgent(workplace.agent),
                position = ListBuilder.mapPosition(workplace.position),
                department = IdNameModel(
                    id = workplace.department.id,
                    title = workplace.department.name
                ),
            )
        }
    }
}
