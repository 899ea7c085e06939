package mc0;

import app.taltanex.HashedEventContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** One of the analytics kit's generated event contexts with hashed params (HashedParamFunction). */
public final class HashedStringParamMapper extends HashedEventContext {
    public HashedStringParamMapper(Function1 router, Function4 putter) {
        super(router, putter);
    }
}
