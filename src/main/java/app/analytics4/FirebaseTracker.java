package app.analytics4;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import common.AttachmentSource;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import app.analytics3.AnalyticsTracker;
import app.analytics3.Identity;

import support.BundleUtils;

/**
 * Sends events and user properties to Firebase Analytics, using "FIREBASE" as its session id.
 */
public final class FirebaseTracker implements AnalyticsTracker {

    public final FirebaseAnalytics analytics;
    public final String trackerName;

    public FirebaseTracker(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = firebaseAnalytics;
        this.trackerName = "FIREBASE";
    }

    @Override
    public final String getSessionId() {
        return this.trackerName;
    }

    @Override
    public final void logEvent(String eventName, Map map) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Bundle bundle;

        // A null map yields a null bundle, so the event is logged without parameters.
        if (map != null) {
            final ArrayList list = new ArrayList<>(map.size());

            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                final Object key = entry.getKey();
                final Object value = entry.getValue();
                // Each entry becomes a key/value pair that BundleUtils turns into a Bundle entry.
                list.add(new AttachmentSource(key, value));
            }

            AttachmentSource[] pairs = (AttachmentSource[]) list.toArray(new AttachmentSource[0]);
            bundle = pairs != null ? BundleUtils.toBundle(Arrays.copyOf(pairs, pairs.length)) : null;
        } else {
            bundle = null;
        }

        // Events go through the measurement object held by the analytics instance, not through its
        // public logging API.
        e1_2 measurement = this.analytics.a;
        measurement.getClass();
        measurement.b(new q1_2(measurement, null, eventName, bundle, false));
    }

    @Override
    public final void setIdentity(Identity identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");

        final String appType = identity.appType;
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        e1_2 measurement = firebaseAnalytics.a;
        measurement.getClass();
        // Each identity field is set as its own user property, so four calls are queued in this
        // fixed order.
        measurement.b(new m1_2(measurement, null, "app_type", appType, false));
        final String legalForm = identity.legalForm;
        e1_2 userMeasurement = firebaseAnalytics.a;
        userMeasurement.getClass();
        userMeasurement.b(new m1_2(userMeasurement, null, "legal_form", legalForm, false));
        final String companyId = identity.companyId;
        userMeasurement.getClass();
        userMeasurement.b(new m1_2(userMeasurement, null, "company_id", companyId, false));
        final String companyType = identity.companyType;
        userMeasurement.getClass();
        userMeasurement.b(new m1_2(userMeasurement, null, "company_type", companyType, false));
    }
}
