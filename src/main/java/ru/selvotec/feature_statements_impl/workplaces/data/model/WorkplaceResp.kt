package ru.selvotec.feature_statements_impl.workplaces.data.model

import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.core.data.entity.IdNameResp
import ru.selvotec.core.data.entity.PositionRes

/**
 * With generateAdapter = true, parsing goes through WorkplaceRespJsonAdapter. All four fields are
 * non-null and have no defaults.
 */
@JsonClass(generateAdapter = true)
data class WorkplaceResp(
    val id: String,
    val agent: AgentRes,
    val position: PositionRes,
    val department: IdNameResp
)
