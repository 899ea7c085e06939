/*
 * Immutable snapshot of what the rate manager screen shows, compared by value. The only
 * constructor always sets dissatisfactionText to the empty string, so instances differ only in
 * their three flags, and equals, hashCode and toString each cover all four fields.
 */
package ratemanager.ui;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import unnamed.StringHelper;

public final class RateManagerUiState {
    public final String dissatisfactionText;
    public final boolean isLoading;
    public final boolean isSendButtonEnabled;
    public final boolean shouldShowDissatisfactionForm;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateManagerUiState)) {
            return false;
        }
        RateManagerUiState rateManagerUiState = (RateManagerUiState) obj;
        String str = rateManagerUiState.dissatisfactionText;
        String str2 = this.dissatisfactionText;
        // Two states are equal only when the text and all three flags match; an argument that is
        // not a RateManagerUiState, including null, gives false.
        return Intrinsics.areEqual(str2, str) && this.shouldShowDissatisfactionForm == rateManagerUiState.shouldShowDissatisfactionForm && this.isSendButtonEnabled == rateManagerUiState.isSendButtonEnabled && this.isLoading == rateManagerUiState.isLoading;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the text hash times 31 and the two other flags through HashCombiner.combine, then
        // adds the isLoading hash; every input is a compared field, so equal states give equal
        // hashes.
        return Boolean.hashCode(this.isLoading) + HashCombiner.combine(this.isSendButtonEnabled, HashCombiner.combine(this.shouldShowDissatisfactionForm, this.dissatisfactionText.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.dissatisfactionText;
        StringBuilder sb2 = new StringBuilder("RateManagerUiState(dissatisfactionText=");
        sb2.append(str);
        sb2.append(", shouldShowDissatisfactionForm=");
        sb2.append(this.shouldShowDissatisfactionForm);
        sb2.append(", isSendButtonEnabled=");
        sb2.append(this.isSendButtonEnabled);
        sb2.append(", isLoading=");
        // StringHelper.finishWith takes the builder, the last flag and the closing parenthesis to
        // finish the text.
        return StringHelper.finishWith(sb2, this.isLoading, ")");
    }

    public RateManagerUiState(boolean shouldShowDissatisfactionForm, boolean isSendButtonEnabled, boolean isLoading) {
        this.dissatisfactionText = "";
        this.shouldShowDissatisfactionForm = shouldShowDissatisfactionForm;
        this.isSendButtonEnabled = isSendButtonEnabled;
        this.isLoading = isLoading;
    }
}
