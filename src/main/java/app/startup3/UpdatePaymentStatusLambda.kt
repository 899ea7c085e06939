/*
 * Sends a payment status to the acquiring API together with the value that the SDK state call
 * returns for the payment id.
 */
package app.startup3

import acquiring.api.AcquiringApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringUpdatePaymentStatusReq

object UpdatePaymentStatusLambda{
    suspend fun UpdatePaymentStatusLambda(api: AcquiringApi, initializer: AppInitializer, paymentId: Long, status: String) {
        api.updatePaymentStatus(
            AcquiringUpdatePaymentStatusReq(
                status,
                withContext(Dispatchers.IO) { SdkInitSuspendLambda(initializer, paymentId) } as String,
            )
        )
    }
}
