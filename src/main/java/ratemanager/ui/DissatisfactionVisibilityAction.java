/*
 * One-argument callback that applies a Boolean to one part of the rate manager screen, with the
 * part chosen by mode when the callback is built. Mode 0 shows or hides the dissatisfaction title
 * and its text input together, mode 1 enables or disables the send button, and any other mode
 * shows or hides the loading overlay. invoke unboxes the argument, hands it to applyVisibility and
 * returns Unit.
 */
package ratemanager.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;
import ru.selvotec.core_views.view.AppTextInputLayout;

public final class DissatisfactionVisibilityAction extends Lambda implements Function1 {
    /**
     * Fixed at construction; 0 and 1 select the views named below, and every other value selects
     * the loading overlay.
     */
    public final int mode;
    public final RateManagerFragment fragment;

    public DissatisfactionVisibilityAction(RateManagerFragment rateManagerFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = rateManagerFragment;
    }

    /**
     * Reads the fragment's binding on every call, so it must run only while the view binding is
     * available. For mode 1 the flag sets the enabled state rather than visibility: false disables
     * the send button but leaves it shown.
     */
    public final void applyVisibility(boolean visible) {
        int mode = this.mode;
        RateManagerFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                KProperty[] properties = RateManagerFragment.delegatedProperties;
                TextView textView = fragment.getBinding().tvRateManagerDissatisfactionTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "tvRateManagerDissatisfactionTitle");
                androidx.core.view.ViewKt.setVisible(textView, visible);
                AppTextInputLayout appTextInputLayout = fragment.getBinding().tilRateManagerDissatisfaction;
                Intrinsics.checkNotNullExpressionValue(appTextInputLayout, "tilRateManagerDissatisfaction");
                androidx.core.view.ViewKt.setVisible(appTextInputLayout, visible);
                break;
            }
            case 1: {
                KProperty[] properties = RateManagerFragment.delegatedProperties;
                fragment.getBinding().btnRateManagerSend.setEnabled(visible);
                break;
            }
            default: {
                KProperty[] properties = RateManagerFragment.delegatedProperties;
                FrameLayout frameLayout = fragment.getBinding().loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(frameLayout, visible);
                break;
            }
        }
    }

    @Override // functions.Func1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                applyVisibility(((Boolean) obj).booleanValue());
                break;
            case 1:
                applyVisibility(((Boolean) obj).booleanValue());
                break;
            default:
                applyVisibility(((Boolean) obj).booleanValue());
                break;
        }
        return unit;
    }
}
