package app.startup2;

import tracking.AnalyticsClientManager;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.bumptech.glide.c_2;

/**
 * Holds the Application and a cache built once at construction.
 */
public final class ApplicationHolder implements AnalyticsClientManager {
    public final Application application;
    public final Lazy cache;
    public String lastValue;

    public ApplicationHolder(Application application) {
        this.application = application;
        // The device's Android id, read once from the application's content resolver (the body of
        // DispatchingLambda's case 16: that merged class compiles only whole).
        this.cache = LazyKt.lazy(() -> c_2.p(application.getApplicationContext().getContentResolver()));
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
