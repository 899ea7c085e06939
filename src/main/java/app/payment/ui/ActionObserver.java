/*
 * Adapts a Kotlin one-argument function, or a Listener, to an androidx Observer, so it can be
 * registered on a LiveData and receive each changed value. The int kind, fixed at construction,
 * chooses how onChanged treats target. Kinds 0 through 20 cast target to Function1 and invoke it
 * with the value, and any other kind casts it to Listener and calls onEvent. Only kind 0 drops
 * null values; the rest forward null as is. Neither field changes after construction, so one
 * instance always dispatches the same way.
 */
package app.payment.ui;

import androidx.lifecycle.Observer;

import flows.FlowConstants;
import kotlin.jvm.functions.Function1;
import app.core.Listener;
import ru.tinkoff.acquiring.sdk.ui.activities.AttachCardActivity;
import ru.tinkoff.acquiring.sdk.ui.activities.QrCodeActivity;
import ru.tinkoff.acquiring.sdk.ui.activities.ThreeDsActivity;
import ru.tinkoff.acquiring.sdk.ui.activities.YandexPaymentActivity;
import ru.tinkoff.acquiring.sdk.ui.fragments.AttachCardFragment;
import kotlin.jvm.internal.Intrinsics;
import screens.ScreenConstants;

public final class ActionObserver implements Observer {

    /**
     * Selects the branch in onChanged. It must match target's type: 0 to 20 need a Function1 and
     * any other value needs a Listener, or the cast throws ClassCastException.
     */
    public final int kind;

    /**
     * The callback to run, a Function1 for kinds 0 to 20 and a Listener otherwise. A null target
     * makes every branch throw: the Function1 branches through checkNotNullParameter, the default
     * branch through the call on null.
     */
    public final Object target;

    /**
     * Takes both values as given, with no check that kind and target agree, so a mismatch surfaces
     * only on the first onChanged.
     */
    public ActionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called on each delivery of a new value; obj is whatever the source holds, null included.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Kind 0 is the only branch that filters null, so a source set to null causes no call
            // here.
            case 0:
                Function1 function1 = (Function1) this.target;
                // Throws NullPointerException naming $action if target is null, before obj is
                // looked at.
                Intrinsics.checkNotNullParameter(function1, "$action");
                // Example: with kind 0, onChanged(null) returns without a call, while
                // onChanged("x") calls the function with "x".
                if (obj != null) {
                    function1.invoke(obj);
                }
                break;
            // Kinds 1 to 20 all take the same steps: cast target, null-check it, and invoke it
            // with obj even when obj is null.
            case 1:
                Function1 function12 = (Function1) this.target;
                int i = AttachCardActivity.B;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                // Null is passed through here, so the function itself must accept it; with kind 1,
                // onChanged(null) calls the function with null.
                function12.invoke(obj);
                break;
            case 2:
                Function1 function13 = (Function1) this.target;
                int i2 = AttachCardActivity.B;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                break;
            case 3:
                Function1 function14 = (Function1) this.target;
                int i3 = AttachCardActivity.B;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                break;
            case 4:
                Function1 function15 = (Function1) this.target;
                int i4 = QrCodeActivity.A;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                break;
            case 5:
                Function1 function16 = (Function1) this.target;
                int i5 = QrCodeActivity.A;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                break;
            case 6:
                Function1 function17 = (Function1) this.target;
                String[] strArr = ThreeDsActivity.z_3;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                break;
            case 7:
                Function1 function18 = (Function1) this.target;
                String[] strArr2 = ThreeDsActivity.z_3;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                break;
            case 8:
                Function1 function19 = (Function1) this.target;
                String[] strArr3 = ThreeDsActivity.z_3;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                break;
            case 9:
                Function1 function110 = (Function1) this.target;
                int i6 = ScreenConstants.code;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(obj);
                break;
            case 10:
                Function1 function111 = (Function1) this.target;
                int i7 = ScreenConstants.code;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(obj);
                break;
            case 11:
                Function1 function112 = (Function1) this.target;
                int i8 = ScreenConstants.code;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                function112.invoke(obj);
                break;
            // Kinds 12 to 15 run the same cast, check and call as kind 1, so the choice among them
            // does not change what the function receives.
            case 12:
                Function1 function113 = (Function1) this.target;
                int i9 = YandexPaymentActivity.D;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(obj);
                break;
            case 13:
                Function1 function114 = (Function1) this.target;
                int i10 = YandexPaymentActivity.D;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(obj);
                break;
            case 14:
                Function1 function115 = (Function1) this.target;
                int i11 = YandexPaymentActivity.D;
                Intrinsics.checkNotNullParameter(function115, "$tmp0");
                function115.invoke(obj);
                break;
            case 15:
                Function1 function116 = (Function1) this.target;
                int i12 = YandexPaymentActivity.D;
                Intrinsics.checkNotNullParameter(function116, "$tmp0");
                function116.invoke(obj);
                break;
            case 16:
                Function1 function117 = (Function1) this.target;
                int i13 = AttachCardFragment.e0;
                Intrinsics.checkNotNullParameter(function117, "$tmp0");
                function117.invoke(obj);
                break;
            case 17:
                Function1 function118 = (Function1) this.target;
                int i14 = FlowConstants.code;
                Intrinsics.checkNotNullParameter(function118, "$tmp0");
                function118.invoke(obj);
                break;
            case 18:
                Function1 function119 = (Function1) this.target;
                int i15 = FlowConstants.code;
                Intrinsics.checkNotNullParameter(function119, "$tmp0");
                function119.invoke(obj);
                break;
            case 19:
                Function1 function120 = (Function1) this.target;
                int i16 = FlowConstants.code;
                Intrinsics.checkNotNullParameter(function120, "$tmp0");
                function120.invoke(obj);
                break;
            case 20:
                Function1 function121 = (Function1) this.target;
                int i17 = FlowConstants.code;
                Intrinsics.checkNotNullParameter(function121, "$tmp0");
                function121.invoke(obj);
                break;
            // Every kind outside 0 to 20, negative ones included, lands here; target must be a
            // Listener, and obj, null included, goes to onEvent unfiltered.
            default:
                ((Listener) this.target).onEvent(obj);
                break;
        }
    }
}
