package app.documents.payslips;

import android.view.ViewGroup;

import nf.Function1;

import of.KotlinLambda;

import app.orbit.unwrap.ViewHelpers;

/**
 * Turns a parent ViewGroup into the LayoutInflater for its context.
 */
public final class PayslipViewGroupMapper extends KotlinLambda implements Function1 {
    public static final PayslipViewGroupMapper INSTANCE = new PayslipViewGroupMapper(1);

    public PayslipViewGroupMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return ViewHelpers.inflaterFrom((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
