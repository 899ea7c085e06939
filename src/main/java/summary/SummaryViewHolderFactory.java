package summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The work home's system banner inflater under the name DispatchLambda 1 gives it: the parent's. */
public final class SummaryViewHolderFactory extends Lambda implements Function1 {
    public static final SummaryViewHolderFactory FOURTH_LAYOUT_INFLATER = new SummaryViewHolderFactory();

    public SummaryViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
