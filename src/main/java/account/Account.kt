package account

import app.ui.diff.DiffItem
import home.ModuleLoadInfo

/** The user account screen's state: its list rows (app.download.ScreenMapperFunction case 17). */
data class AccountState(val items: List<DiffItem>)

/** Where the account screen's system banner is. */
sealed interface SystemBannerState

object SystemBannerLoading : SystemBannerState

object SystemBannerFailed : SystemBannerState

/** A system banner as loaded, with its optional button and FAQ block. */
data class SystemBanner(val title: String, val text: String, val imageUrl: String?, val button: Button?, val faqInfo: FaqInfo?) {
    data class Button(val title: String, val action: String, val url: String?)

    data class FaqInfo(val title: String, val subtitle: String, val text: String?, val imageUrl: String?, val button: Button?)
}

/** The account's operation history, newest first. */
class AccountHistory(private val entries: List<Any>) {
    fun items(): List<Any> = entries
}

/** Maps history entries to list rows. */
fun interface HistoryMapper {
    fun map(history: List<Any>): List<DiffItem>
}

/** The account screen's mappers. */
class AccountMapper(val historyMapper: HistoryMapper)

/** The account screen's model as ScreenMapperFunction case 17 reads it. */
class AccountViewModel(
    val accountMapper: AccountMapper,
    var moduleLoadInfos: List<ModuleLoadInfo>,
    var history: AccountHistory?,
    var systemBanner: SystemBanner?,
    var systemBannerState: SystemBannerState?,
)
