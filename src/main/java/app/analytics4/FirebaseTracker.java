/*
 * Implements the shared analytics tracker on an injected FirebaseAnalytics instance. logEvent
 * turns an optional parameter map into a Bundle of key/value pairs and hands it to Firebase with
 * the event name. setIdentity writes the identity's four fields as separate user properties. The
 * tracker name is fixed at construction and returned as the session id.
 */
package app.analytics4;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import kotlin.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import app.analytics3.AnalyticsTracker;
import app.analytics3.Identity;

import androidx.core.os.BundleKt;

public final class FirebaseTracker implements AnalyticsTracker {

    public final FirebaseAnalytics analytics;
    /**
     * Always "FIREBASE", set in the constructor and returned unchanged by getSessionId.
     */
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

        if (map != null) {
            // Sized to the map so that each entry becomes exactly one Pair. For example,
            // {amount=10, type=card} yields two pairs, in the map's iteration order.
            final ArrayList list = new ArrayList<>(map.size());

            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                final Object key = entry.getKey();
                final Object value = entry.getValue();
                list.add(new Pair(key, value));
            }

            Pair[] pairs = (Pair[]) list.toArray(new Pair[0]);
            // bundleOf picks each value's Bundle type from its runtime class, so a value of a type
            // Bundle cannot hold makes this call throw.
            bundle = pairs != null ? BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length)) : null;
        } else {
            // A null map logs the event with no parameters instead of an empty bundle.
            bundle = null;
        }

        this.analytics.logEvent(eventName, bundle);
    }

    @Override
    public final void setIdentity(Identity identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");

        // Values pass through as given; none is checked or converted before being stored.
        final String appType = identity.appType;
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        // Each identity field is set as its own user property, in this fixed order.
        firebaseAnalytics.setUserProperty("app_type", appType);
        firebaseAnalytics.setUserProperty("legal_form", identity.legalForm);
        firebaseAnalytics.setUserProperty("company_id", identity.companyId);
        firebaseAnalytics.setUserProperty("company_type", identity.companyType);
    }
}
