package cf

/** Kotlin's listOfNotNull under the merged name the statement details mapper imports. */
object ByteArrays {
    @JvmStatic
    fun <T : Any> listOfNotNull(elements: Array<out T?>): List<T> = kotlin.collections.listOfNotNull(*elements)
}
