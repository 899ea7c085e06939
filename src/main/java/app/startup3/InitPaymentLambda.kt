/*
 * Starts a payment for an amount and service id on the acquiring API and returns a model that
 * keeps only the order id from the response data.
 */
package app.startup3

import acquiring.api.AcquiringApi
import acquiring.models.AcquiringInitPaymentModel
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringInitPaymentReq

suspend fun InitPaymentLambda(api: AcquiringApi, amount: Long, serviceId: Long): AcquiringInitPaymentModel {
    val resp = api
        .initPayment(AcquiringInitPaymentReq(amount, serviceId))
        .data
    return AcquiringInitPaymentModel(resp.orderId)
}
