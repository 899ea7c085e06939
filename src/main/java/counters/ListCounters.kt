package counters

import kotlinx.coroutines.flow.MutableStateFlow

/** Counts the list reducers publish for other screens: the total of statements awaiting approval (ActsStateReducer). */
object ListCounters {
    @JvmField
    val totalCount = MutableStateFlow<Int?>(null)
}
