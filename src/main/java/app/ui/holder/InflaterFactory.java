/*
 * Three shared Kotlin function objects, each mapping a parent ViewGroup to a LayoutInflater
 * through Inflaters.fromParent. The variant number picks a switch branch, but every branch makes
 * the identical call, so the three instances behave the same.
 */
package app.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import inflate.Inflaters;

public final class InflaterFactory extends Lambda implements Function1 {
    public static final InflaterFactory FIRST = new InflaterFactory(0);
    public static final InflaterFactory SECOND = new InflaterFactory(1);
    public static final InflaterFactory THIRD = new InflaterFactory(2);

    public final int variant;

    public InflaterFactory(int variant) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.variant = variant;
    }

    public final LayoutInflater createInflater(ViewGroup parent) {
        LayoutInflater from;
        switch (this.variant) {
            case 0:
                from = Inflaters.fromParent(parent, "parent", "from(parent.context)");
                break;
            case 1:
                from = Inflaters.fromParent(parent, "parent", "from(parent.context)");
                break;
            default:
                from = Inflaters.fromParent(parent, "parent", "from(parent.context)");
                break;
        }
        return from;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                return createInflater((ViewGroup) obj);
            default:
                return createInflater((ViewGroup) obj);
        }
    }
}
