package links

import ru.selvotec.core.presentation.model.LoadingState

/** The links screen's state as its reducer (DispatchFunction kind 27) copies it. */
data class LinksState(val items: List<Any>, val loadingState: LoadingState)

/** The loaded links: a title and subtitle over the list. */
class LinksData(val title: String, val subtitle: String, val links: List<Link>)

/** One link with its optional icon. */
class Link(val icon: LinkIcon?, val title: String, val url: String)

/** A link's icon, fetched from [url]. */
class LinkIcon(val url: String)

/** Which link urls the screen may show. */
fun interface LinkFilter {
    fun isAllowed(url: String): Boolean
}

/** The links screen's view model as that reducer reads it: the loaded data and the url filter. */
class LinksViewModel(val data: LinksData?, val linkFilter: LinkFilter)
