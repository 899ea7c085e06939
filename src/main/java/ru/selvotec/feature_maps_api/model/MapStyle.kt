/*
 * Two map appearances to choose from: dark or default.
 */
package ru.selvotec.feature_maps_api.model

enum class MapStyle {
    DARK,
    DEFAULT
}
