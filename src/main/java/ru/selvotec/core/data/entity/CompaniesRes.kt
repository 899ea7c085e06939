package ru.selvotec.core.data.entity

import ed.p_2
import ed.u_2

/**
 * All four fields are required; the JSON key is_anonymous maps to isAnonymous.
 */
@u_2(generateAdapter = true)
data class CompaniesRes(
    @p_2(name = "id")
    val id: Long,
    @p_2(name = "name")
    val name: String,
    @p_2(name = "type")
    val type: CompanyType,
    @p_2(name = "is_anonymous")
    val isAnonymous: Boolean,
)
