package ru.selvotec.core.util

/**
 * The media types that the app names when it uploads a file; value is the type's text.
 */
enum class MimeTypes(val value: String) {
    IMAGE_JPEG("image/jpeg"),
}
