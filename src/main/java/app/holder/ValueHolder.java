/*
 * Tagged holder for one of two value types: kind 0 holds a HashedParamWriter and kind 1 a
 * HashedParamCollector. Readers check kind before casting value.
 */
package app.holder;

import sc0.HashedParamCollector;
import app.taltanex.HashedParamWriter;

public final class ValueHolder implements Holder {

    public final int kind;
    public final Object value;

    public ValueHolder(HashedParamWriter writer) {
        this.kind = 0;
        this.value = writer;
    }

    public ValueHolder(HashedParamCollector collector) {
        this.kind = 1;
        this.value = collector;
    }
}
