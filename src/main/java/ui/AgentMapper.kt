package ui

import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.core_domain.model.Agent

/** Maps the agent (the company that paid the income) of a tax record; a missing name is empty. */
object AgentMapper {
    fun map(from: AgentRes): Agent = Agent(id = from.id, name = from.name.orEmpty())
}
