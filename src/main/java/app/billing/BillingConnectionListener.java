/*
 * Acts as the billing client's connection listener, keeping the first executor as the work
 * executor and the second as the callback executor.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.j_2;

import java.util.concurrent.Executor;

public final class BillingConnectionListener implements BillingClientStateListener {
    public j_2 reporter;
    public final Executor callbackExecutor;
    public final Executor workExecutor;

    public BillingConnectionListener(Executor executor, Executor executor2, BalanceStore provider) {
        this.workExecutor = executor;
        this.callbackExecutor = executor2;
    }
}
