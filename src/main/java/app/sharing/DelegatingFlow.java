package app.sharing;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import flows.PageFlow;
import flows.SourceFlow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.settings.SettingsSource;

import work.WorkScope;

/**
 * Settings source that forwards getSettings, process and getSource to the SettingsSource held in
 * b, while also typed as an orbit Container.
 */
public final class DelegatingFlow implements SettingsSource, org.orbitmvi.orbit.Container {
    public final Object initial;
    // Looked up by this name through AtomicReferenceFieldUpdater
    public volatile Object b;

    static {
        AtomicReferenceFieldUpdater.newUpdater(DelegatingFlow.class, Object.class, "b");
    }

    public DelegatingFlow(Object obj, WorkScope notificationStorage, SettingsSource settingsSource) {
        this.initial = obj;
        // b starts as the given source, and every call casts it back, so anything later stored in
        // b must be a SettingsSource.
        this.b = settingsSource;
    }

    @Override
    public final PageFlow getSettings() {
        return ((SettingsSource) this.b).getSettings();
    }

    @Override
    public final Object process(Function2 flowRetryLambda, Continuation continuation) {
        return ((SettingsSource) this.b).process(flowRetryLambda, continuation);
    }

    @Override
    public final SourceFlow getSource() {
        return ((SettingsSource) this.b).getSource();
    }
}
