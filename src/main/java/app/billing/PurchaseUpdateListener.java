package app.billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * The purchases listener attached to the BillingClient that BillingConnector builds.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
}
