package repository

import app.referrals.network.ReferralsApi

/**
 * The referral program's repository: feature/referrals/remote fetches the settings, bonus lines,
 * invitees and inviter through its referrals API.
 */
class CompanyRepository(val referralsApi: ReferralsApi)
