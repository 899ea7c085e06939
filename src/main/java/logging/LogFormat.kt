package logging

import timber.log.Timber

/**
 * The Orbit view models' "unwrap: result" log lines: tags the next line that [tree] logs and
 * gives the text, the prefix followed by the value.
 */
object LogFormat {
    @JvmStatic
    fun tagged(tree: Timber.Forest, tag: String, prefix: String, value: Any?): String {
        tree.tag(tag)
        return prefix + value
    }
}
