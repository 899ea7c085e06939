package app.startup2;

import analytics.AnalyticsClientManager;

import android.app.Application;

import bf.m_2;

import app.dispatch.DispatchingLambda;

/**
 * Holds the Application and a cache built once at construction.
 */
public final class ApplicationHolder implements AnalyticsClientManager {
    public final Application application;
    public final m_2 cache;
    public String lastValue;

    public ApplicationHolder(Application application) {
        this.application = application;
        // The factory gets this holder, so the cache can reach back to it.
        DispatchingLambda factory = new DispatchingLambda(16, this);
        this.cache = new m_2(factory);
    }
}
