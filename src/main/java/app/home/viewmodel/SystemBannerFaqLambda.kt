/*
 * Serves as a suspend function over ContextProvider for a system banner FAQ click. It logs the
 * banner's own analytics event if one is set, then posts a side effect carrying the info.
 */
package app.home.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.d_2
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo

class SystemBannerFaqLambda(
    private val info: SystemBannerFaqInfo?,
    private val owner: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) {
        // A null info makes the call do nothing.
        if (info != null) {
            info.analyticsEvent?.let { event ->
                owner.analyticsManager.logEvent(event, null)
            }
            scope.postSideEffect(SystemBannerFaqClickAction(faqInfo = info))
        }
    }
}
