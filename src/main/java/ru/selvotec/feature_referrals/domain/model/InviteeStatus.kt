/*
 * Lists invitee progress states, each paired with a lowercase status string; the enum is
 * parcelable.
 */
package ru.selvotec.feature_referrals.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class InviteeStatus(val statusName:String): Parcelable {
    COMPLETE("complete"), NOT_COMPLETE("not_complete"), IN_PROGRESS("in_progress"), UNKNOWN("unknown")
}
