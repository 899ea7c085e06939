/*
 * Holds the app-level objects a feature module needs: token storage, app preferences, the payslip
 * API client, a command object and the application context. Each one is a public final field set
 * once in the constructor, which satisfies FeatureDependencies.
 */
package payslips;

import android.content.Context;

import command.Command;

import di.FeatureDependencies;

import kotlin.jvm.internal.Intrinsics;

import payslip.api.PayslipApi;

import prefs.store.AppPrefs;

import storage.prefs.StringPrefWrapper;

public final class AppDependencies implements FeatureDependencies {
    public final Context appContext;
    public final PayslipApi apiClient;
    public final Command preferences;
    public final AppPrefs settings;
    public final StringPrefWrapper tokenStorage;

    /**
     * Only tokenStorage and applicationContext are null-checked; settings, apiClient and
     * preferences are stored as given, null included.
     */
    public AppDependencies(StringPrefWrapper tokenStorage, AppPrefs settings, PayslipApi apiClient, Command preferences, Context applicationContext) {
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.tokenStorage = tokenStorage;
        this.settings = settings;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.appContext = applicationContext;
    }
}
