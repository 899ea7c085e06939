/*
 * A one-argument callback bound to a TalbeNexFragment, where kind decides what invoke does with
 * its argument before returning Unit.INSTANCE. Kinds 0 and 2 take a Unit and go through onResult:
 * kind 0 posts a legal-form-change result under the request key found in the fragment's arguments
 * and then pops the back stack, and kind 2 shows a snackbar. Kind 1 takes a Boolean, posts it as a
 * confirmation result and pops the back stack. Any other kind takes an EmploymentState and draws
 * it into the fragment's ProgressScreenBinding.
 */
package app.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import kotlin.NoWhenBranchMatchedException;

import app.cookie.CustomCookieSnackbar;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ru.selvotec.features.selfemploymentconfirmation.domain.entity.StatusType;
import ru.selvotec.features.selfemploymentconfirmation.presentation.TalbeNexFragment;

import app.talbenex.state.EmploymentState;
import app.talbenex.state.LoadingState2;
import app.talbenex.state.StatusState;

import taxi.caspiy.R;

import ui.binding3.ProgressScreenBinding;

import adapt.BundleUtils;

import button.ProgressButton;

public final class TalbeNexCallback extends Lambda implements Function1 {
    /**
     * Set once at construction and read by both invoke and onResult, so an instance keeps one role
     * for its whole life.
     */
    public final int kind;
    public final TalbeNexFragment fragment;

    public TalbeNexCallback(TalbeNexFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * invoke calls this only for kinds 0 and 2. Kind 2, like any kind other than 0, ends up in the
     * default branch.
     */
    public final void onResult(Unit unit) {
        int kind = this.kind;
        TalbeNexFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                // requireArguments throws if the fragment has no arguments. A bundle that lacks
                // requestKey is rejected just below with IllegalArgumentException, before any
                // result is posted.
                Bundle arguments = fragment.requireArguments();
                String str = arguments.getString("requestKey");
                if (str == null) {
                    throw new IllegalArgumentException("requestKey can not be null".toString());
                } else {
                    // The result bundle holds a single entry, the legal-form-change key mapped to
                    // Bundle.EMPTY. It is delivered under the caller's request key read above.
                    Pair pair = new Pair("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY", Bundle.EMPTY);
                    Pair[] pairs = new Pair[1];
                    pairs[0] = pair;
                    Bundle bundle = BundleUtils.bundleOf(pairs);
                    BundleUtils.setFragmentResult(bundle, fragment, str);
                    // Popping comes after the result is set, so the screen is never left without
                    // the result having been posted first.
                    fragment.getNavController().popBackStack();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                FragmentActivity requireActivity = fragment.requireActivity();
                String string = fragment.getString(R.string.self_employment_data_was_changed_by_inn_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CustomCookieSnackbar.show(requireActivity, string, null, null, true, null, 44);
                return;
        }
    }

    /**
     * obj is cast to the type that the kind expects. An argument of any other type throws
     * ClassCastException before anything is posted or drawn.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TalbeNexFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                onResult((Unit) obj);
                return unit;
            case 1:
                // Unboxing here means a null argument throws NullPointerException. Both true and
                // false are passed on unchanged.
                boolean confirmed = ((Boolean) obj).booleanValue();
                Pair pair = new Pair("confirm_self_employment_request_key", Boolean.valueOf(confirmed));
                Pair[] pairs = new Pair[1];
                pairs[0] = pair;
                Bundle bundle = BundleUtils.bundleOf(pairs);
                // Unlike kind 0, this request key is fixed instead of being read from the
                // arguments, and the same string serves as both the bundle key and the request
                // key.
                BundleUtils.setFragmentResult(bundle, fragment, "confirm_self_employment_request_key");
                fragment.getNavController().popBackStack();
                return unit;
            case 2:
                onResult((Unit) obj);
                return unit;
            default:
                // Reached for kind 3 and for every other value not listed, positive or negative.
                EmploymentState employmentState = (EmploymentState) obj;
                Intrinsics.checkNotNullParameter(employmentState, "employmentState");
                KProperty<?>[] properties = TalbeNexFragment.viewBindingProperties;
                fragment.getClass();
                // The binding is fetched through the fragment's delegate, keyed by the first entry
                // of viewBindingProperties.
                Object value = fragment.viewBindingDelegate.getValue(fragment, TalbeNexFragment.viewBindingProperties[0]);
                ProgressScreenBinding progressScreenBinding = (ProgressScreenBinding) value;
                View vgProgress = progressScreenBinding.content.root;
                Intrinsics.checkNotNullExpressionValue(vgProgress, "vgProgress");
                // The visibility values are View constants, where 0 is VISIBLE and 8 is GONE.
                // During loading the progress overlay shows and the change-status button is gone;
                // in every other state it is the other way round.
                boolean loading = employmentState instanceof LoadingState2;
                int i = 8;
                vgProgress.setVisibility(loading ? 0 : 8);
                View btnChangeStatus = progressScreenBinding.button;
                Intrinsics.checkNotNullExpressionValue(btnChangeStatus, "btnChangeStatus");
                btnChangeStatus.setVisibility(!loading ? 0 : 8);
                // Only StatusState updates the icon, the texts and the button state. Any other
                // state that is not loading keeps whatever was last shown, with the button left
                // visible by the line above.
                if (employmentState instanceof StatusState) {
                    StatusState statusState = (StatusState) employmentState;
                    StatusType statusType = StatusType.SUCCESS;
                    StatusType status = statusState.status;
                    // i starts at 8, so a SUCCESS status hides the button and every other status
                    // shows it, overriding the visibility set above. For example, a StatusState
                    // with SUCCESS gives GONE, the check icon and the core_close text.
                    if (status != statusType) {
                        i = 0;
                    }
                    btnChangeStatus.setVisibility(i);
                    // Enabled state and the loading spinner come straight from the state and do
                    // not depend on the visibility chosen just above.
                    btnChangeStatus.setEnabled(statusState.canChangeLegalForm);
                    ProgressButton progressButton = progressScreenBinding.progressButton;
                    progressButton.setLoading(statusState.isInProcess);
                    int iconRes = 0;
                    // Each status picks its icon here and its button text below. A status outside
                    // INFO, ERROR and SUCCESS throws NoWhenBranchMatchedException after the button
                    // state is already set but before the icon and texts change.
                    switch (status) {
                        case INFO:
                            iconRes = R.drawable.ic_gavel;
                            break;
                        case ERROR:
                            iconRes = R.drawable.ic_rounded_cross_filled;
                            break;
                        case SUCCESS:
                            iconRes = R.drawable.ic_test_check;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    progressScreenBinding.imageView.setImageResource(iconRes);
                    int textRes = 0;
                    switch (status) {
                        case INFO:
                            textRes = R.string.ready;
                            break;
                        case ERROR:
                            textRes = R.string.try_again;
                            break;
                        case SUCCESS:
                            textRes = R.string.core_close;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    progressButton.setText(textRes);
                    progressScreenBinding.subtitleView.setText(statusState.content);
                    progressScreenBinding.titleView.setText(statusState.title);
                    return unit;
                }
                return unit;
        }
    }
}
