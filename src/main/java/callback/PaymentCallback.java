/*
 * Declares a one-method callback that receives an ApplicationsEvent as its result.
 */
package callback;

public interface PaymentCallback {
    void onResult(ApplicationsEvent result);
}
