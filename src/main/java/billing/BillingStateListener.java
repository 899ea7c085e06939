/*
 * Listens for billing client connection state. Construction checks that config and utilsProvider
 * are non-null, and the public reporter field is not assigned by the constructor.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.i_2;
import com.yandex.metrica.impl.ob.j_2;

import java.util.LinkedHashSet;

import billingutils.BalanceStore;

public final class BillingStateListener implements BillingClientStateListener {
    public j_2 reporter;

    public BillingStateListener(i_2 config, BillingClient client, BalanceStore utilsProvider) {
        // A null config or utilsProvider throws here at construction; client is not checked.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(utilsProvider, "utilsProvider");
        // The Handler is bound to the main looper, so construction works from any thread.
        new Handler(Looper.getMainLooper());
        new LinkedHashSet<>();
    }
}
