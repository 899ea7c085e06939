/*
 * JSON response body that holds the list of module items.
 */
package ru.selvotec.feature_more_impl.data.model

import com.squareup.moshi.JsonClass
import ww.ModuleItem

@JsonClass(generateAdapter = true)
data class MoreModulesResp(
    val modules: List<ModuleItem>
)
