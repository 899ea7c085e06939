/*
 * Posts a rate-app navigation titled with the app's definition name, unless hasUserRatedApp is set
 * or the last prompt was within a week.
 */
package app.settings2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import java.time.LocalDateTime
import java.time.ZoneId
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R

internal class RateDialogCollector(private val viewModel: InfoMessageViewModel) {

    suspend fun collect(contextProvider: ContextProvider) {
        val prefs = viewModel.userPrefs.receipts.appPrefs
        // Example: with lastRatePromptAt 1 000 000 000 000, nothing is posted up to and including
        // 1 000 604 800 000, because the check uses >=.
        val currentDate = LocalDateTime.now().atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()

        // диалог показывается не чаще раза в неделю (604 800 000 мс)
        if (prefs.hasUserRatedApp || prefs.lastRatePromptAt + 604_800_000L >= currentDate) return

        val title = StringResource.IntResource(listOf(viewModel.appInfo.definitionName), R.string.rate_dialog_title)

        contextProvider.postSideEffect(NavigatedToAppRate(title))
    }
}
