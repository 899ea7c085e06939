/*
 * Reducer that stores a start/end pair under one placeholder key, then recomputes whether the
 * statement can be submitted.
 */
package app.statements.create;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import app.context.SimpleContext;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SetDateRangeValueReducer extends Lambda implements Function1 {
    public final long $endMillis;
    public final String $key;
    public final long $startMillis;
    public final StatementTemplateViewModel this$0;

    public SetDateRangeValueReducer(final String s, final long startMillis, final long endMillis, final StatementTemplateViewModel viewModel) {
        super(1);
        this.$key = s;
        this.$startMillis = startMillis;
        this.$endMillis = endMillis;
        this.this$0 = viewModel;
    }

    public final Object invoke(final Object o) {
        final SimpleContext simpleContext = (SimpleContext)o;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        final CreateStatementState createStatementState = (CreateStatementState)simpleContext.state;
        // toMutableMap copies into a new map, so the previous state's values stay untouched; an
        // existing entry for the key is replaced.
        final LinkedHashMap copyToLinkedHashMap = (LinkedHashMap) MapsKt.toMutableMap(createStatementState.values);
        copyToLinkedHashMap.put(this.$key, new DoubleValue(Long.valueOf(this.$startMillis), Long.valueOf(this.$endMillis)));
        // Mask 125 takes only values from the arguments. isSubmittable then runs on this
        // intermediate state, so it sees the new range; mask 123 then writes only
        // canCreateStatement.
        final CreateStatementState copy$default = CreateStatementState.copy(createStatementState, null, copyToLinkedHashMap, false, null, false, false, false, 125);
        return CreateStatementState.copy(copy$default, null, null, StatementTemplateViewModel.isSubmittable(this.this$0, copy$default), null, false, false, false, 123);
    }
}
