package summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bannerviews.SystemBannerBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The work home's system banner binding creator under the name DispatchLambda 1 gives it (FOURTH = the system banner). */
public final class SummaryInflater extends Lambda implements Function2 {
    public static final SummaryInflater FOURTH_BINDING = new SummaryInflater();

    public SummaryInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        return SystemBannerBinding.inflate((LayoutInflater) layoutInflater, (ViewGroup) parent);
    }
}
