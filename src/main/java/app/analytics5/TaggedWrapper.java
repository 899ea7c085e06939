package app.analytics5;

import analytics.store.HashedParamStore;

import analytics.taxi.TaxiEventContext;

// Holds one of two setter kinds; kind 0 is a StringParamSetter, kind 1 a HashedStringParamSetter.
public final class TaggedWrapper implements DataSource {
    /**
     * kind tells callers which cast value needs: 0 for StringParamSetter, 1 for
     * HashedStringParamSetter.
     */
    public final int kind;
    public final Object value;

    public TaggedWrapper(TaxiEventContext value) {
        kind = 0;
        this.value = value;
    }

    public TaggedWrapper(HashedParamStore value) {
        kind = 1;
        this.value = value;
    }
}
