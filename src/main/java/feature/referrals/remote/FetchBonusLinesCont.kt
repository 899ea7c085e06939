/*
 * Maps the API's referral lines into bonus line items with amount and currency, returning null
 * when the response has no item list.
 */
package feature.referrals.remote

import models.BonusAmountItem
import models.BonusLineItem
import repository.CompanyRepository

val CompanyRepository.fetchBonusLines: suspend () -> List<BonusLineItem>?
    get() = { referralsApi.getReferralLines().items?.map { BonusLineItem(it.line, it.description, BonusAmountItem(it.bonus.amount, it.bonus.currency)) } }
