/*
 * Abstract Endpoint whose constructor sets path to "wallet/auth/otp/confirm" for every subclass.
 */
package app.wallet.otp;

public abstract class OtpConfirmEndpoint implements Endpoint {
    public final String path;

    public OtpConfirmEndpoint() {
        this.path = "wallet/auth/otp/confirm";
    }
}
