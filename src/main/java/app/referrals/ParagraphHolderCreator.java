package app.referrals;

import app.orbit.unwrap.HashCombiner;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Single shared instance; takes the parent ViewGroup and hands it to HashCombiner.checkNotNullExpressionValue to
 * build a holder.
 */
public final class ParagraphHolderCreator extends Lambda implements Function1 {
    public static final ParagraphHolderCreator instance = new ParagraphHolderCreator(1);

    @Override
    public final Object invoke(Object obj) {
        return HashCombiner.checkNotNullExpressionValue((ViewGroup) obj, "parent", "from(parent.context)");
    }

    public ParagraphHolderCreator(int i11) {
        super(i11);
    }
}
