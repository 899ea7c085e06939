/*
 * Two-value enum; its empty companion lets extensions target Gender.Companion.
 */
package ru.selvotec.feature_user_identification_api.domain.model

enum class Gender {
    MALE, FEMALE;

    companion object
}
