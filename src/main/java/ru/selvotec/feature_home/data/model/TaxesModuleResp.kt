/*
 * A TypedItem for a taxes module, with an optional title and a required active flag, type and
 * BigDecimal value; isActive is read from is_active.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.selvotec.core.data.entity.TypedItem

@JsonClass(generateAdapter = true)
data class TaxesModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val value: BigDecimal,
) : TypedItem
