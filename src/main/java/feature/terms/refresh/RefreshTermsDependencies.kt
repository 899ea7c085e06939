package feature.terms.refresh

import banner.model.BannerModel

/** The system banner's interactor, which holds the banner data source that reloadTermsAction reads. */
internal typealias RefreshTermsDependencies = PaymentStatusUseCase

/** The system banner that reloadTermsAction gives, null when the server has none. */
internal typealias ProductBannersDomain = BannerModel?
