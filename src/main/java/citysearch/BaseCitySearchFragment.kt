package citysearch

import app.effects3.CompanyPickerItem
import app.ordercity.HiltFragmentBase

/** The orders' city search base: the Hilt base (HiltFragmentBase) with the screen's search view model under the name the city screen gives it. */
abstract class BaseCitySearchFragment : HiltFragmentBase() {
    abstract val searchViewModel: CompanyPickerItem
}
