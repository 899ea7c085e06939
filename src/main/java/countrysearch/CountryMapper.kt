package countrysearch

import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel

/** Shows a country in the search list by its name; the item's id is the country code. */
class CountryMapper {
    fun toSearchResultItem(country: CountryModel): SearchResultItem =
        SearchResultItem(country.code, country.name, StringResource.Empty)
}
