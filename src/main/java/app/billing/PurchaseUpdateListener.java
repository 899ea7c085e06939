package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The purchases listener attached to the BillingClient that BillingConnector builds.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    /** The app takes no purchase through this client: an update changes nothing. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
