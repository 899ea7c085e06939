package app.network3

import app.annotations.ascii.f_2
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core_circuit_breaker_impl.data.model.CircuitBreakerConfigResp

interface CircuitBreakerApi {

    /**
     * Relative path, resolved against the API client's base URL; the response is wrapped in Data.
     */
    @f_2("wallet/circuit-breaker-settings/android")
    suspend fun getCircuitBreakerSettings(): Data<CircuitBreakerConfigResp>
}
