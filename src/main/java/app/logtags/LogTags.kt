package app.logtags

import timber.log.Timber

/** Log lines under a tag of their own. */
object LogTags {
    /** Sets [tag] for the next line logged through [tree] and gives that line: [message] followed by [value]. */
    fun tagged(tree: Timber.Forest, tag: String, message: String, value: Any?): String {
        tree.tag(tag)
        return message + value
    }
}
