/*
 * Eleven shared Orbit reduce blocks, each identified by an id, that change one or two status
 * fields in StatementDetailsState and keep every other field. Each case calls
 * StatementDetailsState.copy$default with a mask whose cleared bits mark the fields taken from the
 * arguments; the remaining arguments are ignored. invoke only casts its input to SimpleContext and
 * forwards it to reduce, which reads the current state from that context. Set and clear pairs
 * exist for approving, attachment deleting, rejecting and document signing, while refreshing is
 * set by one constant and cleared as a side effect of another.
 */
package app.signing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

public final class StatementDetailsReducer extends Lambda implements Function1 {

    /**
     * Shared instances hold no state beyond the id, and reduce reads the state from its argument,
     * so one instance serves every call.
     */
    public static final StatementDetailsReducer STATEMENT_APPROVING_STARTED = new StatementDetailsReducer(0);

    public static final StatementDetailsReducer STATEMENT_APPROVING_FINISHED = new StatementDetailsReducer(1);

    public static final StatementDetailsReducer ATTACHMENT_DELETING_STARTED = new StatementDetailsReducer(2);

    public static final StatementDetailsReducer ATTACHMENT_DELETING_FINISHED = new StatementDetailsReducer(3);

    public static final StatementDetailsReducer REFRESH_STARTED = new StatementDetailsReducer(4);

    public static final StatementDetailsReducer STATEMENT_REJECTING_STARTED = new StatementDetailsReducer(5);

    public static final StatementDetailsReducer STATEMENT_REJECTING_FINISHED = new StatementDetailsReducer(6);

    public static final StatementDetailsReducer DOCUMENT_SIGNING_FINISHED = new StatementDetailsReducer(7);

    public static final StatementDetailsReducer STATEMENT_LOADING_CHECKED = new StatementDetailsReducer(8);

    public static final StatementDetailsReducer STATEMENT_LOADING_FALSE = new StatementDetailsReducer(9);

    public static final StatementDetailsReducer DOCUMENT_SIGNING_STARTED = new StatementDetailsReducer(10);

    /**
     * Chooses the case in reduce. Id 10, and any value outside 0 to 9, takes the default branch,
     * which marks document signing as started.
     */
    public final int id;

    /**
     * Every mask below keeps bit 256, so none of these reducers resets isStatementUpdated, which
     * copy$default would otherwise set to false.
     */
    public final StatementDetailsState reduce(final SimpleContext context) {
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 8183 is all thirteen bits (8191) minus 8, so only isStatementApproving
                // comes from the arguments, here true.
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(),
                        null,
                        null,
                        false,
                        true,
                        false,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        8183);
            case 1:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Same mask as case 0 but with false, which ends the approving phase while the
                // other fields stay as they were.
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(),
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        8183);
            case 2:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 8175 (8191 minus 16) takes only isAttachmentDeleting from the arguments;
                // case 3 reuses the mask to set the flag back to false.
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(),
                        null,
                        null,
                        false,
                        false,
                        true,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        8175);
            case 3:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(),
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        8175);
            case 4:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 8127 (8191 minus 64) sets isRefreshing to true. No case here uses this mask
                // with false; refreshing is cleared only by case 9.
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(),
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        true,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        8127);
            case 5:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 8159 (8191 minus 32) takes isStatementRejecting from the arguments: true
                // here and false in case 6.
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(),
                        null,
                        null,
                        false,
                        false,
                        false,
                        true,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        8159);
            case 6:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(),
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        8159);
            case 7:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 8187 (8191 minus 4) takes only isDocumentSigning, which is set to false
                // here and to true by the default branch.
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(),
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        8187);
            case 8:
                {
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    StatementDetailsState state = (StatementDetailsState) context.getState();
                    // Mask 8063 (8191 minus 128) replaces only isStatementLoading. A null value
                    // becomes TRUE, and a value that already holds TRUE or FALSE becomes FALSE.
                    return StatementDetailsState.copy$default(state,
                            null,
                            null,
                            false,
                            false,
                            false,
                            false,
                            false,
                            state.isStatementLoading == null,
                            null,
                            0L,
                            null,
                            null,
                            8063);
                }
            case 9:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 7999 is 8191 minus 64 and 128, so this case writes two fields:
                // isStatementLoading becomes FALSE and isRefreshing becomes false as well.
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(),
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        Boolean.FALSE,
                        null,
                        0L,
                        null,
                        null,
                        7999);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Reached by DOCUMENT_SIGNING_STARTED (id 10) and by any id that has no case of
                // its own.
                return StatementDetailsState.copy$default((StatementDetailsState) context.getState(),
                        null,
                        null,
                        true,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        8187);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // Every branch, including default, forwards to reduce unchanged, so only reduce depends on
        // id.
        switch (id) {
            case 0:
                return reduce((SimpleContext) p1);
            case 1:
                return reduce((SimpleContext) p1);
            case 2:
                return reduce((SimpleContext) p1);
            case 3:
                return reduce((SimpleContext) p1);
            case 4:
                return reduce((SimpleContext) p1);
            case 5:
                return reduce((SimpleContext) p1);
            case 6:
                return reduce((SimpleContext) p1);
            case 7:
                return reduce((SimpleContext) p1);
            case 8:
                return reduce((SimpleContext) p1);
            case 9:
                return reduce((SimpleContext) p1);
            default:
                return reduce((SimpleContext) p1);
        }
    }

    /**
     * The constructor is public, so ids above 10 can be built; they behave like
     * DOCUMENT_SIGNING_STARTED.
     */
    public StatementDetailsReducer(final int id) {
        super(1);
        this.id = id;
    }
}
