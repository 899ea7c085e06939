/*
 * Holds four immutable fields: ticket id, dissatisfaction text, nullable rating and a sending
 * flag. copy builds a new instance from an existing one, with a bitmask choosing which fields keep
 * their old values. equals, hashCode and toString cover all four fields.
 */
package app.rating;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import unnamed.StringHelper;

public final class RateManagerState {
    public final String ticketId;
    public final String dissatisfactionText;
    public final Integer rating;
    public final boolean isSending;

    /**
     * Only dissatisfactionText is null-checked here, but hashCode calls ticketId.hashCode(), so it
     * throws for a null ticketId.
     */
    public RateManagerState(String ticketId, String dissatisfactionText, Integer rating, boolean isSending) {
        Intrinsics.checkNotNullParameter(dissatisfactionText, "dissatisfactionText");
        this.ticketId = ticketId;
        this.dissatisfactionText = dissatisfactionText;
        this.rating = rating;
        this.isSending = isSending;
    }

    /**
     * Bits 1, 2, 4 and 8 keep ticketId, text, rating and isSending from state, and a clear bit
     * takes the argument instead. The exception is ticketId: a clear bit 1 makes it null, which
     * the check below rejects, so bit 1 must be set. Example: mask 9 keeps ticketId and isSending
     * and takes the new text and rating.
     */
    public static RateManagerState copy(RateManagerState state, String dissatisfactionText, Integer rating, boolean isSending, int mask) {
        String ticketId;
        if ((mask & 1) != 0) {
            ticketId = state.ticketId;
        } else {
            ticketId = null;
        }
        if ((mask & 2) != 0) {
            dissatisfactionText = state.dissatisfactionText;
        }
        Integer newRating = (mask & 4) != 0 ? state.rating : rating;
        boolean newIsSending = (mask & 8) != 0 ? state.isSending : isSending;
        state.getClass();
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        Intrinsics.checkNotNullParameter(dissatisfactionText, "dissatisfactionText");
        return new RateManagerState(ticketId, dissatisfactionText, newRating, newIsSending);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RateManagerState)) {
            return false;
        }

        RateManagerState other = (RateManagerState) o;
        String ticketId = other.ticketId;
        if (!Intrinsics.areEqual(this.ticketId, ticketId)) {
            return false;
        }
        if (!Intrinsics.areEqual(dissatisfactionText, other.dissatisfactionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating, other.rating)) {
            return false;
        }
        return isSending == other.isSending;
    }

    @Override
    public final int hashCode() {
        int result = ticketId.hashCode() * 31;
        int dissatisfactionHash = HashCombiner.combine(dissatisfactionText, result, 31);
        Integer ratingValue = rating;
        // A null rating contributes 0, and the sum is multiplied by 31 before the isSending hash
        // is added.
        int combined = (dissatisfactionHash + (ratingValue == null ? 0 : ratingValue.hashCode())) * 31;
        return Boolean.hashCode(isSending) + combined;
    }

    @Override
    public final String toString() {
        return StringHelper.appendBoolString(new StringBuilder("RateManagerState(ticketId=").append(ticketId).append(", dissatisfactionText=")
                .append(dissatisfactionText).append(", rating=").append(rating).append(", isSending="), isSending, ")");
    }
}
