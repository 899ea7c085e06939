/*
 * Four theme levels, SUCCESS through DANGER, one attached to each ApplicationModel.
 */
package ru.selvotec.feature_applications_api.domain.model

enum class ThemeType {
    SUCCESS,
    INFO,
    WARNING,
    DANGER;

    companion object
}
