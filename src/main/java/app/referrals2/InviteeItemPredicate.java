package app.referrals2;

import checks.Checks;

import collections.CollectionExtensions;

import functions.BinaryFunction;

import items.InviteeItem;

import java.util.List;

import lambdas.KotlinLambda;

/**
 * Tells whether the item at a position is an invitee. An out-of-range position gives false rather
 * than throwing.
 */
public final class InviteeItemPredicate extends KotlinLambda implements BinaryFunction {
    /**
     * Shared instance taking two arguments, a list and a position.
     */
    public static final InviteeItemPredicate instance = new InviteeItemPredicate(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int position = ((Number) obj2).intValue();
        Checks.checkNotNullParam(list, "items");
        return Boolean.valueOf(CollectionExtensions.getOrNull(list, position) instanceof InviteeItem);
    }

    public InviteeItemPredicate(int i) {
        super(i);
    }
}
