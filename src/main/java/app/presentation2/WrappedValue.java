package app.presentation2;

import analytics.store.HashedParamStore;
import analytics.taxi.TaxiEventContext;

/**
 * Tags which of two payloads is held: kind 1 means value is a HashedParamStore (the work app's
 * events), kind 0 a TaxiEventContext (the taxi app's).
 */
public final class WrappedValue implements PromoApi {

    public final int kind;
    public final Object value;

    public WrappedValue(HashedParamStore hashedParamPutter) {
        this.kind = 1;
        this.value = hashedParamPutter;
    }

    public WrappedValue(TaxiEventContext promoSource) {
        this.kind = 0;
        this.value = promoSource;
    }

    /** Sets the company id as a global parameter of the events that follow. */
    @Override
    public final void setCompanyIdProperty(String companyId) {
        ((TaxiEventContext) this.value).putter.invoke("company_id", companyId, null, Boolean.FALSE);
    }

    /** Sends the company selection event, tagged with the app's project. */
    @Override
    public final void trackCompanySelected(String companyId) {
        TaxiEventContext context = (TaxiEventContext) this.value;
        Object event = context.createEvent.invoke("companies.company.selected", null);
        context.addParameter.invoke(event, "__project", kind == 0 ? "cabhub.feature.companies" : "gigdesk.feature.companies");
        context.addParameter.invoke(event, "companyId", companyId);
        context.addParameter.invoke(event, "__version", 1);
        context.addParameter.invoke(event, "__codegen_version", "0.0.1");
        context.eventConsumer.invoke(event);
    }
}
