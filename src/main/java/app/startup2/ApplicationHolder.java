package app.startup2;

import tracking.AnalyticsClientManager;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dispatch.DispatchingLambda;

/**
 * Holds the Application and a cache built once at construction.
 */
public final class ApplicationHolder implements AnalyticsClientManager {
    public final Application application;
    public final Lazy cache;
    public String lastValue;

    public ApplicationHolder(Application application) {
        this.application = application;
        // The factory gets this holder, so the cache can reach back to it.
        DispatchingLambda factory = new DispatchingLambda(16, this);
        this.cache = LazyKt.lazy(factory);
    }

    /** The user the analytics clients report events under (the home screen sets it, logout clears it). */
    @Override
    public final String getUserId() {
        return lastValue;
    }

    @Override
    public final void setUserId(String userId) {
        lastValue = userId;
        FirebaseAnalytics.getInstance(application).setUserId(userId);
    }

    @Override
    public final void clear() {
        setUserId(null);
    }
}
