/*
 * Names the two ways a referral can be shared: by link or through contacts.
 */
package ru.selvotec.feature_referrals.domain.model

enum class ReferralShareType {
    USING_LINK,
    USING_CONTACTS
}
