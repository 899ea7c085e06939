/*
 * No-argument callback whose behavior is picked by kind, so one class serves as several lambdas of
 * the verification fragment. Kind 0 builds the camera view over the fragment's activity and
 * preview. Kinds 1 to 4 run a view model click handler or take a picture, then return Unit. Any
 * other kind builds the view model factory from the bidId argument.
 */
package app.orders3;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import app.camera.LifecycleCameraBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import app.signin.AssistedFactoryProvider;
import app.payment.ui.ViewModelFactory;
import app.binding6.EffectRetryAction;

import java.io.File;

public final class WorkTimeSheetAction extends Lambda implements Function0 {

	public final int kind;
	public final WorkTimeSheetVerificationFragment fragment;

    public WorkTimeSheetAction(WorkTimeSheetVerificationFragment fragment, int kind) {
    	super(0);
    	this.kind = kind;
    	this.fragment = fragment;
	}

    /**
     * Shared body for kinds 1 to 4: 1 toggles the flashlight, 2 takes a photo and 3 reshoots. Kind
     * 4, like any unmatched kind, falls to the send branch.
     */
    public final void runAction() {
    	WorkTimeSheetVerificationFragment fragment = this.fragment;

    	switch(kind) {
    	case 1 :
    		OrderViewModel viewModel = fragment.createViewModel();
	     	viewModel.getClass();
	     	viewModel.onFlashlightClick();
	    	break;
    	case 2 :
        	fragment.getClass();
        	// The photo goes to a fixed file name in the cache directory, so each shot overwrites
        	// the previous one.
        	File file = new File(fragment.requireContext().getCacheDir(), "worktimesheet.jpeg");
        	LifecycleCameraBinder cameraBinder = (LifecycleCameraBinder) fragment.cameraController.getValue();
	        WorkTimeSheetViewFunction viewFunction = WorkTimeSheetViewFunction.NO_OP;
	        // Capture errors go to NO_OP, which does nothing beyond a null check. The effect
	        // action receives the fragment, kind 2 and the same output file.
	        cameraBinder.takePicture(file, viewFunction, new EffectRetryAction(fragment, 2, file));
	        break;
    	case 3 :
    		viewModel = fragment.createViewModel();
    		viewModel.getClass();
    		viewModel.onReshootClick();
    		break;
    	default :
    		viewModel = fragment.createViewModel();
    		viewModel.getClass();
    		viewModel.onSendClick();
    		break;
    	}
    }

    @Override
    public final Object invoke() {
    	Unit unit = Unit.INSTANCE;

    	WorkTimeSheetVerificationFragment fragment = this.fragment;

    	switch(kind) {
    	case 0 :
    		FragmentActivity activity = fragment.requireActivity();
    		PreviewView preview = fragment.getBinding().cameraPreview;
    		return new WorkTimeSheetCameraView(fragment, activity, preview);
    	case 1 :
    		runAction();
    		return unit;
    	case 2 :
    		runAction();
    		return unit;
    	case 3 :
    		runAction();
    		return unit;
    	case 4 :
    		runAction();
    		return unit;
    	default :
    		// Any kind outside 0 to 4 lands here. bidId must be present in the fragment arguments,
    		// otherwise IllegalStateException is thrown before any factory is built.
    		String bidId = fragment.requireArguments().getString("bidId");

            if (bidId == null) {
                throw new IllegalStateException("bidId can not be null".toString());
            }
            return new ViewModelFactory(new AssistedFactoryProvider(fragment, 6, bidId));
    	}
	}
}
