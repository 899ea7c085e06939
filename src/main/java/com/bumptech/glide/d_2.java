package com.bumptech.glide;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's fragment helpers under the name their callers use (not a class of the image library).
 */
public final class d_2 {
    private d_2() {
    }

    // Hides the soft keyboard shown for the view.
    public static void b0(View view) {
        ResultChecks.hideKeyboard(view);
    }

    // Hides the soft keyboard of the fragment's view, if it has one.
    public static void c0(Fragment fragment, View view) {
        if (view != null) {
            ResultChecks.hideKeyboard(view);
        }
    }

    // A short vibration on the fragment's view for a rejected input (the PIN screens' error),
    // when the system's haptic feedback is on.
    public static void f1(Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
    }

    // A dimension resource in whole pixels for the fragment's display.
    public static int Q(int dimenRes, Fragment fragment) {
        return fragment.getResources().getDimensionPixelSize(dimenRes);
    }

    // The ticket chat's attached file row, a tap handing the file id to onClick. The call keeps the
    // shrinker's default-argument form: the second callback is left to its default (none).
    public static AdapterDelegate<java.util.List<Object>> a(Function1 onClick, Function1 second, int defaults) {
        return app.chat.ui.ChatAttachmentDelegate.chatAttachmentDelegate(onClick);
    }

    // The balance card row (item_balance_card): its withdraw button runs primary, its top-up button
    // secondary (BalanceActionsDelegate 0 sets them up, ViewStateBinder 5 binds the card).
    public static AdapterDelegate<java.util.List<Object>> c(Function0 primary, Function0 secondary) {
        return adapters.dsl.ItemDelegateWrapperKt.ItemDelegateWrapper(app.balance.BalanceCardBindingFactory.INSTANCE,
                new app.balance.BalanceItemPredicate(3), new app.balance.BalanceActionsDelegate(primary, secondary, 0),
                app.adapter.delegates.InflaterFromParent.FROM_PARENT);
    }
}
