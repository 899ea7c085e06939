package formatting

/** The phone number with a leading "+" (added only when it has none). */
fun String.addPlus(): String = if (startsWith("+")) this else "+$this"
