/*
 * Ten shared reducer objects, each of which takes a SimpleContext holding a DocumentDetailsState
 * and returns a copy with one boolean flag changed and every other field kept. Each instance's
 * variant picks both the flag and the value. An even variant sets a flag to true and the odd
 * variant after it clears that flag, pairing 0/1 archive downloading, 2/3 loading, 4/5 refreshing,
 * 6/7 updating after rejection and 8/9 signing. The alias fields point at the same objects, so any
 * of them can be passed where a Function1 is expected.
 */
package app.document;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentDetailsReducer extends Lambda implements Function1 {
    public static final DocumentDetailsReducer SET_ARCHIVE_DOWNLOADING = new DocumentDetailsReducer(0);
    public static final DocumentDetailsReducer CLEAR_ARCHIVE_DOWNLOADING = new DocumentDetailsReducer(1);
    public static final DocumentDetailsReducer SET_LOADING = new DocumentDetailsReducer(2);
    public static final DocumentDetailsReducer CLEAR_LOADING = new DocumentDetailsReducer(3);
    public static final DocumentDetailsReducer SET_REFRESHING = new DocumentDetailsReducer(4);
    public static final DocumentDetailsReducer CLEAR_REFRESHING = new DocumentDetailsReducer(5);
    public static final DocumentDetailsReducer SET_UPDATING_AFTER_REJECTION = new DocumentDetailsReducer(6);
    public static final DocumentDetailsReducer CLEAR_UPDATING_AFTER_REJECTION = new DocumentDetailsReducer(7);
    public static final DocumentDetailsReducer SET_SIGNING = new DocumentDetailsReducer(8);
    public static final DocumentDetailsReducer CLEAR_SIGNING = new DocumentDetailsReducer(9);
    /** The same reducers under the names the document intents read them by. */
    public static final DocumentDetailsReducer showArchiveLoading = SET_ARCHIVE_DOWNLOADING;
    public static final DocumentDetailsReducer hideArchiveLoading = CLEAR_ARCHIVE_DOWNLOADING;
    public static final DocumentDetailsReducer setLoading = SET_LOADING;
    public static final DocumentDetailsReducer clearLoading = CLEAR_LOADING;
    /** The refresh indicator around the document counts' load (LoadDocumentsWithProgress): kinds 4 and 5, which no other intent sets. */
    public static final DocumentDetailsReducer showLoader = SET_REFRESHING;
    public static final DocumentDetailsReducer hideLoader = CLEAR_REFRESHING;
    /**
     * Picks the branch in reduce; any value other than 0 to 8, negatives included, lands in
     * default and behaves like CLEAR_SIGNING.
     */
    public final int variant;

    public DocumentDetailsReducer(final int variant) {
        super(1);
        this.variant = variant;
    }

    // variant selects which flag of the state is set or cleared
    public final DocumentDetailsState reduce(final SimpleContext context) {
        // Each branch passes copy$default a mask whose set bits keep the current field; only the
        // cleared bit takes its argument. For example 239 is 0xEF, every bit but 0x10, so cases 0
        // and 1 change isArchiveDownloading alone and the other null, false and 0L arguments are
        // ignored.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, false, false, false, true, false, 0L, null, 239);
            case 1:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, false, false, false, false, false, 0L, null, 239);
            case 2:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 253 (0xFD) frees only bit 0x02, so isLoading is the one field written.
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, true, false, false, false, false, 0L, null, 253);
            case 3:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, false, false, false, false, false, 0L, null, 253);
            case 4:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 247 (0xF7) frees only bit 0x08, so just isRefreshing changes.
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, false, false, true, false, false, 0L, null, 247);
            case 5:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, false, false, false, false, false, 0L, null, 247);
            case 6:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 223 (0xDF) frees only bit 0x20, leaving isUpdatingAfterRejection as the
                // changed field.
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, false, false, false, false, true, 0L, null, 223);
            case 7:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, false, false, false, false, false, 0L, null, 223);
            case 8:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 251 (0xFB) frees only bit 0x04, so isSigning is set here; the default
                // branch clears it with the same mask.
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, false, true, false, false, false, 0L, null, 251);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy$default((DocumentDetailsState) context.state, null, false, false, false, false, false, 0L, null, 251);
        }
    }

    @Override
    public final Object invoke(final Object o) {
        // Every branch makes the same call, so this switch does not change behaviour. An argument
        // that is not a SimpleContext throws ClassCastException here, and a state that is not a
        // DocumentDetailsState throws it inside reduce.
        switch (variant) {
            case 0:
                return reduce((SimpleContext) o);
            case 1:
                return reduce((SimpleContext) o);
            case 2:
                return reduce((SimpleContext) o);
            case 3:
                return reduce((SimpleContext) o);
            case 4:
                return reduce((SimpleContext) o);
            case 5:
                return reduce((SimpleContext) o);
            case 6:
                return reduce((SimpleContext) o);
            case 7:
                return reduce((SimpleContext) o);
            case 8:
                return reduce((SimpleContext) o);
            default:
                return reduce((SimpleContext) o);
        }
    }
}
