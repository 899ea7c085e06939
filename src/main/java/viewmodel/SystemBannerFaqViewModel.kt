package viewmodel

import androidx.lifecycle.ViewModel
import app.flow.FunctionsHolder
import deeplink2.DeepLinkHandler
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo

/** The system banner's FAQ sheet: its button opens the banner's link, in the app or outside it. */
class SystemBannerFaqViewModel(
    private val info: SystemBannerFaqInfo,
    private val functions: FunctionsHolder,
    private val deepLinks: DeepLinkHandler,
) : ViewModel() {

    /** The button's analytics event is logged, then its link is opened; a sheet without a button has none. */
    fun openLink() {
        val button = info.button ?: return
        button.analyticsEvent?.let { functions.logEvent(it, emptyMap<String, Any>()) }
        deepLinks.handleDeepLink(button.link) {}
    }
}
