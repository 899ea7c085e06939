@file:JvmName("StringChecks")

package formatting

/** The text, or null when it is empty (the withdrawal banner is left out then). */
fun nullIfEmpty(text: String?): String? = text?.takeIf { it.isNotEmpty() }
