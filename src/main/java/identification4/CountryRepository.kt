/*
 * Polls an endpoint through a generic helper: one initial request yields an id, then fetches by
 * that id repeat while isValid accepts the latest result, and the last result's data is returned.
 */
package identification4

import kotlinx.coroutines.delay
import ru.selvotec.core.data.entity.DataWithErrorCode
import ru.selvotec.core.data.entity.MetaWithData
import ru.selvotec.core.data.entity.RequestData

class CountryRepository(val passportApi: CountryApi) {

    suspend fun fetchWithRetry(
        initialFetch: suspend () -> MetaWithData<*, *>,
        fetch: suspend (Long) -> MetaWithData<*, *>,
        isValid: (MetaWithData<*, *>?) -> Boolean,
    ): DataWithErrorCode? {
        // A null data or id falls back to -1, and data of any other type makes the cast throw.
        val id = (initialFetch().data as RequestData?)?.id ?: -1L
        var result: MetaWithData<*, *>? = null
        // Polls once a second while isValid accepts the last result, at most 10 times
        for (i in 0..10) {
            if (!isValid(result) || i >= 10) break
            result = fetch(id)
            delay(1000)
        }
        // The result is null when isValid rejects the starting null, since then no fetch ran.
        return result?.data as DataWithErrorCode?
    }
}
