/*
 * A function object bound to one ProfileModel that copies profile data into a screen state picked
 * by variant. Variants 0 and 1 put the profile id into a DocumentDetailsState, 2 puts in the
 * email, 3 the three name parts and 4 the whole profile into a ProfileState. Variant 5 puts in the
 * tin, 6 fills a BankAccountRequisite form, and any other value puts the id into a
 * StatementDetailsState. The argument and its state must match the variant, or a
 * ClassCastException is thrown.
 */
package app.document;

import app.context.SimpleContext;
import app.auth.EmailEditingState;
import app.injection.FullNameEditingState;
import profile.ProfileModel;
import profilestate.ProfileState;
import requisite.BankAccountRequisite;
import requisite.FormField;
import app.signing.StatementDetailsState;
import tin.editing.TinEditingState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentDetailsUpdater extends Lambda implements Function1 {
    public final int variant;
    public final ProfileModel $profile;

    public DocumentDetailsUpdater(final ProfileModel $profile, final int variant) {
        super(1);
        this.variant = variant;
        this.$profile = $profile;
    }

    /**
     * Only reached from invoke's cases 0 and 1, and both arms are identical. Mask 191 (0xBF)
     * leaves bit 0x40 clear, so profileId becomes profile.id and every other field is kept.
     */
    public final DocumentDetailsState reduce(final SimpleContext context) {
        final int variant = this.variant;
        final ProfileModel profile = $profile;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, false, false, false, false, false, profile.id, null, 191);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, false, false, false, false, false, profile.id, null, 191);
        }
    }

    // variant selects which screen state is filled from the profile
    @Override
    public final Object invoke(final Object o) {
        final int variant = this.variant;
        // Used in place of a null email or tin, so those states always receive a non-null string.
        final String empty = "";
        final ProfileModel profile = $profile;
        switch (variant) {
            case 0:
                return reduce((SimpleContext) o);
            case 1:
                return reduce((SimpleContext) o);
            case 2:
                {
                    final SimpleContext context = (SimpleContext) o;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    // Receives the profile email with the empty-string fallback; what mask 6 keeps
                    // is decided by EmailEditingState.
                    return EmailEditingState.copy$default((EmailEditingState) context.state, profile.email != null ? profile.email : empty, null, false, 6);
                }
            case 3:
                {
                    final SimpleContext context = (SimpleContext) o;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    // The three name parts go through as they are, with no empty-string fallback,
                    // unlike email and tin.
                    return FullNameEditingState.copy$default((FullNameEditingState) context.state, null, profile.firstName, profile.lastName, profile.middleName, 1);
                }
            case 4:
                {
                    final SimpleContext context = (SimpleContext) o;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    // Hands over the bound profile object itself rather than copying its fields.
                    return ProfileState.copy((ProfileState) context.state, $profile, null, false, false, 14);
                }
            case 5:
                {
                    final SimpleContext context = (SimpleContext) o;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    final TinEditingState state = (TinEditingState) context.state;
                    final String tin = profile.tin;
                    return TinEditingState.copy$default(state, null, tin != null ? tin : empty, 1);
                }
            case 6:
                {
                    // This variant is applied to the form itself rather than to a SimpleContext,
                    // so the caller must pass a BankAccountRequisite.
                    final BankAccountRequisite form = (BankAccountRequisite) o;
                    Intrinsics.checkNotNullParameter(form, "$this$updateForm");
                    final String lastName = profile.lastName;
                    // Each field is wrapped with a false flag; the names are taken as they are,
                    // while the tin falls back to the empty string.
                    final FormField lastNameField = new FormField(lastName, false);
                    final FormField firstNameField = new FormField(profile.firstName, false);
                    final FormField middleNameField = new FormField(profile.middleName, false);
                    final String tin = profile.tin;
                    final String tinValue = tin != null ? tin : empty;
                    return BankAccountRequisite.copy(form, null, lastNameField, firstNameField, middleNameField, new FormField(tinValue, false), null, null, 195);
                }
            default:
                {
                    final SimpleContext context = (SimpleContext) o;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    // Writes only profile.id into the statement state, the single non-default
                    // value among the arguments.
                    return StatementDetailsState.copy$default((StatementDetailsState) context.state, null, null, false, false, false, false, false, null, null, profile.id, null, null, 7167);
                }
        }
    }
}
