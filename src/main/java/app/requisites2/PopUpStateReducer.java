package app.requisites2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.binding4.CardProgressBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import referrals.binding.LinearListBinding;
import ru.selvotec.core.presentation.model.LoadingState;
import taxi.caspiy.R;
import app.context.SimpleContext;

public final class PopUpStateReducer extends Lambda implements Function1 {
    public static final PopUpStateReducer LOADED_REDUCER;
    public static final PopUpStateReducer LOADING_REDUCER;
    public final int mode;

    static {
        LOADING_REDUCER = new PopUpStateReducer(0);
        LOADED_REDUCER = new PopUpStateReducer(1);
    }

    public PopUpStateReducer(int i) {
        super(1);
        this.mode = i;
    }

    public final RequisitesPopUpState reduce(SimpleContext simpleContext) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Flag 1 tells copy$default to keep the current items, so only loadingState
                // changes.
                return RequisitesPopUpState.copy$default((RequisitesPopUpState) simpleContext.state, null, LoadingState.LOADING, 1);
            // Any mode other than 0 reaches this branch and sets LOADED.
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return RequisitesPopUpState.copy$default((RequisitesPopUpState) simpleContext.state, null, LoadingState.LOADED, 1);
        }
    }

    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                // Binding needs all three children: the progress card, the RecyclerView and the
                // title TextView; the title is only checked, not kept.
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.getView();
                int i = R.id.layout_requisites_pop_up_progress;
                View find = ViewBindings.findChildViewById(view, i);
                if (find != null) {
                    CardProgressBinding bind = CardProgressBinding.bind(find);
                    i = R.id.rv_requisites_pop_up;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = R.id.tv_requisites_pop_up_title;
                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                            return new LinearListBinding((LinearLayout) view, bind, recyclerView);
                        }
                    }
                }
                // i still holds the id of the first child that was missing, so the message names
                // that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
