package util

/** A blank text is sent as no value (CreateRequisite leaves empty fields out of the request). */
fun String?.asNullable(): String? = if (isNullOrBlank()) null else this
