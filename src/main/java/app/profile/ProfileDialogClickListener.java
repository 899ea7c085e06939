/*
 * Dialog button listener that answers the delete question through the fragment's ProfileViewModel.
 * Kind 0 passes true to onDeleteConfirmed; any other kind passes false and then dismisses the
 * dialog itself.
 */
package app.profile;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;
import kotlin.reflect.KProperty;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileDialogClickListener(ProfileFragment profileFragment, int i) {
        this.kind = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        ProfileViewModel viewModel;
        ProfileFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                KProperty[] properties = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view model is fetched at click time rather than at construction.
                viewModel = fragment.getViewModel();
                viewModel.onDeleteConfirmed(true);

                break;
            default:
                KProperty[] properties2 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                viewModel = fragment.getViewModel();
                viewModel.onDeleteConfirmed(false);
                // Only the false branch dismisses the dialog explicitly.
                dialogInterface.dismiss();
                break;
        }
    }

}
