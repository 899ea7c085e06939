/*
 * Shared three-argument predicate over an item, a list and an index that answers true only for an
 * EJBlock whose type is the custom paragraph block type.
 */
package app.referrals;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphBlockType;

import work.upstarts.editorjskit.models.EJBlock;

public final class ParagraphBlockPredicate extends Lambda implements Function3 {
    public static final ParagraphBlockPredicate instance = new ParagraphBlockPredicate(3);

    public ParagraphBlockPredicate(int i11) {
        super(i11);
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(obj, "item");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        EJBlock eJBlock = obj instanceof EJBlock ? (EJBlock) obj : null;
        // Items that are not an EJBlock give null here and so answer false.
        return Boolean.valueOf((eJBlock != null ? eJBlock.getType() : null) == ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH);
    }
}
