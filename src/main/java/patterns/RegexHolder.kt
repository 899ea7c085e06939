package patterns

import java.util.regex.Pattern

/** A compiled pattern shared by its users; PhotoApproveRequestKey.stripMatches removes its matches (white space). */
class RegexHolder(val pattern: Pattern) {
    companion object {
        @JvmField
        val shared = RegexHolder(Pattern.compile("\\s+"))
    }
}
