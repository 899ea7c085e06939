/*
 * Retrofit interface that loads the Android circuit-breaker settings with a GET request; the
 * response comes wrapped in a Data envelope.
 */
package app.network3

import retrofit2.http.GET as f_2
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core_circuit_breaker_impl.data.model.CircuitBreakerConfigResp

internal interface CircuitBreakerApi {

    @f_2("wallet/circuit-breaker-settings/android")
    suspend fun getCircuitBreakerSettings(): Data<CircuitBreakerConfigResp>
}
