package app.loading

import kotlinx.coroutines.flow.FlowCollector

/** Hands each state the flow emits to [source] (LoaderCoroutine). */
class SourceFetcher(private val source: PageSource) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = source.bind(value)
}
