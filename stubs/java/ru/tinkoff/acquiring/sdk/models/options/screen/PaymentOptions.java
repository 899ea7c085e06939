/*
 * The order, customer and features blocks start empty and are filled in place by the builder
 * lambdas. writeToParcel and the Parcel constructor must keep the same field order, with the
 * blocks as Serializable and the nullable payment id written through writeValue.
 */
package ru.tinkoff.acquiring.sdk.models.options.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

import ru.tinkoff.acquiring.sdk.models.options.CustomerOptions;
import ru.tinkoff.acquiring.sdk.models.options.FeaturesOptions;
import ru.tinkoff.acquiring.sdk.models.options.OrderOptions;

/**
 * Stand-in for the card-acquiring SDK's payment options (the SDK is not served): the terminal,
 * order, customer and features blocks, filled by the caller's builder lambdas and handed between
 * screens as a Parcelable. A payment id is set only once the payment was started.
 */
public class PaymentOptions implements Parcelable {
    private String terminalKey;
    private String publicKey;
    private OrderOptions order = new OrderOptions();
    private CustomerOptions customer = new CustomerOptions();
    private FeaturesOptions features = new FeaturesOptions();
    private Long paymentId;

    public PaymentOptions() {
    }

    protected PaymentOptions(Parcel in) {
        terminalKey = in.readString();
        publicKey = in.readString();
        order = (OrderOptions) in.readSerializable();
        customer = (CustomerOptions) in.readSerializable();
        features = (FeaturesOptions) in.readSerializable();
        paymentId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public final PaymentOptions setOptions(Function1 block) {
        block.invoke(this);
        return this;
    }

    public final void setTerminalParams(String terminalKey, String publicKey) {
        this.terminalKey = terminalKey;
        this.publicKey = publicKey;
    }

    public final void orderOptions(Function1 block) {
        block.invoke(order);
    }

    public final void customerOptions(Function1 block) {
        block.invoke(customer);
    }

    public final void featuresOptions(Function1 block) {
        block.invoke(features);
    }

    public final String getTerminalKey() { return terminalKey; }
    public final String getPublicKey() { return publicKey; }
    public final OrderOptions getOrder() { return order; }
    public final CustomerOptions getCustomer() { return customer; }
    public final FeaturesOptions getFeatures() { return features; }
    public final Long getPaymentId() { return paymentId; }
    public final void setPaymentId(Long paymentId) { this.paymentId = paymentId; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(terminalKey);
        out.writeString(publicKey);
        out.writeSerializable(order);
        out.writeSerializable(customer);
        out.writeSerializable(features);
        out.writeValue(paymentId);
    }

    public static final Creator<PaymentOptions> CREATOR = new Creator<PaymentOptions>() {
        @Override
        public PaymentOptions createFromParcel(Parcel in) {
            return new PaymentOptions(in);
        }

        @Override
        public PaymentOptions[] newArray(int size) {
            return new PaymentOptions[size];
        }
    };
}
