package linkitems

import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core_utils.StringResource

/** The links screen's rows as its reducer (DispatchFunction kind 27) builds them. */
data class LinkItem(val icon: IconResource, val title: StringResource, val url: String)

data class LinksTitleItem(val title: String)

data class LinksSubtitleItem(val subtitle: String)

/** Shown in place of the links when there are none. */
object EmptyLinksItem
