package app.startup3

import acquiring.api.AcquiringApi
import di.n0_2
import kotlinx.coroutines.withContext
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringUpdatePaymentStatusReq

object UpdatePaymentStatusLambda{
    suspend fun UpdatePaymentStatusLambda(api: AcquiringApi, initializer: AppInitializer, paymentId: Long, status: String) {
        api.updatePaymentStatus(
            AcquiringUpdatePaymentStatusReq(
                status,
                withContext(n0_2.c) { SdkInitSuspendLambda(initializer, paymentId) } as String,
            )
        )
    }
}
