/*
 * One-argument functions for the ticket list, chosen by ordinal. Ordinals 0 and 1 turn a parent
 * ViewGroup into a LayoutInflater through HashCombiner.layoutInflaterOf, and any other ordinal
 * binds an AdapterDelegateViewBindingViewHolder. The shared instances let callers pass these
 * functions without building new ones.
 */
package app.ticketlist;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.ViewBinder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.orbit.unwrap.HashCombiner;

public final class TicketInflaters extends Lambda implements Function1 {

    public static final TicketInflaters TICKET_INFLATER = new TicketInflaters(0);
    public static final TicketInflaters NOTIFICATION_INFLATER = new TicketInflaters(1);
    public static final TicketInflaters DELEGATE_BINDER = new TicketInflaters(2);
    public final int callSiteOrdinal;

    public TicketInflaters(int callSiteOrdinal) {
        super(1);
        this.callSiteOrdinal = callSiteOrdinal;
    }

    /**
     * Both branches make the same call with the parent and the same two label strings, so the
     * ordinal does not change the result.
     */
    public final LayoutInflater createInflater(ViewGroup parent) {
        switch (this.callSiteOrdinal) {
            case 0:
                return HashCombiner.layoutInflaterOf(parent, "parent", "from(parent.context)");
            default:
                return HashCombiner.layoutInflaterOf(parent, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Ordinals 0 and 1 expect a ViewGroup argument; any other ordinal expects a view holder,
        // and a wrong type fails at the cast.
        switch (this.callSiteOrdinal) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                return createInflater((ViewGroup) obj);
            default:
                {
                    // The holder's bind callback is a ViewBinder built from the holder itself and
                    // the value 8, and Unit is returned because the function has no result.
                    AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                    adapterDelegateViewBinding.bind(new ViewBinder(adapterDelegateViewBinding, 8));
                    return Unit.INSTANCE;
                }
        }
    }
}
