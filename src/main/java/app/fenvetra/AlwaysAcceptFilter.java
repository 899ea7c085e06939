/*
 * A two-argument function that accepts everything: its shared singleton returns Boolean.TRUE for
 * any pair of a list and a number.
 */
package app.fenvetra;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AlwaysAcceptFilter extends Lambda implements Function2 {

    public static final AlwaysAcceptFilter INSTANCE = new AlwaysAcceptFilter(2);

    public AlwaysAcceptFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These casts throw ClassCastException unless the arguments are a List and a Number.
        List list = (List) obj;
        ((Number) obj2).intValue();
        return Boolean.TRUE;
    }
}
