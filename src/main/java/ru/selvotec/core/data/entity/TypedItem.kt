/*
 * Items with an optional title, a type string and an active flag; TYPE_FIELD_NAME holds the type
 * property's name.
 */
package ru.selvotec.core.data.entity

interface TypedItem {
    val title: String?

    val type: String

    val isActive: Boolean

    companion object {
        const val TYPE_FIELD_NAME = "type"
    }
}
