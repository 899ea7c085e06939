package app.payment;

/** Stand-in for the card-acquiring SDK's payment module; set once the SDK is set up (nothing here sets it). */
public final class PaymentModule {
    public static PaymentModule INSTANCE;
}
