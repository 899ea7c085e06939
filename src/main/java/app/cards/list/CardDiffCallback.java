/*
 * Tells DiffUtil how to match and compare items of two list kinds, chosen by kind. Saved cards
 * match by cardId and can report a mode or selection change as a payload. Editor blocks match by
 * identity or equal data and never carry a payload.
 */
package app.cards.list;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import work.upstarts.editorjskit.models.EJBlock;

import app.cards.model.CardModel;

// kind 0 compares saved cards, any other kind compares editor blocks
public final class CardDiffCallback extends DiffUtil.ItemCallback {

    public final int kind;

    public CardDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                return Intrinsics.areEqual(oldItem, newItem);
            default:
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Kind 0 casts both items to CardModel, so it throws ClassCastException if given anything
        // else.
        switch (kind) {
            case 0: {
                CardModel oldCard = (CardModel) oldItem;
                CardModel newCard = (CardModel) newItem;
                return Intrinsics.areEqual(oldCard.cardId, newCard.cardId);
            }
            default:
                // The same reference returns early; otherwise both items must be EJBlock with
                // null-safe equal getData().
                if (oldItem == newItem) {
                    return true;
                }
                return newItem instanceof EJBlock && oldItem instanceof EJBlock
                        && Intrinsics.areEqual(((EJBlock) oldItem).getData(), ((EJBlock) newItem).getData());
        }
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                CardModel oldCard = (CardModel) oldItem;
                CardModel newCard = (CardModel) newItem;
                // Example: the same card with selected going from false to true and mode unchanged
                // gives the payload string. A null result lets RecyclerView rebind the whole item.
                return
                        oldCard.mode != newCard.mode || oldCard.selected != newCard.selected ? "PAYLOAD_CHANGE_MODE" : null;
            }
            default:
                return null;
        }
    }
}
