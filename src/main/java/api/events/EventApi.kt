/*
 * Declares a Retrofit POST that sends a list of events as a JSON body to the gateway events path.
 */
package api.events

import app.network.callbacks.u0_2
import app.payment.validation.n_2
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface EventApi {

    @POST("gateway/v1/events")
    @Headers("Content-Type: application/json")
    fun postEvents(@Body requests: List<Any>): n_2<u0_2<Any>>

}
