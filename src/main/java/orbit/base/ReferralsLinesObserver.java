/*
 * Fragment-side callback whose kind chooses what to do with an emitted value. Kind 0 shows or
 * hides the progress card from a Boolean. Kind 1 hands a list to the fragment's adapter. Any other
 * kind reads the value as a number and starts an Orbit intent on the fragment's view model with an
 * OrbitIntentCollector for that number. Every call returns Unit.
 */
package orbit.base;

import android.widget.FrameLayout;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import referrals.lines.ReferralsLinesBinding;

import ru.selvotec.feature_referrals.presentation.lines.ReferralsLinesFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralsLinesObserver extends Lambda implements Function1 {
    public final int kind;
    public final ReferralsLinesFragment fragment;

    public ReferralsLinesObserver(ReferralsLinesFragment referralsLinesFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = referralsLinesFragment;
    }

    public final Object invoke(Object obj) {
        FrameLayout root;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ReferralsLinesFragment referralsLinesFragment = this.fragment;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr = ReferralsLinesFragment.bindingProperties;
                referralsLinesFragment.getClass();
                // The binding comes from the fragment's delegate through the first binding
                // property, and the progress card's root is the view that gets toggled.
                root = ((ReferralsLinesBinding) referralsLinesFragment.bindingDelegate.getValue(referralsLinesFragment, kPropertyArr[0])).progress.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // true makes the card VISIBLE and false makes it GONE.
                androidx.core.view.ViewKt.setVisible(root, booleanValue);
                break;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                referralsLinesFragment.adapter.setItems(list);
                break;
            default:
                int intValue = ((Number) obj).intValue();
                ReferralsLinesViewModel referralsLinesViewModel = referralsLinesFragment.getViewModel();
                referralsLinesViewModel.getClass();
                // The number is passed to the collector together with a null continuation.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(referralsLinesViewModel, true, new OrbitIntentCollector(intValue, null));
                break;
        }
        return unit;
    }
}
