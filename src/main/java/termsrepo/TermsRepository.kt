package termsrepo

import company.CompanyRepository
import feature.terms.agreement.CompanyTermsDependencies
import identification.IdentificationRepository
import profiledomain.ProfileRepository
import app.storage.StreamSaver
import terms.TermsAgreementApi
import terms.TermsListMapper
import terms.TermsServiceHolder

/**
 * The terms repository as the DI graph builds it (AppComponent.createFileRepository): its data
 * source comes as the graph's holder with the terms API in `api` and the file saver in `store`.
 */
class TermsRepository(
    dataSource: IdentificationRepository,
    profileRepository: ProfileRepository,
    companyRepository: CompanyRepository,
) : CompanyTermsDependencies(
    TermsServiceHolder(dataSource.api as TermsAgreementApi, TermsListMapper(), dataSource.store as StreamSaver),
    profileRepository,
    companyRepository,
)
