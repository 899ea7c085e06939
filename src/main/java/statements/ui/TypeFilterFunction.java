/*
 * Three-argument predicate that tells whether an item belongs to one statement list type, by an
 * instanceof test on the first argument.
 */
package statements.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import statements.items.StatementUiModel;
import statements.items.StatementsHeaderModel;

public final class TypeFilterFunction extends Lambda implements Function3 {
    /**
     * 0 selects StatementUiModel; any other value selects StatementsHeaderModel.
     */
    public final int kind;

    public TypeFilterFunction(int i) {
        super(3);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // kind 0 matches StatementUiModel and any other kind matches StatementsHeaderModel; both outer
        // branches behave the same way.
        switch (kind) {
            case 0:
                // The second argument must be a non-null List and the third a Number; both are
                // checked or unboxed only to enforce those types and never affect the result.
                List list = (List) obj2;
                ((Number) obj3).intValue();
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(list, "$noName_1");
                        // instanceof is false for null, so a null item gives false rather than an
                        // exception.
                        return Boolean.valueOf(obj instanceof StatementUiModel);
                    default:
                        Intrinsics.checkNotNullParameter(list, "$noName_1");
                        return Boolean.valueOf(obj instanceof StatementsHeaderModel);
                }
            default:
                List list2 = (List) obj2;
                ((Number) obj3).intValue();
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(list2, "$noName_1");
                        return Boolean.valueOf(obj instanceof StatementUiModel);
                    default:
                        Intrinsics.checkNotNullParameter(list2, "$noName_1");
                        return Boolean.valueOf(obj instanceof StatementsHeaderModel);
                }
        }
    }
}
