package info

/** A title and its value. */
data class InfoItem(val title: String, val value: String)
