/*
 * Filters analytics events and listeners by origin before handing them to a FileResultHandler.
 * logEvent passes an event through three EventRules checks in turn, a blocked origin, allowed
 * parameters, then the combined origin, event and bundle rule, and dispatches it through the
 * handler's client only if all three pass. getOrCreateListener keeps at most one listener object
 * per origin in a ConcurrentHashMap and builds one only for the origins "fiam" and "clx".
 */
package analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import callbacks.EventListener;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q1_2;

import connector.EventRules;
import connector.MeasurementListener;

import guards.Guards;

import handles.ListenerHandle;

import http.HttpRequestBuilder;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import measurement.FileResultHandler;

import requests.RequestBuilder;

/**
 * Класс для записи событий в аналитику
 * Методы:
 * logEvent(String origin, String event, Bundle bundle) - записывает событие в аналитику
 * getOrCreateListener(String origin, EventListener listener) -
 * позволяет передать слушатель для событий определенного источника
 */
public final class AnalyticsEventLogger implements AnalyticsApi {
    public static volatile AnalyticsEventLogger instance;
    public final FileResultHandler appMeasurement;
    /**
     * Maps an origin string to the listener object created for it in getOrCreateListener.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsEventLogger(FileResultHandler appMeasurement) {
        Guards.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String event, Bundle bundle) {
        if(!EventRules.blockedOrigins.contains(origin)){
            if (EventRules.hasAllowedParams(bundle,event)){
                if (EventRules.isAllowed(origin,event,bundle)) {
                    // For origin "clx" with event "_ae" the caller's own Bundle is changed: "_r"
                    // is set to 1 before dispatch.
                    if ("clx".equals(origin) && "_ae".equals(event)) {
                        bundle.putLong("_r", 1L);
                    }
                    e1_2 client = (e1_2) this.appMeasurement.client;
                    client.b(new q1_2(client, origin, event, bundle, true));
                }
            }
        }
    }

    @Nullable
    public final ListenerHandle getOrCreateListener(String origin, EventListener listener) {
        if (EventRules.blockedOrigins.contains(origin)){
            return null;
        }
        // A new listener is built unless the origin is non-empty and already has a non-null entry;
        // an existing entry yields null, not a second handle.
        if (! (!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null)){
            Object listenerObject = null;
            if ("fiam".equals(origin)){
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.listener = listener;
                requestBuilder.measurement = this.appMeasurement;
                // For "fiam" the builder gets a MeasurementListener that points back to it, and
                // that listener is registered with the handler right away.
                MeasurementListener fiamListener = new MeasurementListener(0,requestBuilder);
                requestBuilder.measurementListener = fiamListener;
                this.appMeasurement.registerListener(fiamListener);
                requestBuilder.events = new HashSet();
                listenerObject = requestBuilder;
            } else if ("clx".equals(origin)){
                HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder(this.appMeasurement,listener);
                listenerObject = httpRequestBuilder;
            }
            // Any other origin, including an empty one, leaves listenerObject null, so nothing is
            // stored and null is returned.
            if (listenerObject != null){
                this.listeners.put(origin,listenerObject);
                return new ListenerHandle(this,origin,21);
            }

        }
        return null;
    }
}
