/*
 * Runs a stored Function0 when a view is clicked, and actionId only decides which branch handles
 * the click. Ids 0 to 5 first check that the action is not null, each naming a different parameter
 * in the failure message, and then invoke it. Any other id invokes the action with no check, so a
 * null action there fails at invoke itself.
 */
package ui.actions;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import applications.ApplicationsEvent;

import kotlin.jvm.functions.Function0;

import ru.selvotec.core_views.view.pin.PinKeyboard;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Function0 action;

    /**
     * The action runs on every click, and only ids 0 to 5 get a named null check.
     */
    public ActionClickListener(int i, Function0 function0) {
        this.actionId = i;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Function0 function0 = this.action;
        // For example, actionId 2 with a null action throws from checkNotNullParameter with a
        // message naming "$onBackClick". With actionId 9 the click goes to default and throws a
        // NullPointerException at invoke.
        switch (i) {
            case 0:
                int keyboardMarker = PinKeyboard.INIT_MARKER;
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                return;
            case 1:
                int repeatKeyboardMarker = PinKeyboard.INIT_MARKER;
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                return;
            case 2:
                int toolbarMarker = IdentificationProgressToolbar.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(function0, "$onBackClick");
                function0.invoke();
                return;
            case 3:
                int chooseMarker = ApplicationsEvent.INIT_MARKER;
                Intrinsics.checkNotNullParameter(function0, "$onChooseAnother");
                function0.invoke();
                return;
            case 4:
                int okMarker = ApplicationsEvent.INIT_MARKER;
                Intrinsics.checkNotNullParameter(function0, "$onOkClick");
                function0.invoke();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                function0.invoke();
                return;
            default:
                int clickMarker = host.ClickHost.INIT_MARKER;
                function0.invoke();
                return;
        }
    }
}
