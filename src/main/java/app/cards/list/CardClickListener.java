/*
 * Click handler for a card list row that passes its card to one callback when the view is clicked.
 * Both kinds make the same call. The kind only changes which parameter name a null check reports,
 * so one class serves both the delete and the choose buttons.
 */
package app.cards.list;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.cards.model.CardModel;

// kind 0 handles the delete click, any other kind the choose click
public final class CardClickListener implements View.OnClickListener {

    public final int kind;
    public final Function1 callback;
    public final CardModel card;

    public CardClickListener(Function1 callback, CardModel card, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {

        // Each branch throws before invoking if the callback or the card is null, naming the
        // parameter that failed.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$onDeleteClick");
                Intrinsics.checkNotNullParameter(this.card, "$card");

                this.callback.invoke(this.card);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$onChooseClick");
                Intrinsics.checkNotNullParameter(this.card, "$card");

                this.callback.invoke(this.card);
                return;
        }
    }
}
