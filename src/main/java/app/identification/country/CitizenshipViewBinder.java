/*
 * Function object with three roles, selected by kind. Kinds 0 and 1 are Orbit reducers that copy
 * the citizenship state with isLoading set to true or false, and they are kept as two shared
 * static instances. Any other kind binds a fragment's root view to an IdentificationListBinding.
 * It looks up each required child view in a fixed order and fails on the first one that is
 * missing.
 */
package app.identification.country;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

import taxi.caspiy.R;

import app.binding4.CardProgressBinding;
import app.binding4.ContainerBinding;

import app.context.SimpleContext;

import identification.presentation.binding.IdentificationListBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class CitizenshipViewBinder extends Lambda implements Function1 {
    public static final CitizenshipViewBinder showLoadingReducer = new CitizenshipViewBinder(0);
    public static final CitizenshipViewBinder hideLoadingReducer = new CitizenshipViewBinder(1);
    /**
     * 0 sets loading on, 1 sets it off, and any other value binds views.
     */
    public final int kind;

    public CitizenshipViewBinder(int i) {
        super(1);
        this.kind = i;
    }

    public final IdentificationCitizenshipState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 3 sets bits 1 and 2, so items and progress come from the old state and only
                // isLoading comes from the argument. For example, (list, p, false) becomes (list,
                // p, true).
                return IdentificationCitizenshipState.copy((IdentificationCitizenshipState) simpleContext.state, null, true, 3);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Same mask 3, but with false, which clears the loading flag and keeps items and
                // progress.
                return IdentificationCitizenshipState.copy((IdentificationCitizenshipState) simpleContext.state, null, false, 3);
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                // Binder role. requireView throws if the fragment has no view, so this can only
                // run once the view exists.
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // i holds the ID of the view currently being looked up, so the exception at the
                // end can name whichever view was missing.
                int i = R.id.layout_identification_button_citizenship_continue;
                View findViewById = ViewBindings.findChildViewById(view, R.id.layout_identification_button_citizenship_continue);
                if (findViewById != null) {
                    // The continue-button container is wrapped in its own nested binding.
                    ContainerBinding containerBinding = ContainerBinding.bindButton(findViewById);
                    int i2 = R.id.layout_identification_citizenship_progress;
                    View findViewById2 = ViewBindings.findChildViewById(view, R.id.layout_identification_citizenship_progress);
                    if (findViewById2 != null) {
                        CardProgressBinding bind = CardProgressBinding.bind(findViewById2);
                        int i3 = R.id.rv_identification_citizenship;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_identification_citizenship);
                        if (recyclerView != null) {
                            int i4 = R.id.tb_identification_citizenship;
                            IdentificationProgressToolbar identificationProgressToolbar = (IdentificationProgressToolbar) ViewBindings.findChildViewById(view, R.id.tb_identification_citizenship);
                            if (identificationProgressToolbar != null) {
                                // The title TextView is only checked for presence and is not
                                // stored in the binding.
                                i4 = R.id.tv_identification_citizenship_title;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_identification_citizenship_title)) != null) {
                                    // The root view is cast to ConstraintLayout, so a root of
                                    // another type throws ClassCastException.
                                    return new IdentificationListBinding((ConstraintLayout) view, containerBinding, bind, recyclerView, identificationProgressToolbar);
                                }
                            }
                            // Reached when the toolbar or the title is missing; i4 holds the ID of
                            // whichever lookup failed.
                            i = i4;
                        } else {
                            i = i3;
                        }
                    } else {
                        i = i2;
                    }
                }
                // If the RecyclerView is absent, for example, i still holds
                // rv_identification_citizenship and the message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
