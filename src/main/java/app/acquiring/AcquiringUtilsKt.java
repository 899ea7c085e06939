/*
 * Static helpers with no shared state. One attaches an after-text-changed callback to an
 * AcqEditText. One returns the k_2 instance held in k_2.i. One prints debug output only when the
 * SDK's debug flag is on. One maps the withdrawal analytics requisite type onto the statistics
 * enum. One turns a pattern string into input-mask slots.
 */
package app.acquiring;

import kotlin.NoWhenBranchMatchedException;

import ru.tinkoff.acquiring.sdk.AcquiringSdk;

import kotlin.jvm.functions.Function1;

import ru.selvotec.feature_withdrawal_impl.analytics.WithdrawalAnalytics;
import ru.tinkoff.acquiring.sdk.smartfield.AcqEditText;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.statist.events.jumptaxi.feature.withdrawal.RequisiteType;

import ua0.k_2;

import androidx.core.widget.TextViewKt;

public final class AcquiringUtilsKt {
    public AcquiringUtilsKt() {
    }

    public AcquiringUtilsKt(int kind) {
    }

    public static void addTextWatcher(AcqEditText acqEditText, final Function1 function1) {
        TextViewKt.doAfterTextChanged(acqEditText, function1);
    }

    public static k_2 getInstance() {
        return (k_2) k_2.i.getValue();
    }

    public static void logDebug(String str) {
        if (AcquiringSdk.isDebug) {
            // The message is prefixed with the SDK tag and a colon, so "hello" prints as the tag
            // followed by ": hello".
            System.out.println(String.format("%s: %s", "T-Bank Acquiring SDK", str));
        }
    }

    public static RequisiteType toSdkRequisiteType(WithdrawalAnalytics.RequisiteType requisiteType) {
        // Each constant maps to the constant of the same name. A null argument throws
        // NullPointerException at the switch, and a constant not listed here throws
        // NoWhenBranchMatchedException.
        switch (requisiteType) {
            case BANK_ACCOUNT:
                return RequisiteType.BANK_ACCOUNT;
            case BANK_CARD:
                return RequisiteType.BANK_CARD;
            case BANK_CARD_BY_PHONE:
                return RequisiteType.BANK_CARD_BY_PHONE;
            case UNKNOWN:
                return RequisiteType.UNKNOWN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static Slot[] buildSlots(String str) {
        // An empty pattern is rejected up front, so the returned array always has one slot per
        // character and is never empty.
        if (str.length() == 0) {
            throw new IllegalArgumentException("String representation of the mask's slots is empty");
        }
        Slot[] slotArr = new Slot[str.length()];
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // '_' becomes a digit slot and every other character becomes a fixed literal. For
            // example, "__-__" gives digit, digit, '-', digit, digit.
            slotArr[i] = charAt == '_' ? PredefinedSlots.digit() : PredefinedSlots.hardcodedSlot(charAt);
        }
        return slotArr;
    }
}
