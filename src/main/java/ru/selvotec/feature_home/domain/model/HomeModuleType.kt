/*
 * Names each kind of home screen module by a snake_case string value, with UNKNOWN as one more
 * kind.
 */
package ru.selvotec.feature_home.domain.model

enum class HomeModuleType(val value: String) {
    BALANCE("balance"),
    BALANCE_LIST("balance_list"),
    TAXES("taxes"),
    BANNER_LIST("banner_list"),
    SYSTEM_BANNER("system_banner"),
    ACTIVE_HISTORY("active_history"),
    MENU_BAR("menu_bar"),
    UNKNOWN("unknown")
}
