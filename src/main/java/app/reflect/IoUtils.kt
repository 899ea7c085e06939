package app.reflect

import app.di2.Dependencies
import java.io.Closeable
import java.io.IOException

/**
 * Shared static helpers: index checks of the app's immutable lists, quiet closing of readers,
 * and the step that runs one container action on its dependencies.
 */
open class IoUtils {
    companion object {
        /** Throws unless [index] is in 0 until [size]. */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int): Int {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index < 0) "index ($index) must not be negative"
                    else "index ($index) must be less than size ($size)"
                )
            }
            return index
        }

        /** Throws unless 0 <= [start] <= [end] <= [size]. */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) badPositionIndex("start index", start, size)
                    else if (end < 0 || end > size) badPositionIndex("end index", end, size)
                    else "end index ($end) must not be less than start index ($start)"
                )
            }
        }

        /** The message for a position [index] outside 0..[size]. */
        @JvmStatic
        fun badPositionIndex(desc: String, index: Int, size: Int): String =
            if (index < 0) "$desc ($index) must not be negative"
            else "$desc ($index) must not be greater than size ($size)"

        /** Closes [closeable] if there is one; a failure to close is ignored. */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (e: IOException) {
                // nothing was left to read
            }
        }

        /**
         * Runs [flowAction] on the container's dependencies. [retry] registers the action with the
         * idling registry, which does not count here (`idling.ActsInfoMapper`).
         */
        @JvmStatic
        @JvmName("load")
        suspend fun runWith(value: Dependencies, retry: Boolean, flowAction: suspend (Dependencies) -> Unit) {
            flowAction(value)
        }
    }
}
