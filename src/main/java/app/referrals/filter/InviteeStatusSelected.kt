package app.referrals.filter

import ru.selvotec.feature_referrals.domain.model.InviteeStatus

/** The invitee filter's result: the status picked, or null for no filter; the screen hands it back to the list. */
data class InviteeStatusSelected(@JvmField val status: InviteeStatus?)

/** The same effect under the name the apply and clear blocks post it by. */
typealias InviteeListFetchLambda = InviteeStatusSelected
