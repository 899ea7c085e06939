/*
 * Four shared reducer lambdas over CreateStatementState, picked by kind. Each one changes the
 * loading or creating flags and copies every other field from the current state. The mask bits
 * follow CreateStatementState.copy, where a set bit keeps the source field.
 */
package app.statements.create;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CreateStatementReducer extends Lambda implements Function1 {
    public static final CreateStatementReducer FINISH_LOADING = new CreateStatementReducer(0);
    public static final CreateStatementReducer START_CREATING = new CreateStatementReducer(1);
    public static final CreateStatementReducer STOP_CREATING = new CreateStatementReducer(2);
    public static final CreateStatementReducer START_REFRESHING = new CreateStatementReducer(3);
    public final int kind;

    public CreateStatementReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    public final CreateStatementState reduce(final SimpleContext simpleContext) {
        switch (this.kind) {
            // Kind 3 (START_REFRESHING): mask 95 leaves only bit 0x20 clear, so isRefreshing
            // becomes true.
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return CreateStatementState.copy((CreateStatementState) simpleContext.state, null, null, false, null, false, true, false, 95);
            // Mask 111 leaves only 0x10 clear, so isStatementCreating is set to false here and to
            // true in case 1.
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return CreateStatementState.copy((CreateStatementState) simpleContext.state, null, null, false, null, false, false, false, 111);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return CreateStatementState.copy((CreateStatementState) simpleContext.state, null, null, false, null, true, false, false, 111);
            // Mask 31 clears 0x20 and 0x40, so isRefreshing and isFirstLoading both end up false.
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return CreateStatementState.copy((CreateStatementState) simpleContext.state, null, null, false, null, false, false, false, 31);
        }
    }

    /**
     * Every kind calls reduce, which switches on kind again; the argument must be a SimpleContext
     * holding a CreateStatementState.
     */
    public Object invoke(final Object o) {
        switch (this.kind) {
            default:
                return this.reduce((SimpleContext)o);
            case 3:
                return this.reduce((SimpleContext)o);
            case 2:
                return this.reduce((SimpleContext)o);
            case 1:
                return this.reduce((SimpleContext)o);
            case 0:
                return this.reduce((SimpleContext)o);
        }
    }
}
