package app.home.viewmodel

import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo

/** The system banner's FAQ button was tapped (SystemBannerFaqLambda): its FAQ dialog opens with [faqInfo]. */
class SystemBannerFaqClickAction(@JvmField val faqInfo: SystemBannerFaqInfo) : HomeSideEffect()

/** The taxes row was tapped (MainTaxClickLambda): the taxes open. */
object HomeTaxClickAction : HomeSideEffect()

/** The payout was asked for and is allowed (PayoutClickLambda): the withdrawal opens from [source]. */
class WithdrawalOpenAction(@JvmField val source: ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel) : HomeSideEffect()

/** The payout was asked for but is not allowed (PayoutClickLambda): [message] is shown. */
class HomeWithdrawErrorAction(@JvmField val message: String) : HomeSideEffect()

/** A row of the history was tapped (ApplicationLookup): the payment request's details open with [application]. */
class ApplicationOpened(@JvmField val application: ru.selvotec.feature_applications_api.domain.model.ApplicationModel) : HomeSideEffect()

/** The home's default action (DefaultActionLambda): a confirmation is asked for. */
object ConfirmationAction : HomeSideEffect()
