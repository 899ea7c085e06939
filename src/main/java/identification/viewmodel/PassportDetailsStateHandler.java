/*
 * One callback class does two jobs on the passport details screen, chosen by $r8$classId when it
 * is built. Id 0 takes a Boolean loading flag and updates the progress card and both answer
 * buttons. Any other id takes an IdentificationState and opens the status screen with it. Both
 * jobs reach the screen through the held fragment f$0 and return Unit.
 */
package identification.viewmodel;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import adapt.BundleUtils;
import kotlin.jvm.internal.Lambda;


import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

public final class PassportDetailsStateHandler extends Lambda implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PassportDetailsFragment f$0;

    public /* synthetic */ PassportDetailsStateHandler(PassportDetailsFragment passportDetailsFragment, int i) {
        super(1);
        this.$r8$classId = i;
        this.f$0 = passportDetailsFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        PassportDetailsFragment passportDetailsFragment = this.f$0;
        // Only 0 is matched; every other id, whatever its value, runs the navigation branch.
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                View root = passportDetailsFragment.getBinding().layoutProgressPassportDetailsProgress.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // 0 is View.VISIBLE and 8 is View.GONE, so the progress card shows only while the
                // flag is true.
                root.setVisibility(booleanValue ? 0 : 8);
                View rejectButton = passportDetailsFragment.getBinding().btnPassportDetailsPassportReject;
                // The answer buttons are enabled exactly when loading is false, so neither answer
                // can be tapped again while a request runs.
                boolean z = !booleanValue;
                rejectButton.setEnabled(z);
                passportDetailsFragment.getBinding().btnPassportDetailsPassportRight.setEnabled(z);
                break;
            default:
                IdentificationState identificationState = (IdentificationState) obj;
                Intrinsics.checkNotNullParameter(identificationState, "identificationState");
                // The state is put into the bundle under the key "state", and the destination must
                // read it back by that same key.
                app.intrinsics.Intrinsics.navigate(androidx.navigation.fragment.FragmentKt.findNavController(passportDetailsFragment), R.id.action_passportDetailsFragment_to_identificationStatusFragment, BundleUtils.bundleOf(new Pair("state", identificationState)));
                break;
        }
        return unit;
    }
}
