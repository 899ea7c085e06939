package homemapper

import app.home.model.SystemBannerModuleModel
import app.home2.TaxiSystemBannerItem
import app.shimmer.SystemBannerShimmerItem
import app.ui.diff.DiffItem
import home.ModuleLoadInfo

/** Tells whether a menu bar button's deeplink is switched on. */
fun interface FeatureToggles {
    fun isEnabled(deeplink: String): Boolean
}

/** Maps the home modules to list rows (ScreenMapperFunction case 16). */
class HomeMapper(val featureToggles: FeatureToggles) {
    companion object {
        /** The system banner's row: a placeholder while it loads, none when absent or empty. */
        fun mapSystemBanner(info: ModuleLoadInfo?): DiffItem? = when {
            info == null -> null
            info.result == null -> SystemBannerShimmerItem.INSTANCE
            else -> (info.dataOrNull() as SystemBannerModuleModel?)?.let { TaxiSystemBannerItem(it.content, it.url) }
        }
    }
}
