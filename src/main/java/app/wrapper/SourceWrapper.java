package app.wrapper;

import analytics.taxi.TaxiEventContext;

import analytics.store.HashedParamStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds one of two event contexts. kind 0 means TaxiEventContext and kind 1 means
 * HashedParamStore, and value must be cast to match kind.
 */
public final class SourceWrapper implements SupportApi
{

    public final int kind;

    public final Object value;

    public SourceWrapper(TaxiEventContext recorder)
	{
        this.kind = 0;
        this.value = recorder;
    }

    public SourceWrapper(HashedParamStore hashedRecorder)
	{
        this.kind = 1;
        this.value = hashedRecorder;
    }

    /**
     * The profile screen's answer to "delete the profile?", sent like the app's other generated
     * events (AuthAnalyticsTracker); the event name is not in the sources and follows
     * agreement.logout.confirmation.tap.
     */
    @Override
    public final void trackProfileDeleteConfirmation(boolean isConfirmed) {
        TaxiEventContext context = (TaxiEventContext) this.value;
        Function2 createEvent = context.createEvent;
        Function3 addParameter = context.addParameter;
        Function1 eventConsumer = context.eventConsumer;
        Object event = createEvent.invoke("profile.delete.confirmation.tap", null);
        addParameter.invoke(event, "__project", kind == 0 ? "cabhub.feature.profile" : "gigdesk.feature.profile");
        addParameter.invoke(event, "isConfirmed", Boolean.valueOf(isConfirmed));
        addParameter.invoke(event, "__version", 2);
        addParameter.invoke(event, "__codegen_version", "0.0.1");
        eventConsumer.invoke(event);
    }

    /** The profile's account deletion row was tapped; sent as the confirmation above (the event name is not in the sources). */
    @Override
    public final void trackDeleteTap() {
        TaxiEventContext context = (TaxiEventContext) this.value;
        Object event = context.createEvent.invoke("profile.delete.tap", null);
        context.addParameter.invoke(event, "__project", kind == 0 ? "cabhub.feature.profile" : "gigdesk.feature.profile");
        context.addParameter.invoke(event, "__version", 2);
        context.addParameter.invoke(event, "__codegen_version", "0.0.1");
        context.eventConsumer.invoke(event);
    }



}
