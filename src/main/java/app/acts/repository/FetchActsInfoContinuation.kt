/*
 * Builds an ActsInfoModel from the API's per-status act counts, treating each missing count as
 * zero.
 */
package app.acts.repository

import models.ActsInfoModel

suspend fun ActsRepository.fetchActsInfo(): ActsInfoModel {
    val actsCount = api.getActsCount().data
    return ActsInfoModel(
        actsCount.cancelled ?: 0,
        actsCount.done ?: 0,
        actsCount.inProcessing ?: 0,
        actsCount.pendingCompanySignature ?: 0,
        actsCount.pendingEmployeeSignature ?: 0
    )
}
