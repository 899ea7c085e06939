/*
 * Function that returns a LayoutInflater for a parent ViewGroup; both kinds, and so both shared
 * instances, behave the same.
 */
package statements.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import viewhelpers.LayoutInflaters;

public final class LayoutInflaterProvider extends Lambda implements Function1 {
    public static final LayoutInflaterProvider DEFAULT_INSTANCE = new LayoutInflaterProvider(0);
    public static final LayoutInflaterProvider ALT_INSTANCE = new LayoutInflaterProvider(1);
    public final int kind;

    public LayoutInflaterProvider(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Both branches make the same call to LayoutInflaters.fromParent with the parent and two fixed
     * strings.
     */
    public final LayoutInflater inflaterFor(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                return LayoutInflaters.fromParent(viewGroup, "parent", "from(parent.context)");
            default:
                return LayoutInflaters.fromParent(viewGroup, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return inflaterFor((ViewGroup) obj);
            default:
                return inflaterFor((ViewGroup) obj);
        }
    }
}
