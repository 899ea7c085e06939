/*
 * Describes a requisite type: a required numeric id plus an optional slug and title.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequisiteTypeResp(
    val slug: String?,
    val id: Int,
    val title: String?
) {
    // Text and hash list id first, unlike the constructor order.
    override fun toString(): String = "RequisiteTypeResp(id=$id, slug=$slug, title=$title)"

    /**
     * Folds id, then slug, then title with multiplier 31, counting nulls as 0; for id=1 with both
     * strings null the result is 31*(31*1+0)+0 = 961.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
