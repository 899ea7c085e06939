package model

import ru.selvotec.core.domain.entity.CoordinatesModel

/**
 * An address that the suggestion service found: its text, city, street and point (null when the
 * service gives none).
 */
data class AddressSuggestionModel(
    val value: String,
    val city: String,
    val street: String,
    val coordinates: CoordinatesModel?,
)
