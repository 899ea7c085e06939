/*
 * Boolean callback whose effect is picked by kind. Kind 0 turns the torch on or off. Kind 1 shows
 * or hides the photo preview and switches the camera binding. Other kinds set the send button's
 * loading state and the reshoot button's enabled state. invoke unboxes the argument, applies it
 * and returns Unit for every kind.
 */
package app.orders3;

import android.view.View;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import app.camera.LifecycleCameraBinder;
import com.google.android.material.button.MaterialButton;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;

public final class WorkTimeSheetToggle extends Lambda implements Function1 {

    public final int kind;
	public final WorkTimeSheetVerificationFragment fragment;

    public WorkTimeSheetToggle(WorkTimeSheetVerificationFragment fragment, int kind) {
    	super(1);
        this.kind = kind;
    	this.fragment = fragment;
    }

    public final void applyToggle(boolean state) {
    	WorkTimeSheetVerificationFragment fragment = this.fragment;
    	switch(kind) {
    	case 0 :
	        // If no camera is bound or it has no control, the torch request is silently dropped.
	        Camera cameraProvider = ((LifecycleCameraBinder) fragment.cameraController.getValue()).lifecycleCamera;
	        if (cameraProvider != null) {
	        	CameraControl control = cameraProvider.getCameraControl();
	            if (control != null) {
	                control.enableTorch(state);
	            }
	        }
	        break;
		case 1 :
			View previewContainer = fragment.getBinding().cameraContainer;
			Intrinsics.checkNotNullExpressionValue(previewContainer, "clWorkTimeSheetVerificationPreview");
			// 0 is View.VISIBLE and 8 is View.GONE.
			previewContainer.setVisibility(state ? 0 : 8);
			Lazy cameraController = fragment.cameraController;
			// While the preview is shown, all camera use cases are unbound, so the live feed
			// stops. Hiding the preview binds the back camera again.
			if (state) {
				ProcessCameraProvider camera = ((LifecycleCameraBinder)cameraController.getValue()).cameraProvider;
			    if (camera != null) {
			            camera.unbindAll();
			    }
			}
			else {
				LifecycleCameraBinder binder = (LifecycleCameraBinder)cameraController.getValue();
				CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
				Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");
				binder.bind(backCamera);
			}
			break;
		default :
			FilledProgressButton sendButton = fragment.getBinding().paymentButton;
			// Loading and reshoot-enabled are always opposite, so reshoot is disabled for as long
			// as sending shows as loading.
			sendButton.setLoading(state);
			MaterialButton reshootButton = fragment.getBinding().actionButton;
			reshootButton.setEnabled(!state);
		}
    }

    @Override
    public final Object invoke(Object value) {
    	// A null argument fails on unboxing with NullPointerException.
    	applyToggle((Boolean)value);
        switch(kind) {
        case 0 :
        	return Unit.INSTANCE;
        case 1 :
        	return Unit.INSTANCE;
        default :
            return Unit.INSTANCE;
        }

    }
}
