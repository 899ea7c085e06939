/*
 * Implements QrStatusFilter by forwarding the deeplink and bank list, with the PackageManager
 * supplied at construction, to BankAppLookup.findBankApps.
 */
package deeplink3;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.PackageManager;

import df.SessionHolder;

import java.util.List;

public final class PackageManagerResolver implements QrStatusFilter {
    public final PackageManager packageManager;

    public PackageManagerResolver(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public final SessionHolder resolve(String deeplink, List nspkBanks) {
        Intrinsics.checkNotNullParameter(nspkBanks, "nspkBanks");
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        // Both arguments are null-checked here before delegation, as findBankApps also does.
        return BankAppLookup.findBankApps(this.packageManager, deeplink, nspkBanks);
    }
}
