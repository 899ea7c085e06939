package repository

import app.cache.item.ItemCacheHolder
import app.cards.PhotoApproveRequestKey
import app.referrals.network.ReferralsApi
import auth.presentation.ReplenishmentMappingKt
import mappers.ActsInfoMapper
import referral.ReferralsMapper

/**
 * The referral program's repository: feature/referrals/remote fetches the settings, bonus lines,
 * invitees and inviter through its referrals API.
 */
class CompanyRepository(val referralsApi: ReferralsApi) {

    /** The referral item cache shared through the feature store (the DI graph's form). */
    var itemCache: ItemCacheHolder? = null

    /** As the DI graph builds it: the API with its mappers and the shared item cache. */
    constructor(
        referralsApi: ReferralsApi,
        actsInfoMapper: ActsInfoMapper,
        referralsMapper: ReferralsMapper,
        replenishmentMapping: ReplenishmentMappingKt,
        requestKey: PhotoApproveRequestKey,
        itemCache: ItemCacheHolder,
    ) : this(referralsApi) {
        this.itemCache = itemCache
    }

    /** The program settings' cache (collectReferralsFlow): the item cache's value, none without the item cache. */
    val referralsState: ReferralsState get() = ReferralsState(itemCache?.cache)

    class ReferralsState(val flow: cache.CachedValue?)
}
