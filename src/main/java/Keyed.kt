/** A result key scoped to its owner's name: "owner:key". */
fun String.keyed(key: String): String = "$this:$key"
