/*
 * An immutable snapshot of the full-name editing screen, holding a loading state and the first,
 * last and middle names. copy$default builds a new state from an existing one, and a bit mask
 * chooses which fields keep their old values. equals, hashCode and toString all cover the same
 * four fields.
 */
package app.injection;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.core.presentation.model.LoadingState;
import unnamed.StringHelper;

public final class FullNameEditingState {
    public final String firstName;
    public final String lastName;
    public final LoadingState loadingState;
    public final String middleName;

    /**
     * Only loadingState is checked here, and the three names are stored as given. copy$default,
     * however, rejects null names, and hashCode calls hashCode on each name.
     */
    public FullNameEditingState(LoadingState loadingState, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.loadingState = loadingState;
        this.firstName = str;
        this.lastName = str2;
        this.middleName = str3;
    }

    /**
     * Each set bit in i keeps the source's value and ignores the argument: 1 keeps loadingState, 2
     * firstName, 4 lastName and 8 middleName. With mask 14 and a LOADING argument, (NONE, "A",
     * "B", "C") becomes (LOADING, "A", "B", "C").
     */
    public static FullNameEditingState copy$default(FullNameEditingState fullNameEditingState, LoadingState loadingState, String str, String str2, String str3, int i) {
        if ((i & 1) != 0) {
            loadingState = fullNameEditingState.loadingState;
        }
        if ((i & 2) != 0) {
            str = fullNameEditingState.firstName;
        }
        if ((i & 4) != 0) {
            str2 = fullNameEditingState.lastName;
        }
        if ((i & 8) != 0) {
            str3 = fullNameEditingState.middleName;
        }
        // getClass throws NullPointerException when the source state is null, before any field is
        // read.
        fullNameEditingState.getClass();
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(str, "firstName");
        Intrinsics.checkNotNullParameter(str2, "lastName");
        Intrinsics.checkNotNullParameter(str3, "middleName");
        return new FullNameEditingState(loadingState, str, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullNameEditingState)) {
            return false;
        }
        FullNameEditingState fullNameEditingState = (FullNameEditingState) obj;
        // loadingState is compared with ==, and the names with Intrinsics.areEqual, which also
        // treats two nulls as equal.
        return this.loadingState == fullNameEditingState.loadingState && Intrinsics.areEqual(this.firstName, fullNameEditingState.firstName) && Intrinsics.areEqual(this.lastName, fullNameEditingState.lastName) && Intrinsics.areEqual(this.middleName, fullNameEditingState.middleName);
    }

    @Override
    public final int hashCode() {
        // The hash starts from loadingState's hash times 31 and then folds in firstName, lastName
        // and middleName in that order. These are the same four fields that equals compares.
        return this.middleName.hashCode() + h7_2.c(this.lastName, h7_2.c(this.firstName, this.loadingState.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FullNameEditingState(loadingState=");
        builder.append(this.loadingState);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", middleName=");
        // The last field and the closing parenthesis are passed together to
        // StringHelper.appendTwoStrings, which finishes the string.
        return StringHelper.appendTwoStrings(builder, this.middleName, ")");
    }
}
