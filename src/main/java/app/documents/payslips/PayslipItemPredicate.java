package app.documents.payslips;

import ac.Intrinsics;

import java.util.List;

import nf.Function3;

import of.KotlinLambda;

import payslip.items.PayslipItem;

/**
 * Matches list entries that are payslip items; the list and position arguments are only checked,
 * not used.
 */
public final class PayslipItemPredicate extends KotlinLambda implements Function3 {
    public PayslipItemPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof PayslipItem);
    }
}
