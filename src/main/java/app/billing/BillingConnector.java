/*
 * Builds a billing client from the store's context, registers a purchase update listener and
 * enables pending purchases, then starts connecting.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.i_2;

import mapping.ActsInfoMapper;

import kotlin.jvm.internal.Lambda;

public final class BillingConnector extends Lambda {
    public final BalanceStore provider;

    public BillingConnector(BalanceStore provider, i_2 i2Var) {
        this.provider = provider;
        super(1);
    }

    @Override
    public final void execute() {
        BalanceStore provider = this.provider;
        BillingClient build = BillingClient.newBuilder(BalanceStore.getContext(provider)).setListener(new PurchaseUpdateListener()).enablePendingPurchases().build();
        new ActsInfoMapper();
        // The connection is asynchronous; its outcome is delivered to the listener, which is built
        // with the store's work and callback executors.
        build.startConnection(new BillingConnectionListener(BalanceStore.getWorkExecutor(provider), BalanceStore.getCallbackExecutor(provider), provider));
    }
}
