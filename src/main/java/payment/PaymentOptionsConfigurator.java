/*
 * Builds the acquiring SDK payment setup from one AcquiringPaymentDataModel through three
 * configuration blocks chosen by lambdaId. Id 0 fills the order options, id 1 fills the customer
 * options, and any other id fills the top-level PaymentOptions. The top-level block sets the
 * terminal keys, then hands new instances with ids 0 and 1, plus the features block, to the nested
 * builders. A caller therefore creates only the top-level block, and the nested ones follow from
 * it.
 */
package payment;

import acquiring.models.AcquiringPaymentDataModel;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import money.MoneyAmount;

import ru.tinkoff.acquiring.sdk.models.enums.CheckType;
import ru.tinkoff.acquiring.sdk.models.options.CustomerOptions;
import ru.tinkoff.acquiring.sdk.models.options.OrderOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsConfigurator extends Lambda implements Function1 {
    public final int lambdaId;
    /**
     * Payment data shared by all three blocks: order id, amount, customer key, email, terminal key
     * and public key.
     */
    public final AcquiringPaymentDataModel params;

    public PaymentOptionsConfigurator(AcquiringPaymentDataModel acquiringPaymentDataModel, int i3) {
        super(1);
        this.lambdaId = i3;
        this.params = acquiringPaymentDataModel;
    }

    @Override // function.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                OrderOptions orderOptions = (OrderOptions) obj;
                Intrinsics.checkNotNullParameter(orderOptions, "$this$orderOptions");
                orderOptions.setOrderId(this.params.orderId);
                BigDecimal amount = this.params.amount;
                Intrinsics.checkNotNullParameter(amount, "value");
                // Amount rounded to two fraction digits and converted to minor currency units
                BigDecimal minorUnits = amount.setScale(2, RoundingMode.HALF_EVEN)
                        .multiply(new BigDecimal(100, new MathContext(0)));
                // Example: 12.345 rounds half-even to 12.34, times 100 gives 1234.00, so the
                // amount sent is 1234; 12.355 gives 1236.
                orderOptions.setAmount(new MoneyAmount(minorUnits.longValue()));
                // Every order is marked recurrent, and the customer key is also sent as extra
                // order data under the key account.
                orderOptions.setRecurrentPayment(true);
                orderOptions.setAdditionalData(MapsKt.mapOf(new Pair("account", this.params.customerKey)));
                return Unit.INSTANCE;
            case 1:
                CustomerOptions customerOptions = (CustomerOptions) obj;
                Intrinsics.checkNotNullParameter(customerOptions, "$this$customerOptions");
                // CheckType.NO is passed in its string form, together with the same customer key
                // used for the order's extra data.
                customerOptions.setCheckType(CheckType.NO.toString());
                customerOptions.setCustomerKey(this.params.customerKey);
                customerOptions.setEmail(this.params.email);
                return Unit.INSTANCE;
            default:
                PaymentOptions paymentOptions = (PaymentOptions) obj;
                Intrinsics.checkNotNullParameter(paymentOptions, "$this$setOptions");
                paymentOptions.setTerminalParams(this.params.terminalKey, this.params.publicKey);
                // Nested blocks get new configurators over the same params, so the order and
                // customer options always describe the same payment as the terminal set here.
                paymentOptions.orderOptions(new PaymentOptionsConfigurator(this.params, 0));
                paymentOptions.customerOptions(new PaymentOptionsConfigurator(this.params, 1));
                paymentOptions.featuresOptions(FeaturesOptionsConfigurator.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
