/*
 * Pairs each statement status with its lowercase string value and a string resource for its
 * displayed title; several statuses share one title, so titleRes cannot tell them apart.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import taxi.caspiy.R

enum class StatementStatusModel(val value: String, val titleRes: Int) {
    STATUS_RECEIVED("received", R.string.statement_details_status_forming),
    STATUS_SIGNING("signing", R.string.statement_details_status_need_to_sign),
    STATUS_REJECTED("rejected", R.string.statement_details_status_rejected),
    /**
     * Revoked shows the rejected title, just as signed shares approving's title and approved
     * shares processing's.
     */
    STATUS_REVOKED("revoked", R.string.statement_details_status_rejected),
    STATUS_APPROVING("approving", R.string.statement_details_status_approving),
    STATUS_SIGNED("signed", R.string.statement_details_status_approving),
    STATUS_PROCESSING("processing", R.string.statement_details_status_processing),
    STATUS_APPROVED("approved", R.string.statement_details_status_processing),
    STATUS_COMPLETED("completed", R.string.statement_details_status_completed),
    /**
     * UNKNOWN carries -1 instead of a string resource, so it must be handled before a title
     * lookup.
     */
    UNKNOWN("unknown", -1)
}
