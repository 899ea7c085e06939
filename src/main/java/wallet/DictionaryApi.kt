/*
 * Retrofit service whose single suspend call GETs wallet/dictionaries and returns a Data-wrapped
 * list of string-keyed DictionaryResp maps.
 */
package wallet

import retrofit2.http.GET
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.DictionaryResp

interface DictionaryApi {
    @GET("wallet/dictionaries")
    suspend fun fetchDictionaries(): Data<List<Map<String, DictionaryResp>>>
}
