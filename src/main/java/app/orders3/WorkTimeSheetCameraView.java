/*
 * Camera binder with two constructors that differ in the lifecycle owner. Kind 0 is for the work
 * time sheet fragment and kind 1 for the identification photo fragment. Both hand activity, owner
 * and preview to the superclass first.
 */
package app.orders3;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import app.camera.LifecycleCameraBinder;
import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;

public final class WorkTimeSheetCameraView extends LifecycleCameraBinder {

	public final int kind;

	public WorkTimeSheetCameraView(WorkTimeSheetVerificationFragment fragment, FragmentActivity activity, PreviewView view) {
		super(activity, fragment, view);
		this.kind = 0;

     	// This null check runs only after the superclass has already received the view.
     	Intrinsics.checkNotNull(view);
	}

	public WorkTimeSheetCameraView(FragmentActivity activity, IdentificationPhotoFragment fragment, PreviewView view) {
		super(activity, fragment, view);
		this.kind = 1;

		Intrinsics.checkNotNullParameter(fragment, "lifecycleOwner");
	}
}
