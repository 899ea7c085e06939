/*
 * Fetches legal forms through the repository's API and maps their data with its dictionary mapper.
 */
package app.profile.usecase

import identification.IdentificationRepository

class FetchDictionary(
    private val source: IdentificationRepository,
) {

    suspend operator fun invoke() = source.dictionaryMapper.map(
        source.legalFormApi.fetchLegalForms().data
    )

}
