/*
 * Singleton function that maps a parent ViewGroup to a LayoutInflater.
 */
package app.documents.payslips;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.orbit.unwrap.ViewHelpers;

public final class PayslipViewGroupMapper extends Lambda implements Function1 {
    public static final PayslipViewGroupMapper INSTANCE = new PayslipViewGroupMapper(1);

    public PayslipViewGroupMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts the argument to ViewGroup and returns whatever ViewHelpers.inflaterFrom yields for
        // it and the two strings.
        return ViewHelpers.inflaterFrom((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
