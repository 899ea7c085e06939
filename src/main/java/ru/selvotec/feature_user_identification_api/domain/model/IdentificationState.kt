/*
 * Parcelable states of a user identification, each carrying an id. Success groups the approved and
 * rejected outcomes, and Error groups failures with an optional message. A ContractorApprove state
 * carries the passport being approved. Because the hierarchy is sealed, a when over it must cover
 * every subclass.
 */
package ru.selvotec.feature_user_identification_api.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.selvotec.core_utils.StringResource

sealed class IdentificationState(open val id: Long) : Parcelable {

    @Parcelize
    class Pending(
        override val id: Long
    ) : IdentificationState(id)

    @Parcelize
    class ContractorApprove(
        override val id: Long,
        val passport: Passport
    ) : IdentificationState(id)

    sealed class Success(override val id: Long) : IdentificationState(id) {

        @Parcelize
        class Approved(
            override val id: Long
        ) : Success(id)

        /**
         * A null reason means the rejection carries no explanatory text.
         */
        @Parcelize
        class Reject(
            override val id: Long,
            val reason: StringResource?
        ) : Success(id)
    }

    sealed class Error(
        override val id: Long,
        open val message: StringResource?
    ) : IdentificationState(id) {

        @Parcelize
        class GenerateKeys(
            override val id: Long,
            override val message: StringResource?
        ) : Error(id, message)
    }
}
