/*
 * Collects the device-trust screen's four text views and its approve and reject buttons from an
 * inflated layout. Each view is kept under two names: a public field and a getter that returns the
 * same object. bind looks the views up from an id table and casts each array slot to its field's
 * type; the constructor is private, so bind is the only entry point.
 */
package ru.selvotec.feature_devices_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.SecondaryProgressButton;
import taxi.caspiy.R;

/**
 * Views of the device-trust screen (layout fragment_device_trusting); the fields carry the names
 * DeviceTrustingBinder reads, the getters those of the fragment.
 */
public final class FragmentDeviceTrustingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView subtitleView;
    public final TextView deviceNameView;
    public final TextView loginDateView;
    public final TextView locationView;
    public final SecondaryProgressButton approveButton;
    public final FilledProgressButton rejectButton;

    private FragmentDeviceTrustingBinding(LinearLayout rootView, TextView subtitleView, TextView deviceNameView, TextView loginDateView, TextView locationView, SecondaryProgressButton approveButton, FilledProgressButton rejectButton) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.deviceNameView = deviceNameView;
        this.loginDateView = loginDateView;
        this.locationView = locationView;
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
    }

    /**
     * Callers of this getter see only View; the field rootView gives the LinearLayout type.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    public TextView getTvDeviceTrustingSubtitle() {
        return subtitleView;
    }

    public TextView getTvDeviceTrustingDeviceName() {
        return deviceNameView;
    }

    public TextView getTvDeviceTrustingLoginDate() {
        return loginDateView;
    }

    public TextView getTvDeviceTrustingLocation() {
        return locationView;
    }

    public SecondaryProgressButton getBtnDeviceTrustingApprove() {
        return approveButton;
    }

    public FilledProgressButton getBtnDeviceTrustingReject() {
        return rejectButton;
    }

    public static FragmentDeviceTrustingBinding bind(View view) {
        // The order of ids fixes each view's slot, from slot 0 for the subtitle to slot 5 for the
        // reject button. The casts in the constructor call depend on that order, so a new id must
        // be added in both places.
        int[] ids = {R.id.tv_device_trusting_subtitle, R.id.tv_device_trusting_device_value, R.id.tv_device_trusting_login_date_value,
                R.id.tv_device_trusting_location_value, R.id.btn_device_trusting_approve, R.id.btn_device_trusting_reject};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The first id with no view stops the loop and is named in the message; views after it
            // are not searched.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Approve is cast to SecondaryProgressButton and reject to FilledProgressButton, so a view
        // of another class under either id fails here with a ClassCastException.
        return new FragmentDeviceTrustingBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3],
                (SecondaryProgressButton) views[4], (FilledProgressButton) views[5]);
    }
}
