/*
 * Several small functions share this one class, and caseIndex picks which one runs. Indexes 0 to 3
 * are state reducers: each takes the current FullNameEditingState from a SimpleContext and returns
 * a copy in which only the loading state changes. Indexes 0 and 2 set LOADING, and 1 and 3 set
 * LOADED. Any other index binds a fragment's inflated view into a FullNameEditingBinding instead,
 * looking up each required child by ID and throwing as soon as one is absent. The four static
 * instances hold nothing but their index, so they can be shared and reused.
 */
package app.injection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;

import taxi.caspiy.R;

import kotlin.jvm.internal.Intrinsics;
import fullnamebinding.FullNameEditingBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;
import app.binding4.CardProgressBinding;
import androidx.viewbinding.ViewBindings;

public final class FullNameEditingBinder extends Lambda implements Function1 {
    public static final FullNameEditingBinder LOADING_STATE_REDUCER = new FullNameEditingBinder(0);
    public static final FullNameEditingBinder LOADED_STATE_REDUCER = new FullNameEditingBinder(1);
    public static final FullNameEditingBinder LOADING_STATE_REDUCER_ALT = new FullNameEditingBinder(2);
    public static final FullNameEditingBinder LOADED_STATE_REDUCER_ALT = new FullNameEditingBinder(3);
    /**
     * Fixed at construction and read by both reduce and invoke; an index of 4 or more reaches only
     * the binding branch of invoke.
     */
    public final int caseIndex;

    public FullNameEditingBinder(int i) {
        super(1);
        this.caseIndex = i;
    }

    /**
     * Mask 14 is binary 1110, so copy$default keeps firstName, lastName and middleName from the
     * current state and replaces only loadingState; for index 0, the state (NONE, "Ann", "Lee",
     * "") becomes (LOADING, "Ann", "Lee", ""). The cast throws ClassCastException if the context
     * holds a different state type.
     */
    public final FullNameEditingState reduce(SimpleContext simpleContext) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext.state, LoadingState.LOADING, null, null, null, 14);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext.state, LoadingState.LOADED, null, null, null, 14);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext.state, LoadingState.LOADING, null, null, null, 14);
            // The default branch covers index 3 and also any other index, so calling reduce
            // directly on an instance with index 4 would set LOADED.
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return FullNameEditingState.copy$default((FullNameEditingState) simpleContext.state, LoadingState.LOADED, null, null, null, 14);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // For indexes 0 to 3 the argument must be a SimpleContext. For any other index it must be
        // a Fragment whose view already exists, because requireView throws when the fragment has
        // no view.
        switch (this.caseIndex) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default: {
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // Before each lookup, i is set to the ID being looked up, so when a lookup returns
                // null the error below names exactly the view that is missing.
                int i = R.id.btn_full_name_editing_save;
                FilledProgressButton button = (FilledProgressButton) ViewBindings.findChildViewById(view, R.id.btn_full_name_editing_save);
                if (button != null) {
                    i = R.id.et_full_name_editing_firstname;
                    TextInputEditText firstnameInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_full_name_editing_firstname);
                    if (firstnameInput != null) {
                        i = R.id.et_full_name_editing_lastname;
                        TextInputEditText lastnameInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_full_name_editing_lastname);
                        if (lastnameInput != null) {
                            i = R.id.et_full_name_editing_middlename;
                            TextInputEditText middlenameInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_full_name_editing_middlename);
                            if (middlenameInput != null) {
                                i = R.id.guide_full_name_editing_left;
                                // The two guidelines, and the content LinearLayout further down,
                                // are only checked for presence; the binding does not store them.
                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_full_name_editing_left) != null) {
                                    i = R.id.guide_full_name_editing_right;
                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_full_name_editing_right) != null) {
                                        i = R.id.layout_full_name_editing_progress;
                                        View progressView = ViewBindings.findChildViewById(view, R.id.layout_full_name_editing_progress);
                                        if (progressView != null) {
                                            // The progress container gets its own nested binding,
                                            // which is then passed into the outer binding.
                                            CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                                            i = R.id.ll_full_name_editing_content;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_full_name_editing_content) != null) {
                                                i = R.id.tb_full_name_editing;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_full_name_editing);
                                                if (toolbar != null) {
                                                    i = R.id.til_full_name_editing_firstname;
                                                    AppTextInputLayout firstnameLayout = (AppTextInputLayout) ViewBindings.findChildViewById(view, R.id.til_full_name_editing_firstname);
                                                    if (firstnameLayout != null) {
                                                        i = R.id.til_full_name_editing_lastname;
                                                        AppTextInputLayout lastnameLayout = (AppTextInputLayout) ViewBindings.findChildViewById(view, R.id.til_full_name_editing_lastname);
                                                        if (lastnameLayout != null) {
                                                            i = R.id.til_full_name_editing_middlename;
                                                            AppTextInputLayout middlenameLayout = (AppTextInputLayout) ViewBindings.findChildViewById(view, R.id.til_full_name_editing_middlename);
                                                            if (middlenameLayout != null) {
                                                                // The root view is cast to ConstraintLayout, so a
                                                                // layout with a different root type throws
                                                                // ClassCastException here.
                                                                return new FullNameEditingBinding((ConstraintLayout) view, button,
                                                                        firstnameInput, lastnameInput, middlenameInput, progressBinding, toolbar,
                                                                        firstnameLayout, lastnameLayout, middlenameLayout);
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
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns i into the
                // resource's name for the message, which names tb_full_name_editing when the
                // toolbar is the view that is absent.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
