/*
 * Sets up one of two list-row layouts on an adapter-delegate view holder, chosen by the classId
 * given at construction: 0 wires a balance card, any other value wires an amount assist bar.
 * invoke is the Function1 entry point; it casts its argument to the holder, calls bind and returns
 * Unit. Each branch attaches the two stored actions as click handlers to the row's two controls
 * and then registers a binder object with the holder.
 */
package app.balance;

import kotlin.jvm.internal.Intrinsics;
import amountbindings.AmountAssistBarBinding;
import android.content.Context;
import android.widget.Button;
import androidx.cardview.widget.CardView;
import app.adapter.delegates.DelegateBinder;
import app.delegates2.ViewStateBinder;
import balancebinding.BalanceCardBinding;
import clicks.OnClickAction;
import dimens.ErrorType;
import kotlin.jvm.internal.Lambda;
import ui.outline.RoundedOutlineProvider;
import taxi.caspiy.R;

public final class BalanceActionsDelegate extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in bind: 0 means the balance card and every other value means the amount
     * assist bar.
     */
    public final int $r8$classId;
    /**
     * For the card this goes on the withdraw button; for the bar it goes on the whole amount card.
     */
    public final kotlin.jvm.functions.Function0 primaryAction;
    /**
     * For the card this goes on the replenish button; for the bar it goes on the limits and
     * commissions card.
     */
    public final kotlin.jvm.functions.Function0 secondaryAction;

    public BalanceActionsDelegate(kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, int i) {
        // Arity 1 matches the single holder argument that Function1 passes to invoke.
        super(1);
        this.$r8$classId = i;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public final void bind(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                Context context = adapterDelegateViewBinding.getContext();
                // The outline gets the default padding as its first value and the outline bottom
                // offset negated as its third; e.g. an offset of 4 px is passed as -4.
                RoundedOutlineProvider roundedOutlineProvider = new RoundedOutlineProvider(ErrorType.dimenToPx(context, R.dimen.padding_default), 0.0f, ErrorType.dimenToPx(context, R.dimen.outline_bottom_offset) * (-1), 14);
                BalanceCardBinding balanceCardBinding = (BalanceCardBinding) adapterDelegateViewBinding.getBinding();
                balanceCardBinding.card.setOutlineProvider(roundedOutlineProvider);
                Button btnBalanceCardWithdraw = balanceCardBinding.withdrawButton;
                Intrinsics.checkNotNullExpressionValue(btnBalanceCardWithdraw, "btnBalanceCardWithdraw");
                // The withdraw button takes the primary action inside an OnClickAction with code
                // 12, and the replenish button below takes the secondary action with code 13.
                com.bumptech.glide.c_2.e(btnBalanceCardWithdraw, new OnClickAction(12, this.primaryAction));
                Button btnBalanceCardReplenish = balanceCardBinding.replenishButton;
                Intrinsics.checkNotNullExpressionValue(btnBalanceCardReplenish, "btnBalanceCardReplenish");
                com.bumptech.glide.c_2.e(btnBalanceCardReplenish, new OnClickAction(13, this.secondaryAction));
                // Registers a ViewStateBinder on the holder, built from the holder passed twice
                // with code 5.
                adapterDelegateViewBinding.bind(new ViewStateBinder(adapterDelegateViewBinding, adapterDelegateViewBinding, 5));
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                AmountAssistBarBinding amountAssistBarBinding = (AmountAssistBarBinding) adapterDelegateViewBinding.getBinding();
                CardView cvAmountAssistButtonsBarWholeAmount = amountAssistBarBinding.cvAmountAssistButtonsBarWholeAmount;
                Intrinsics.checkNotNullExpressionValue(cvAmountAssistButtonsBarWholeAmount, "cvAmountAssistButtonsBarWholeAmount");
                // Unlike the card branch, the actions go in as they are, with no OnClickAction
                // wrapper.
                com.bumptech.glide.c_2.e(cvAmountAssistButtonsBarWholeAmount, this.primaryAction);
                CardView cvAmountAssistButtonsBarLimitsAndCommissions = amountAssistBarBinding.cvAmountAssistButtonsBarLimitsAndCommissions;
                Intrinsics.checkNotNullExpressionValue(cvAmountAssistButtonsBarLimitsAndCommissions, "cvAmountAssistButtonsBarLimitsAndCommissions");
                com.bumptech.glide.c_2.e(cvAmountAssistButtonsBarLimitsAndCommissions, this.secondaryAction);
                // Registers a DelegateBinder built from the holder with code 19.
                adapterDelegateViewBinding.bind(new DelegateBinder(adapterDelegateViewBinding, 19));
                return;
        }
    }

    /**
     * Both cases make the same call, because bind does its own switch on classId; the result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                bind((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            default:
                bind((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj);
                return unit;
        }
    }
}
