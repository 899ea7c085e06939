package app.home.viewmodel

/*
 * The home screen's pieces that ApplicationsViewModel names: where its system-banner load stands,
 * its side effects and the type of its list rows.
 */

/** Where the system-banner load stands between two passes of the home screen's load. */
internal sealed class DocumentStatus

/** Nothing loaded yet. */
internal object DocumentState : DocumentStatus()

/** The first load, while no banner has come. */
internal object SessionHolder : DocumentStatus()

/** A reload over what is shown. */
internal object ApplicationsEvent : DocumentStatus()

/** The last load failed. */
internal object FailedStatus : DocumentStatus()

/** The last load finished. */
internal object ResetFilterSpec : DocumentStatus()

/**
 * The home screen's side effects; the bare HomeSideEffect (its companion) is the one StateCollector
 * posts.
 */
abstract class HomeSideEffect {
    companion object : HomeSideEffect()
}

/** The identification was asked for again (its status screen's answer): the flow opens. */
object ClearTarget : HomeSideEffect()

/** A change of the legal form was asked for (the self-employment confirmation's answer): the legal forms open. */
object NavigationTarget : HomeSideEffect()

/** A load of the home failed: [message] is shown. */
class HomeErrorState(@JvmField val message: ru.selvotec.core_utils.StringResource) : HomeSideEffect()

/** The self-employment confirmation was asked for: it opens, and answers to the home. */
object TalbeNexTarget : HomeSideEffect()

/** The failure callback of the reload that a changed legal form starts: a failed banner leaves the list as it is. */
class HomeRefreshAction : suspend () -> Unit {
    override suspend fun invoke() = Unit
}

/** The work home's view model under the name its intents take it by. */
typealias HomeViewModel = ApplicationsViewModel

/** The home list's rows: the loaded modules (HistoryModuleFinder puts them), each kind to its delegate. */
internal typealias ApplicationsItemModel = feature.home.modules.HomeModuleLoadInfo
