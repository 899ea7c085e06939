/*
 * Holds four shared reducers for the TIN editing state and, for any other index, the code that
 * builds the screen's view binding. Indexes 0 and 2 move the state to LOADING, indexes 1 and 3
 * move it to LOADED, and each keeps the current TIN. invoke routes by index, passing a
 * SimpleContext to the reducers and a Fragment with a created view to the binding path. The
 * binding path looks up each required child in a fixed order and throws, naming the first missing
 * id, when one is absent.
 */
package tin.editing;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import bz.TinEditingBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import app.binding4.CardProgressBinding;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;

import taxi.caspiy.R;

import app.context.SimpleContext;

public final class TinEditingViewBinder extends Lambda implements Function1 {
    /**
     * Instances 0 and 2 behave the same, as do 1 and 3; each reducer differs only in the loading
     * value it writes.
     */
    public static final TinEditingViewBinder LOADING_REDUCER = new TinEditingViewBinder(0);
    public static final TinEditingViewBinder LOADED_REDUCER = new TinEditingViewBinder(1);
    public static final TinEditingViewBinder LOADING_REDUCER_ALT = new TinEditingViewBinder(2);
    public static final TinEditingViewBinder LOADED_REDUCER_ALT = new TinEditingViewBinder(3);
    public final int index;

    public TinEditingViewBinder(int index) {
        super(1);
        this.index = index;
    }

    /**
     * The context's state must be a TinEditingState or the cast throws; mask 2 keeps the current
     * TIN, so the null passed in for it is never used.
     */
    public final TinEditingState reduce(SimpleContext simpleContext) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TinEditingState.copy$default((TinEditingState) simpleContext.state, LoadingState.LOADING, null, 2);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TinEditingState.copy$default((TinEditingState) simpleContext.state, LoadingState.LOADED, null, 2);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TinEditingState.copy$default((TinEditingState) simpleContext.state, LoadingState.LOADING, null, 2);
            // Index 3 and any higher index land here and write LOADED.
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TinEditingState.copy$default((TinEditingState) simpleContext.state, LoadingState.LOADED, null, 2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 to 3 are reducers that take a SimpleContext; every other index treats the
        // argument as a Fragment.
        switch (this.index) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default:
                // Builds the view binding from the fragment's view
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view yet, so this path must run only
                // after the view is created.
                View view = fragment.requireView();
                // viewId always holds either the id being looked up or the first id found missing,
                // so the exception below can name it.
                int viewId = R.id.btn_tin_editing_save;
                FilledProgressButton filledProgressButton = (FilledProgressButton) ViewBindings.findChildViewById(view, viewId);
                if (filledProgressButton != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_tin_editing_Input);
                    if (textInputEditText != null) {
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guide_tin_editing_left);
                        if (guideline != null) {
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guide_tin_editing_right);
                            if (guideline2 != null) {
                                View progressView = ViewBindings.findChildViewById(view, R.id.layout_tin_editing_progress);
                                if (progressView != null) {
                                    // The progress layout is wrapped in its own nested binding
                                    // rather than kept as a plain view.
                                    CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_tin_editing_content);
                                    if (linearLayout != null) {
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_tin_editing);
                                        if (materialToolbar != null) {
                                            // The id is set before the lookup, so a missing input
                                            // layout falls through and is reported under its own
                                            // id.
                                            viewId = R.id.til_tin_editing;
                                            AppTextInputLayout appTextInputLayout = (AppTextInputLayout) ViewBindings.findChildViewById(view, viewId);
                                            if (appTextInputLayout != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root must be one or this throws
                                                // ClassCastException.
                                                return new TinEditingBinding((ConstraintLayout) view, filledProgressButton, textInputEditText, progressBinding, materialToolbar, appTextInputLayout);
                                            }
                                        } else {
                                            // Each else branch records the id that failed, so the
                                            // message names the first missing child in lookup
                                            // order.
                                            viewId = R.id.tb_tin_editing;
                                        }
                                    } else {
                                        viewId = R.id.ll_tin_editing_content;
                                    }
                                } else {
                                    viewId = R.id.layout_tin_editing_progress;
                                }
                            } else {
                                viewId = R.id.guide_tin_editing_right;
                            }
                        } else {
                            viewId = R.id.guide_tin_editing_left;
                        }
                    } else {
                        viewId = R.id.et_tin_editing_Input;
                    }
                }
                // Every failed lookup ends here, including the save button, whose id is still held
                // in viewId; getResourceName turns the id into a readable resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }
}
