package ru.selvotec.core_utils

/** This text as a string resource; a null text is Empty. */
fun String?.toNullableResource(): StringResource = fromNullableString()
