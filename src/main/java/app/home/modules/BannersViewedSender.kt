/*
 * Posts a banners-viewed notice to the server through the repository's API.
 */
package app.home.modules

import app.config.CacheDao

internal class BannersViewedSender(
    private val repository: CacheDao<HomeModulesApi>,
) {

    suspend fun send() {
        repository.api.markBannersViewed()
    }

}
