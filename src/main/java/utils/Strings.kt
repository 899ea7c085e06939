package utils

/** The text, or null when it is blank. */
fun String.takeIfNotBlank(): String? = takeIf { it.isNotBlank() }
