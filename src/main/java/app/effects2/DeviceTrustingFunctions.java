/*
 * Small functions for the device trusting screen, each chosen by a variant number. Variants 0 to 3
 * are reducers: each takes a reduce scope, reads its current view state and returns a copy with
 * only the loading state changed. Any other variant treats its argument as a fragment. It builds a
 * card binding by finding each required child view under the fragment's root, and fails with the
 * resource name if one is absent. The four static instances cover the reducer variants and can be
 * shared, since an instance holds nothing but its variant.
 */
package app.effects2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.context.SimpleContext;

import app.ui.binding3.DocumentCardBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.SecondaryProgressButton;
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingState;

import taxi.caspiy.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class DeviceTrustingFunctions extends Lambda implements Function1 {
    public final int variant;
    public static final DeviceTrustingFunctions approveReducer = new DeviceTrustingFunctions(0);
    /**
     * The field order differs from the numbers: reject is 2 and clear is 1. Go by the constructor
     * argument, not the position, to tell which branch runs.
     */
    public static final DeviceTrustingFunctions rejectReducer = new DeviceTrustingFunctions(2);
    public static final DeviceTrustingFunctions clearReducer = new DeviceTrustingFunctions(1);
    /**
     * Variant 3 has no case in reduce, so it falls to the default, which sets NONE. That is the
     * same result as clearReducer.
     */
    public static final DeviceTrustingFunctions resetReducer = new DeviceTrustingFunctions(3);

    /**
     * The scope must be non-null; each branch checks it before its state is read. The state is
     * cast to DeviceTrustingViewState, so a scope holding another state type throws
     * ClassCastException. Only the loading state passed to copy differs: 0 gives APPROVING, 2
     * gives REJECTING, and 1 or any other value gives NONE.
     */
    public final DeviceTrustingViewState reduce(SimpleContext scope) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                return DeviceTrustingViewState.copy((DeviceTrustingViewState) scope.state, DeviceTrustingState.LoadingState.APPROVING);
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                return DeviceTrustingViewState.copy((DeviceTrustingViewState) scope.state, DeviceTrustingState.LoadingState.NONE);
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                return DeviceTrustingViewState.copy((DeviceTrustingViewState) scope.state, DeviceTrustingState.LoadingState.REJECTING);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                return DeviceTrustingViewState.copy((DeviceTrustingViewState) scope.state, DeviceTrustingState.LoadingState.NONE);
        }
    }

    /**
     * Variants 0 to 3 cast the argument to a reduce scope and return the new state. Every other
     * variant expects a Fragment and returns a card binding, so passing the wrong argument type
     * throws ClassCastException.
     */
    @Override // functions.Function1
    public final Object invoke(Object p0) {
        int i = this.variant;
        Object obj = p0;
        switch (i) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default:
                // The fragment must have a view, because requireView throws IllegalStateException
                // when it has none. This branch therefore only works while the fragment's view
                // exists.
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View rootView = fragment.requireView();
                // i2 always holds the ID being looked up, so when a lookup returns null the
                // exception after the nested ifs names exactly the missing view. For example, if
                // the approve button is found but the reject button is not, i2 is
                // btn_device_trusting_reject when control falls out.
                int i2 = R.id.btn_device_trusting_approve;
                SecondaryProgressButton btnDeviceTrustingApprove = (SecondaryProgressButton) ViewBindings.findChildViewById(rootView, R.id.btn_device_trusting_approve);
                if (btnDeviceTrustingApprove != null) {
                    i2 = R.id.btn_device_trusting_reject;
                    FilledProgressButton btnDeviceTrustingReject = (FilledProgressButton) ViewBindings.findChildViewById(rootView, R.id.btn_device_trusting_reject);
                    if (btnDeviceTrustingReject != null) {
                        i2 = R.id.tv_device_trusting_device_title;
                        TextView tvDeviceTrustingDeviceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_device_title);
                        if (tvDeviceTrustingDeviceTitle != null) {
                            i2 = R.id.tv_device_trusting_device_value;
                            TextView tvDeviceTrustingDeviceValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_device_value);
                            if (tvDeviceTrustingDeviceValue != null) {
                                i2 = R.id.tv_device_trusting_location_title;
                                TextView tvDeviceTrustingLocationTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_location_title);
                                if (tvDeviceTrustingLocationTitle != null) {
                                    i2 = R.id.tv_device_trusting_location_value;
                                    TextView tvDeviceTrustingLocationValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_location_value);
                                    if (tvDeviceTrustingLocationValue != null) {
                                        i2 = R.id.tv_device_trusting_login_date_title;
                                        TextView tvDeviceTrustingLoginDateTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_login_date_title);
                                        if (tvDeviceTrustingLoginDateTitle != null) {
                                            i2 = R.id.tv_device_trusting_login_date_value;
                                            TextView tvDeviceTrustingLoginDateValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_login_date_value);
                                            if (tvDeviceTrustingLoginDateValue != null) {
                                                i2 = R.id.tv_device_trusting_subtitle;
                                                TextView tvDeviceTrustingSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_subtitle);
                                                if (tvDeviceTrustingSubtitle != null) {
                                                    i2 = R.id.tv_device_trusting_title;
                                                    TextView tvDeviceTrustingTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_title);
                                                    if (tvDeviceTrustingTitle != null) {
                                                        // The root itself must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                        // The four title views must exist for this line to
                                                        // be reached, but they are not passed to the
                                                        // binding. Only the two buttons, the three value
                                                        // views and the subtitle are kept.
                                                        return new DocumentCardBinding(constraintLayout, btnDeviceTrustingApprove, btnDeviceTrustingReject, tvDeviceTrustingDeviceValue, tvDeviceTrustingLocationValue, tvDeviceTrustingLoginDateValue, tvDeviceTrustingSubtitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the numeric
                // ID in i2 into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
        }
    }

    /**
     * super(1) gives the Kotlin lambda base an arity of one, which matches Function1.
     */
    public DeviceTrustingFunctions(int i) {
        super(1);
        this.variant = i;
    }
}
