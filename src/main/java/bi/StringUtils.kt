package bi

/** Kotlin's CharSequence.first under the merged name the statement details mapper imports. */
object StringUtils {
    @JvmStatic
    fun first(text: CharSequence): Char = text.first()
}
