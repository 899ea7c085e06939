/*
 * Holds a single-balance module: the shared typed-item fields plus one nested BalanceDataResp read
 * from the "data" key.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.TypedItem

@JsonClass(generateAdapter = true)
data class BalanceModuleResp(
    override val title: String,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val data: BalanceDataResp,
) : TypedItem
