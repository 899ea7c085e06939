/*
 * Three user property categories, each paired with its textRepresentation string; the companion
 * object is empty.
 */
package ru.tinkoff.events.kit.storage

@Suppress("unused")
enum class UserPropertyCategory(val textRepresentation: String){
    DEFAULT("default"),
    AB_GROUP("abGroup"),
    FEATURE_FLAG("featureFlag");

    companion object
}
