package home

import app.ui.diff.DiffItem
import feature.home.modules.LoadResult
import homemapper.HomeMapper
import ru.selvotec.feature_home.domain.model.HomeModuleType

/** The home modules screen's state: its list rows (app.download.ScreenMapperFunction case 16). */
data class HomeState(val items: List<DiffItem>)

/** The home modules screen's model as ScreenMapperFunction case 16 reads it: the mapper and each module's load. */
class HomeModulesViewModel(val homeMapper: HomeMapper, var moduleLoadInfos: List<ModuleLoadInfo>)

/** One home module's load: [result] is null while it loads. */
class ModuleLoadInfo(val type: HomeModuleType, val result: LoadResult?) {
    fun dataOrNull(): Any? = (result as? LoadResult.Success)?.data
}
