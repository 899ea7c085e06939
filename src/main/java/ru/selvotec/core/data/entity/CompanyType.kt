package ru.selvotec.core.data.entity

import ed.p_2
import ed.u_2

/**
 * id is required, title may be missing or null.
 */
@u_2(generateAdapter = true)
data class CompanyType(
    @p_2(name = "id")
    val id: Long,
    @p_2(name = "title")
    val title: String?
)
