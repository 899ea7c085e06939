package templatemodels

/** A statement templates group (GET /statements/v1/groups), the key its templates are listed under. */
data class GroupModel(@JvmField val id: String, @JvmField val name: String)
