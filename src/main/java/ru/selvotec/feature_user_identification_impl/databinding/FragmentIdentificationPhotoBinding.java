/*
 * Holds the identification photo screen's views, including two child bindings: a
 * CameraOverlayBinding for the camera controls and a PreviewActions for the retake/approve row.
 * bind first checks five lookups against the root, then two lookups inside the approve/reject
 * layout. If any is absent it throws a NullPointerException whose message names the layout, not
 * the missing id. When all are present it builds the child bindings and then the whole binding.
 */
package ru.selvotec.feature_user_identification_impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import identification.presentation.binding.CameraOverlayBinding;

import taxi.caspiy.R;

/**
 * The identification photo screen (fragment_identification_photo): the camera preview, the taken
 * photo, the close button, the camera controls and the retake/approve panel.
 */
public final class FragmentIdentificationPhotoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final PreviewView previewView;
    public final ImageView ivIdentificationPhotoPreview;
    public final ImageButton btnIdentificationPhotoClose;
    public final CameraOverlayBinding cameraActionsView;
    /**
     * This holds a nested binding, not a view; its layout is reached through getRoot.
     */
    public final PreviewActions previewApproveRejectView;

    public FragmentIdentificationPhotoBinding(FrameLayout rootView, PreviewView previewView, ImageView ivIdentificationPhotoPreview,
            ImageButton btnIdentificationPhotoClose, CameraOverlayBinding cameraActionsView, PreviewActions previewApproveRejectView) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.ivIdentificationPhotoPreview = ivIdentificationPhotoPreview;
        this.btnIdentificationPhotoClose = btnIdentificationPhotoClose;
        this.cameraActionsView = cameraActionsView;
        this.previewApproveRejectView = previewApproveRejectView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * All five lookups run before the single null check, so one missing view does not stop the
     * remaining lookups.
     */
    public static FragmentIdentificationPhotoBinding bind(View rootView) {
        PreviewView previewView = ViewBindings.findChildViewById(rootView, R.id.pv_identification_photo);
        ImageView preview = ViewBindings.findChildViewById(rootView, R.id.iv_identification_photo_preview);
        ImageButton close = ViewBindings.findChildViewById(rootView, R.id.btn_identification_photo_close);
        // The controls layout is kept as a plain View because CameraOverlayBinding.bind takes the
        // container and binds its own children.
        View actions = ViewBindings.findChildViewById(rootView, R.id.layout_identification_camera_actions);
        LinearLayout approveReject = ViewBindings.findChildViewById(rootView, R.id.layout_identification_photo_preview_actions);
        if (previewView == null || preview == null || close == null || actions == null || approveReject == null) {
            throw new NullPointerException("Missing required view in fragment_identification_photo");
        }
        // These are searched inside approveReject, not the root, so both buttons must be
        // descendants of that layout.
        View retake = ViewBindings.findChildViewById(approveReject, R.id.btn_identification_photo_retake);
        View approve = ViewBindings.findChildViewById(approveReject, R.id.btn_identification_photo_approve);
        if (retake == null || approve == null) {
            throw new NullPointerException("Missing required view in fragment_identification_photo");
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new FragmentIdentificationPhotoBinding((FrameLayout) rootView, previewView, preview, close,
                CameraOverlayBinding.bind(actions), new PreviewActions(approveReject, retake, approve));
    }

    /** The retake and approve buttons under a taken photo. */
    public static final class PreviewActions implements ViewBinding {
        public final LinearLayout rootView;
        public final View btnIdentificationPhotoRetake;
        public final View btnIdentificationPhotoApprove;

        /**
         * The views are stored as given, without null checks. The outer bind has already checked
         * both buttons, and they are typed as View so any clickable view type fits.
         */
        public PreviewActions(LinearLayout rootView, View btnIdentificationPhotoRetake, View btnIdentificationPhotoApprove) {
            this.rootView = rootView;
            this.btnIdentificationPhotoRetake = btnIdentificationPhotoRetake;
            this.btnIdentificationPhotoApprove = btnIdentificationPhotoApprove;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}
