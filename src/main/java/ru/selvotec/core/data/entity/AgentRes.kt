package ru.selvotec.core.data.entity

import ed.u_2

/**
 * Only id is required; name may be missing or null in the JSON.
 */
@u_2(generateAdapter = true)
data class AgentRes(val id: String, val name: String?)
