package app.functions;

import app.context.SimpleContext;
import app.rating.RateManagerState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer of the answer rating screen (app.rating.TextEmitFlow): stores the dissatisfaction text
 * as typed; mask 13 keeps ticketId, rating and isSending.
 */
public final class SetOrderedPlacesText extends Lambda implements Function1 {
    public final String text;

    public SetOrderedPlacesText(String text) {
        super(1);
        this.text = text;
    }

    @Override
    public final Object invoke(Object o) {
        SimpleContext context = (SimpleContext) o;
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        return RateManagerState.copy((RateManagerState) context.state, text, null, false, 13);
    }
}
