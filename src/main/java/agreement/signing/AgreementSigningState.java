/*
 * Immutable snapshot of the agreement signing screen: the item list, three flags, the loading
 * state and the agreement link. The constructor rejects null for the three reference fields, and
 * equals and hashCode cover all six fields. copy$default builds a changed copy from a bit mask,
 * which is how the reducers derive each new state.
 */
package agreement.signing;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import ru.selvotec.core.presentation.model.LoadingState;

import unnamed.StringHelper;

import app.orbit.unwrap.HashCombiner;

public final class AgreementSigningState {
    public final List items;
    public final boolean areTermsAccepted;
    public final boolean isSignEnabled;
    public final boolean isSigning;
    public final LoadingState loadingState;
    public final String agreementLink;
    /**
     * items, loadingState and agreementLink must be non-null; the three flags accept any value.
     */
    public AgreementSigningState(List items, boolean areTermsAccepted, boolean isSignEnabled, boolean isSigning, LoadingState loadingState, String agreementLink) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(agreementLink, "agreementLink");
        this.items = items;
        this.areTermsAccepted = areTermsAccepted;
        this.isSignEnabled = isSignEnabled;
        this.isSigning = isSigning;
        this.loadingState = loadingState;
        this.agreementLink = agreementLink;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AgreementSigningState)) return false;
        AgreementSigningState other = (AgreementSigningState) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) return false;
        if (this.areTermsAccepted != other.areTermsAccepted) return false;
        if (this.isSignEnabled != other.isSignEnabled) return false;
        if (this.isSigning != other.isSigning) return false;
        if (this.loadingState != other.loadingState) return false;
        return Intrinsics.areEqual(this.agreementLink, other.agreementLink);
    }
    @Override
    public final int hashCode() {
        // Fields are folded in order from items to agreementLink, each step scaled by 31, so
        // states that are equal under equals yield equal hashes.
        return this.agreementLink.hashCode() + ((this.loadingState.hashCode() + HashCombiner.combine(this.isSigning, HashCombiner.combine(this.isSignEnabled, HashCombiner.combine(this.areTermsAccepted, this.items.hashCode() * 31, 31), 31), 31)) * 31);
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgreementSigningState(items=");
        sb.append(this.items);
        sb.append(", areTermsAccepted=");
        sb.append(this.areTermsAccepted);
        sb.append(", isSignEnabled=");
        sb.append(this.isSignEnabled);
        sb.append(", isSigning=");
        sb.append(this.isSigning);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(", agreementLink=");
        return StringHelper.appendTwoStrings(sb, this.agreementLink, ")");
    }

    /**
     * Each set mask bit keeps the existing field instead of the passed argument: 1 items, 2
     * areTermsAccepted, 4 isSignEnabled, 8 isSigning, 16 loadingState, 32 agreementLink. With mask
     * 47 only loadingState comes from the arguments, so callers may pass null or false for the
     * rest.
     */
    public static AgreementSigningState copy$default(final AgreementSigningState agreementSigningState, List list, boolean areTermsAccepted, boolean isSignEnabled, boolean isSigning, LoadingState loadingState, String agreementLink, final int mask) {
        List items = (mask & 1) != 0 ? agreementSigningState.items : list;
        if ((mask & 2) != 0) {
            areTermsAccepted = agreementSigningState.areTermsAccepted;
        }
        if ((mask & 4) != 0) {
            isSignEnabled = agreementSigningState.isSignEnabled;
        }
        if ((mask & 8) != 0) {
            isSigning = agreementSigningState.isSigning;
        }
        if ((mask & 16) != 0) {
            loadingState = agreementSigningState.loadingState;
        }
        if ((mask & 32) != 0) {
            agreementLink = agreementSigningState.agreementLink;
        }
        // The checks run after merging, so a null passed for a field whose bit is clear fails
        // here, before the constructor is reached.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(agreementLink, "agreementLink");
        return new AgreementSigningState(items, areTermsAccepted, isSignEnabled, isSigning, loadingState, agreementLink);
    }
}
