/*
 * Builds a billing client for the context held by a BalanceStore and starts its connection.
 * Connection state callbacks go to a BillingStateListener, which receives the same config, the new
 * client and the store.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.i_2;

import billingutils.BalanceStore;
import kotlin.jvm.internal.Lambda;

public final class BillingConnector extends Lambda {
    public final BalanceStore utils;
    public final i_2 config;

    public BillingConnector(BalanceStore utils, i_2 config) {
        super(1);
        this.utils = utils;
        this.config = config;
    }

    @Override
    public final void startConnection() {
        BalanceStore utils = this.utils;
        // Each call builds a new client with a ResetFilterSpec as purchase listener, so calling
        // startConnection twice starts two separate clients.
        BillingClient billingClientBuild = BillingClient.newBuilder(BalanceStore.getContext(utils)).setListener(new ResetFilterSpec()).enablePendingPurchases().build();
        // Throws if build returned null, before any connection is attempted.
        Intrinsics.checkNotNullExpressionValue(billingClientBuild, "BillingClient\n          \u2026                 .build()");
        billingClientBuild.startConnection(new BillingStateListener(this.config, billingClientBuild, utils));
    }
}
