/*
 * Kotlin one-argument callback bound to a TpayFlowActivity that reacts to a DocumentState by
 * calling the activity's o().e(). Both kind values take identical steps, so the kind only labels
 * the instance.
 */
package tpay.flow;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import navigation.DocumentState;

import ru.tinkoff.acquiring.sdk.redesign.tpay.ui.TpayFlowActivity;

public final class TpayFlowCallback extends Lambda implements Function1 {
    // Selects which of the two callbacks this instance stands for; both close the flow.
    public final int kind;
    public final TpayFlowActivity activity;

    public TpayFlowCallback(TpayFlowActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void onDocumentState(DocumentState documentState) {
        int kind = this.kind;
        TpayFlowActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // The state itself is only null-checked. A null argument throws before the
                    // activity is touched.
                    Intrinsics.checkNotNullParameter(documentState, "it");
                    int ignored = TpayFlowActivity.s;
                    activity.o().e();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(documentState, "it");
                    int ignored = TpayFlowActivity.s;
                    activity.o().e();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onDocumentState((DocumentState) o);
                return unit;
            default:
                onDocumentState((DocumentState) o);
                return unit;
        }
    }
}
