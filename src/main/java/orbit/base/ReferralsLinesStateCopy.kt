/* The Kotlin callers copy ReferralsLinesState with named arguments, as a data class is copied. */
package orbit.base

fun ReferralsLinesState.copy(
    lines: List<*>? = this.lines,
    isLoading: Boolean = this.isLoading,
) = ReferralsLinesState(lines, isLoading)
