package actions;

import app.injection2.ActionFunctionAdapter;
import app.payment.ui.ChannelViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The home rows' view-model actions under the name DispatchLambda 0/1 gives them: the kinds are
 * app.injection2.ActionFunctionAdapter's (2 withdraw, 3 balance, 4 application, 5 system banner FAQ).
 */
public final class ViewModelAction extends Lambda implements Function1 {
    public final ActionFunctionAdapter reference;

    public ViewModelAction(int kind, ChannelViewModel viewModel) {
        super(1);
        this.reference = new ActionFunctionAdapter(kind, viewModel);
    }

    @Override
    public final Object invoke(Object item) {
        return reference.invoke(item);
    }
}
