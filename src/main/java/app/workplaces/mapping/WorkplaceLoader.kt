package app.workplaces.mapping

import app.dispatch2.SignKeyRepository
import ru.selvotec.core.domain.entity.IdNameModel
import ru.selvotec.feature_statements_impl.workplaces.data.model.WorkplaceResp
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel

class WorkplaceLoader(
    private val deps: SignKeyRepository,
) {
    /**
     * Reads only the first page, so workplaces beyond that page are never returned.
     */
    suspend operator fun invoke(userId: String): List<WorkplaceModel> {
        val workplaces = deps.source.getWorkplaces(page = 1, userId = userId).items
        val mapper = deps.mapper
        // A null item list becomes an empty result instead of an error.
        return workplaces.orEmpty().map { workplace: WorkplaceResp ->
            WorkplaceModel(
                id = workplace.id,
                agent = mapper.agentMapper.mapAgent(workplace.agent),
                position = mapper.positionMapper.mapPosition(workplace.position),
                department = IdNameModel(
                    id = workplace.department.id,
                    name = workplace.department.name
                ),
            )
        }
    }
}
