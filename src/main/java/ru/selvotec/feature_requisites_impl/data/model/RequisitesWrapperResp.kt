/*
 * Wraps the requisite list with the types allowed, both optional, plus required create and edit
 * abilities and a pci_dss block, each parsed by its generated adapter.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequisitesWrapperResp(
    val items: List<RequisiteResp>?,
    @Json(name = "allow_types") val allowedTypes: List<RequisiteTypeResp>?,
    @Json(name = "can_create") val creationAbility: AbilityResp,
    @Json(name = "can_edit") val editingAbility: AbilityResp,
    @Json(name = "pci_dss") val pciDss: PciDssResp
) {
    /**
     * Pairs a boolean status with a message whose title and text are both required and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class AbilityResp(
        val status: Boolean,
        val message: MessageResp
    ) {
        @JsonClass(generateAdapter = true)
        data class MessageResp(
            val title: String,
            val text: String
        )
    }
}
