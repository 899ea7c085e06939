/*
 * Tracks the current session's id, start time, event sequence and last event time, and persists
 * them in SharedPreferences through SessionPreferencesStore. restoreSession reloads a stored
 * session and keeps it only if its last event is within the five-minute timeout; otherwise it
 * starts a new session with a random UUID. startSession resets all timing state and persists it,
 * and persistSession writes the four values in a single edit. The constructor also registers
 * activity lifecycle callbacks that receive this instance.
 */
package app.sessions.store;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.d1_2;

import core.LazyHolder;
import core.ResultFailure;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

public final class Mapper implements SessionIdProvider {

    public final SyncStepSpec storage;
    public final SessionIdUpdater updater;
    /**
     * Empty until startSession runs; persistSession treats an empty id as no session yet and
     * writes nothing.
     */
    public String sessionId;
    public long sessionStartTime;
    /**
     * 300000 ms, that is five minutes of inactivity before a session expires.
     */
    public final long sessionTimeoutMillis;
    public long lastEventTime;
    /**
     * Event counter that is restored from and written to the "sequence" preference; startSession
     * sets it back to zero.
     */
    public final AtomicLong sequence;

    public Mapper(Application application) {
        SessionPreferencesStore sessionPreferencesStore = new SessionPreferencesStore(application);
        SessionIdUpdaterThread sessionIdUpdaterThread = new SessionIdUpdaterThread();
        this.storage = sessionPreferencesStore;
        this.updater = sessionIdUpdaterThread;
        this.sessionId = "";
        this.sessionStartTime = System.currentTimeMillis();
        this.sessionTimeoutMillis = 300000L;
        this.lastEventTime = this.sessionStartTime;
        this.sequence = new AtomicLong(0L);
        application.registerActivityLifecycleCallbacks(new d1_2(this));
    }

    public final void restoreSession() {
        SessionPreferencesStore sessionPreferencesStore = (SessionPreferencesStore) this.storage;
        sessionPreferencesStore.getClass();
        LazyHolder preferences = sessionPreferencesStore.preferences;
        SessionInfo sessionInfo = null;
        Object storedId;
        // Each stored value is read inside its own try. A thrown error becomes a failure result
        // that is then treated as absent, so a broken preference yields a fresh session rather
        // than an exception.
        try {
            storedId = ((SharedPreferences) preferences.getValue()).getString("sessionId", null);
        } catch (Throwable th) {
            storedId = kotlin.ResultKt.createFailure(th);
        }
        String str = (String) (storedId instanceof ResultFailure ? null : storedId);
        SessionInfo storedInfo;
        // A null or empty id stops the lookup here, and the three numeric reads are skipped.
        if (str != null && str.length() != 0) {
            Object startValue;
            try {
                Long value = ((SharedPreferences) preferences.getValue()).getLong("startSessionIdTime", -1L);
                startValue = value;
                // -1 is the default for a missing key, so any negative value, whether stored or
                // defaulted, counts as absent.
                if (value.longValue() < 0L) {
                    startValue = null;
                }
            } catch (Throwable th) {
                startValue = kotlin.ResultKt.createFailure(th);
            }
            Long startTime = (Long) (startValue instanceof ResultFailure ? null : startValue);
            if (startTime != null) {
                long startTimeValue = startTime;
                Object sequenceValue;
                try {
                    Long value = ((SharedPreferences) preferences.getValue()).getLong("sequence", -1L);
                    sequenceValue = value;
                    if (value.longValue() < 0L) {
                        sequenceValue = null;
                    }
                } catch (Throwable th) {
                    sequenceValue = kotlin.ResultKt.createFailure(th);
                }
                Long storedSequence = (Long) (sequenceValue instanceof ResultFailure ? null : sequenceValue);
                if (storedSequence != null) {
                    long storedSequenceValue = storedSequence;
                    Object lastEventValue;
                    try {
                        Long value = ((SharedPreferences) preferences.getValue()).getLong("lastEventTime", -1L);
                        lastEventValue = value;
                        if (value.longValue() < 0L) {
                            lastEventValue = null;
                        }
                    } catch (Throwable th) {
                        lastEventValue = kotlin.ResultKt.createFailure(th);
                    }
                    Long storedLastEvent = (Long) (lastEventValue instanceof ResultFailure ? null : lastEventValue);
                    if (storedLastEvent != null) {
                        long storedLastEventValue = storedLastEvent;
                        storedInfo = new SessionInfo(str, startTimeValue, storedSequenceValue, storedLastEventValue);
                    } else {
                        storedInfo = null;
                    }
                } else {
                    storedInfo = null;
                }
            } else {
                storedInfo = null;
            }
        } else {
            storedInfo = null;
        }
        if (storedInfo != null) {
            long timeout = this.sessionTimeoutMillis;
            // Example: with lastEventTime 1,000,000 and a timeout of 300,000, the session is kept
            // while now is below 1,300,000. At exactly 1,300,000 or later, a new UUID session
            // starts.
            if (storedInfo.lastEventTime + timeout > System.currentTimeMillis()) {
                sessionInfo = storedInfo;
            }
        }
        if (sessionInfo == null) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            startSession(uuid);
        } else {
            // startSession persists the current time and sequence zero before the stored start
            // time and sequence are put back in memory. lastEventTime stays at the current time.
            startSession(sessionInfo.sessionId);
            this.sessionStartTime = sessionInfo.startSessionTime;
            this.sequence.set(sessionInfo.sequence);
        }
    }

    public final void persistSession() {
        if (this.sessionId.length() == 0) {
            return;
        }
        String str = this.sessionId;
        long startTime = this.sessionStartTime;
        long sequenceValue = this.sequence.get();
        long lastEvent = this.lastEventTime;
        SessionPreferencesStore sessionPreferencesStore = (SessionPreferencesStore) this.storage;
        sessionPreferencesStore.getClass();
        // All four keys go into one editor applied with apply, which updates the in-memory
        // preferences at once and writes them to disk asynchronously.
        Intrinsics.checkNotNullParameter(str, "sessionId");
        ((SharedPreferences) sessionPreferencesStore.preferences.getValue()).edit().putString("sessionId", str).putLong("startSessionIdTime", startTime).putLong("sequence", sequenceValue).putLong("lastEventTime", lastEvent).apply();
    }

    public final void startSession(String str) {
        this.sessionId = str;
        // Start time and last event time share one clock reading, so a new session begins with
        // zero elapsed time and a full timeout window.
        long currentTimeMillis = System.currentTimeMillis();
        this.lastEventTime = currentTimeMillis;
        this.sessionStartTime = currentTimeMillis;
        this.sequence.set(0L);
        persistSession();
    }
}
