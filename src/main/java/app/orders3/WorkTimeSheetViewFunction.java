/*
 * One-argument function whose role is picked by kind and shared through six static instances. Kind
 * 0 accepts an image capture error and does nothing else. Kinds 1 to 5 are reducers that copy the
 * current verification state with three flags changed or kept. Any other kind builds the screen
 * binding from a fragment's root view by looking up each child view by id and failing on the first
 * one that is missing.
 */
package app.orders3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import bindings2.ScreenBinding;
import androidx.camera.core.ImageCaptureException;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import app.context.SimpleContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core.view.FilledProgressButton;
import taxi.caspiy.R;
import androidx.viewbinding.ViewBindings;

public final class WorkTimeSheetViewFunction extends Lambda implements Function1 {

	/**
	 * Used as the capture-error callback; it only checks the exception for null.
	 */
	public static final WorkTimeSheetViewFunction NO_OP = new WorkTimeSheetViewFunction(0);

   public static final WorkTimeSheetViewFunction RESET_STATE = new WorkTimeSheetViewFunction(1);

   public static final WorkTimeSheetViewFunction SENDING_STATE = new WorkTimeSheetViewFunction(2);

   public static final WorkTimeSheetViewFunction RESET_SENDING = new WorkTimeSheetViewFunction(3);

   public static final WorkTimeSheetViewFunction TOGGLE_TORCH = new WorkTimeSheetViewFunction(4);

   public static final WorkTimeSheetViewFunction SHOW_PREVIEW = new WorkTimeSheetViewFunction(5);

	/**
	 * Selects the branch in both reduce and invoke; values above 5 reach the view-binding branch
	 * of invoke.
	 */
	public final int kind;

	public WorkTimeSheetViewFunction(int kind) {
		super(1);
		this.kind = kind;
	}

	// The last argument of copy is a mask of the fields taken over from the current state.
	public final WorkTimeSheetVerificationState reduce(SimpleContext reduce) {
		WorkTimeSheetVerificationState initialState;
		switch(kind) {
		case 1 :
			Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
			initialState = (WorkTimeSheetVerificationState) reduce.state;
	         // Mask 1 sets only bit 0, so the first flag (torch, as the toggle case below shows)
	         // is kept. The second and third flags are both written as false.
	         return WorkTimeSheetVerificationState.copy(initialState, false, false, false, 1);
		case 2 :
			Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
			initialState = (WorkTimeSheetVerificationState) reduce.state;
	         // Mask 3 sets bits 0 and 1, so torch and the second flag are kept and only the third
	         // flag is written, here as true.
	         return WorkTimeSheetVerificationState.copy(initialState, false, false, true, 3);
		case 3 :
			Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
			initialState = (WorkTimeSheetVerificationState) reduce.state;
	         // Same mask as the case above, but the third flag is written as false, undoing it.
	         return WorkTimeSheetVerificationState.copy(initialState, false, false, false, 3);
		case 4 :
			Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
			initialState = (WorkTimeSheetVerificationState) reduce.state;
	         // Mask 6 sets bits 1 and 2, so only the first flag is written: the negation of
	         // isTorchEnabled, e.g. false becomes true.
	         return WorkTimeSheetVerificationState.copy(initialState, !initialState.isTorchEnabled, false, false, 6);
		}

		// Reached by kind 5 and by any kind not matched above.
		Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
        initialState = (WorkTimeSheetVerificationState) reduce.state;

        // Mask 5 sets bits 0 and 2, so only the second flag is written, as true. Torch and the
        // third flag keep their values.
        return WorkTimeSheetVerificationState.copy(initialState, false, true, false, 5);
	}

	@Override
	public final Object invoke(Object object) {
		switch(kind) {
		case 0 :
			// A non-ImageCaptureException argument fails the cast; a null one fails the check.
			Intrinsics.checkNotNullParameter((ImageCaptureException) object, "it");
			return Unit.INSTANCE;
		case 1 :
			return reduce((SimpleContext)object);
		case 2 :
			return reduce((SimpleContext)object);
		case 3 :
			return reduce((SimpleContext)object);
		case 4 :
			return reduce((SimpleContext)object);
		case 5 :
			return reduce((SimpleContext)object);
		}

		// Every kind above 5 treats the argument as a fragment and binds its view.
		Fragment fragment = (Fragment)object;
		Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();

        // Views are looked up one after another, with id always holding the one being searched. On
        // the first null, control drops past the nested blocks with that id still set.
        int id = R.id.btn_work_time_sheet_verification_flashlight;
        ImageButton flashlightButton = (ImageButton) ViewBindings.findChildViewById(view, id);

        if (flashlightButton != null) {
           id = R.id.btn_work_time_sheet_verification_reshoot;
           MaterialButton reshootButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
          if (reshootButton != null) {
             id = R.id.btn_work_time_sheet_verification_send;
             FilledProgressButton sendButton = (FilledProgressButton) ViewBindings.findChildViewById(view, id);
             if (sendButton != null) {
                id = R.id.btn_work_time_sheet_verification_shoot;
                ImageButton shootButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (shootButton != null) {
                   id = R.id.cl_work_time_sheet_verification_preview;
                   ConstraintLayout previewContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                   if (previewContainer != null) {
                      id = R.id.imv_work_time_sheet_verification_preview;
                      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, id);
                      if (previewImage != null) {
                         id = R.id.pv_work_time_sheet_verification_preview;
                         PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, id);
                         if (previewView != null ) {
                     	     id = R.id.tb_work_time_sheet_verification;
                     	     MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                     	    if (toolbar != null) {

                                 // The root view is cast to ConstraintLayout, so the fragment's
                                 // root must be one.
                                 return new ScreenBinding((ConstraintLayout) view, flashlightButton, reshootButton, sendButton, shootButton, previewContainer, previewImage, previewView, toolbar);
                     	       }
                           }
                        }
                     }
                  }
               }
            }
         }

         // The message names the resource of the first missing view.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

}
