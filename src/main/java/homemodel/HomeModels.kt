package homemodel

/** The menu bar module's data. */
data class MenuBarModel(val buttons: List<MenuBarButton>)

/** A menu bar button as loaded. */
data class MenuBarButton(val id: String, val titleRes: Int, val icon: Int, val deeplink: String)

/** The banner list module's data. */
data class BannerListModel(val banners: List<Banner>)

/** A banner as loaded: its image and place in the carousel. */
data class Banner(val id: String, val imageUrl: String, val position: Int)

/** The taxes module's data: its title and the amount due. */
data class TaxesModel(val title: String, val amount: java.math.BigDecimal)
