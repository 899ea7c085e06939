package ru.selvotec.core_utils

/** This text as a string resource; a null text is Empty. */
fun String?.toNullableResource(): StringResource = fromNullableString()

/** A text as a string resource; a null text is Empty (the document intents' error texts). */
fun stringResourceFromNullableString(value: String?): StringResource = StringResourceResolver.fromNullableString(value)

/** This text as a string resource (the document sign steps' error texts). */
fun String.toStringSafe(): StringResource = fromNullableString()
