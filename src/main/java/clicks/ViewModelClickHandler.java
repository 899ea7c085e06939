package clicks;

import app.ticketdetails.ReferenceAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The home rows' view-model click references under the name DispatchLambda 0/1 gives them: the kinds
 * are app.ticketdetails.ReferenceAdapter's (3 taxi system banner, 4 menu bar item, 5 banner list
 * item, 6 work home system banner button).
 */
public final class ViewModelClickHandler extends Lambda implements Function1 {
    public final ReferenceAdapter reference;

    public ViewModelClickHandler(int kind, Object viewModel) {
        super(1);
        this.reference = new ReferenceAdapter(kind, viewModel);
    }

    @Override
    public final Object invoke(Object item) {
        return reference.invoke(item);
    }
}
