package templatemodels

/**
 * A statement templates group (GET /statements/v1/groups), the key its templates are listed under:
 * as app.statements2's loadStatementGroupsPage builds it (its key, id, name and the agent's id).
 */
data class GroupModel(val key: Int, @JvmField val id: String, @JvmField val name: String, val templateId: String)
