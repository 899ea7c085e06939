package searchresult

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import search.binding.SearchResultBinding
import taxi.caspiy.R

/** A search screen's result row (item_search_result: title and subtitle), as SearchFragment's list delegate makes it. */
object HolderFactory : (LayoutInflater, ViewGroup) -> SearchResultBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SearchResultBinding {
        val root = inflater.inflate(R.layout.item_search_result, parent, false)
        return SearchResultBinding(root, root.findViewById<TextView>(R.id.tv_search_title), root.findViewById<TextView>(R.id.tv_search_subtitle))
    }
}

/** The list delegate's item filter: the search results' rows. */
class ViewTypeChecks(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = item is SearchResultItem
}

/** The row's inflater: the parent's. */
object SearchResultInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
