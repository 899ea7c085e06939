/*
 * Reducer over a SimpleContext that stores a new rating in the current RateManagerState.
 */
package app.rating;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SetRatingReducer extends Lambda implements Function1 {
    public final float rating;

    public SetRatingReducer(float rating) {
        super(1);
        this.rating = rating;
    }

    @Override
    public final Object invoke(Object o) {
        SimpleContext context = (SimpleContext) o;
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        // The cast truncates toward zero: 4.7f becomes 4 and clears the text, while 3.9f becomes 3
        // and keeps it.
        int ratingValue = (int) rating;
        // Mask 9 keeps ticketId and isSending from the state, so the false argument is ignored.
        RateManagerState state = (RateManagerState) context.state;
        // Ratings above 3 clear the dissatisfaction text
        return RateManagerState.copy(state, ratingValue > 3 ? "" : state.dissatisfactionText, ratingValue, false, 9);
    }
}
