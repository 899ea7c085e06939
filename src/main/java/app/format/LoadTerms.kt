package app.format

import app.domain.selection.CompanySettingsModel
import company.CompanyRepository

/** The company's settings with its agreements to sign, as last loaded or saved ([CompanyRepository.settings]). */
suspend fun CompanyRepository.loadTerms(id: Long?): CompanySettingsModel = settings(id)
