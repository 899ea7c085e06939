package ru.selvotec.core_utils

/** A text from a nullable string (null: no text), the form the screens' field errors take. */
object TextValue {
    @JvmStatic
    fun of(text: String?): StringResource = StringResourceResolver.fromNullableString(text)
}
