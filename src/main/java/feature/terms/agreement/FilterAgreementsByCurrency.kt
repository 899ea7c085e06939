/*
 * Removes one agreement from a company's stored terms by loading the snapshot, filtering out the
 * matching id, and saving the copy back.
 */
package feature.terms.agreement

import app.format.loadTerms

/**
 * Drops [agreementId] from this company's cached agreements snapshot.
 */
internal suspend fun filterAgreementsByCurrency(
    deps: CompanyTermsDependencies,
    companyId: Long,
    agreementId: Long
) {
    val snapshot = deps.companyRepository.loadTerms(id = companyId)
    // If no agreement has that id, the same list is saved back.
    deps.companyRepository.save(
        companyId,
        snapshot.copy(
            config = snapshot.config.run {
                // Only the agreements list changes; other config fields carry over.
                copy(
                    agreements = agreements.filter { it.id != agreementId }
                )
            }
        )
    )
}
