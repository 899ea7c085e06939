/*
 * Turns a view click into a Unit emission on the held fragment's screen-state clickEvent. Both
 * classId branches run the same steps, so the id does not change what a click does. The clicked
 * view itself is never read.
 */
package app.error3;

import android.view.View;

import app.payment.ui.ObservableViewModel;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.fragment.BaseViewModelFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final BaseViewModelFragment fragment;
    public final int classId;

    public FragmentClickListener(BaseViewModelFragment baseViewModelFragment, int i) {
        this.classId = i;
        this.fragment = baseViewModelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        BaseViewModelFragment baseViewModelFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = BaseViewModelFragment.INITIAL_STATE;
                // Fails on a null fragment before touching its screen state, so a missing fragment
                // throws here rather than emitting.
                Intrinsics.checkNotNullParameter(baseViewModelFragment, "this$0");
                ObservableViewModel.emitUnit(baseViewModelFragment.getScreenState().clickEvent);
                break;
            default:
                int i3 = BaseViewModelFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(baseViewModelFragment, "this$0");
                ObservableViewModel.emitUnit(baseViewModelFragment.getScreenState().clickEvent);
                break;
        }
    }
}
