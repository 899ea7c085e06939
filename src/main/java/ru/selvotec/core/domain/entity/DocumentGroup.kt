/*
 * Parcelable enum of document groups, each carrying its string key.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DocumentGroup(val group: String) : Parcelable {
    PENDING_EMPLOYEE_SIGNATURE("pending_employee_signature"),
    PENDING_COMPANY_SIGNATURE("pending_company_signature"),
    /**
     * Unlike ActGroup, this has no UNKNOWN constant and adds REJECTED.
     */
    SIGNED("signed"),
    REJECTED("rejected")
}
