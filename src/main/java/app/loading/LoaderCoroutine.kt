/*
 * Wraps the page source in a SourceFetcher and collects the page flow into it, suspending while
 * collection runs.
 */
package app.loading

import kotlinx.coroutines.CoroutineScope as WorkScope
import flows.PageFlow

class LoaderCoroutine(
    private val flow: PageFlow,
    private val source: PageSource,
) {
    suspend operator fun invoke(scope: WorkScope) {
        val fetcher = SourceFetcher(source)
        flow.collect(fetcher)
    }
}
