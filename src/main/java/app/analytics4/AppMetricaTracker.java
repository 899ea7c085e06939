/*
 * Implements the shared analytics tracker on the static YandexMetrica API. Events go straight to
 * reportEvent with their map. An identity becomes one user profile holding four custom string
 * attributes.
 */
package app.analytics4;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import java.util.Map;

import app.analytics3.AnalyticsTracker;
import app.analytics3.Identity;

public final class AppMetricaTracker implements AnalyticsTracker {

    @Override
    public final String getSessionId() {
        // A constant tag rather than a per-session value, so every instance returns the same
        // string.
        return "APPMETRICA";
    }

    @Override
    public final void logEvent(String eventName, Map map) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        YandexMetrica.reportEvent(eventName, map);
    }

    @Override
    public final void setIdentity(Identity identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");

        // All four attributes go into one profile and are reported together in a single call.
        YandexMetrica.reportUserProfile(UserProfile.newBuilder()
                .apply(Attribute.customString("app_type").withValue(identity.appType))
                .apply(Attribute.customString("legal_form").withValue(identity.legalForm))
                .apply(Attribute.customString("company_id").withValue(identity.companyId))
                .apply(Attribute.customString("company_type").withValue(identity.companyType))
                .build());
    }
}
