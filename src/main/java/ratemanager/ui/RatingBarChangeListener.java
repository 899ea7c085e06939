/*
 * Rating bar listener that forwards every rating change to the fragment's view model. Each change,
 * whether or not it came from the user, starts an intent that runs emitFloat with the new rating
 * value.
 */
package ratemanager.ui;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.context.ContextProvider;
import app.rating.FloatEmitFlowKt;
import kotlin.coroutines.Continuation;
import app.rating.RateManagerViewModel;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;

public final class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateManagerFragment fragment;

    public RatingBarChangeListener(RateManagerFragment rateManagerFragment) {
        this.fragment = rateManagerFragment;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        KProperty[] properties = RateManagerFragment.delegatedProperties;
        RateManagerFragment rateManagerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(rateManagerFragment, "this$0");
        // viewModel is read through its lazy holder on each change, and the rating float is
        // captured as the bar reports it, with no rounding.
        RateManagerViewModel rateManagerViewModel = (RateManagerViewModel) rateManagerFragment.viewModel.getValue();
        rateManagerViewModel.getClass();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(rateManagerViewModel, true, (context, continuation) -> FloatEmitFlowKt.emitFloat((ContextProvider) context, rating, (Continuation) continuation));
    }
}
