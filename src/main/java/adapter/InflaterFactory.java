/*
 * Function object whose behavior is fixed by an integer tag. Tags 0, 1 and 3 turn a parent
 * ViewGroup into a LayoutInflater through HashCombiner.from. Tag 2 sets up an adapter-delegate
 * view holder by registering a ViewStateBinder as its bind action. ScheduleItemDelegate hands the
 * shared instances to DslViewBindingListAdapterDelegate as inflater and initializer arguments.
 */
package adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.delegates2.ViewStateBinder;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.orbit.unwrap.HashCombiner;

public final class InflaterFactory extends Lambda implements Function1 {
    public static final InflaterFactory dayInflater = new InflaterFactory(0);
    public static final InflaterFactory dayOfWeekInflater = new InflaterFactory(1);
    public static final InflaterFactory bindingInitializer = new InflaterFactory(2);
    public static final InflaterFactory fallbackInflater = new InflaterFactory(3);
    /**
     * Tag chosen at construction; invoke and inflaterFor branch on it, so it must match the
     * argument type the caller passes in.
     */
    public final int type;

    public InflaterFactory(int i) {
        super(1);
        this.type = i;
    }

    /**
     * Each branch makes the same call, so the tag does not change the result here.
     */
    public final LayoutInflater inflaterFor(ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                return HashCombiner.from(viewGroup, "parent", "from(parent.context)");
            case 1:
                return HashCombiner.from(viewGroup, "parent", "from(parent.context)");
            default:
                return HashCombiner.from(viewGroup, "parent", "from(parent.context)");
        }
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return inflaterFor((ViewGroup) obj);
            case 1:
                return inflaterFor((ViewGroup) obj);
            // Tag 2 receives the view holder rather than a ViewGroup, so any other argument fails
            // the cast with ClassCastException. The bind action it registers is ViewStateBinder
            // tag 23.
            case 2:
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                adapterDelegateBuilder.bind(new ViewStateBinder(adapterDelegateBuilder, adapterDelegateBuilder, 23));
                return Unit.INSTANCE;
            default:
                return inflaterFor((ViewGroup) obj);
        }
    }
}
