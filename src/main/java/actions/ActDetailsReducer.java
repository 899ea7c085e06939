/*
 * Holds eleven shared reducer instances, each of which turns the current ActDetailsState into a
 * copy with exactly one flag changed. Each instance is built with a kind number. invoke passes the
 * context to reduce, which switches on kind, reads context.state as an ActDetailsState and calls
 * ActDetailsState.copy with a mask that keeps every field except one. Kinds 0–1 write
 * isArchiveDownloading, 2–3 and 6–7 write isLoading, 4–5 write isRefreshing, and 8 and up write
 * isSubmitting. Even kinds below 10 write true; odd kinds and 10 write false.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Компактный контейнер с лямбдами для управления флагами загрузки, обновления и отправки акта.
 */
public final class ActDetailsReducer extends Lambda implements Function1 {

    /** Устанавливает isArchiveDownloading = true */
    public static final ActDetailsReducer clearLoading = new ActDetailsReducer(0);

    /** Устанавливает isArchiveDownloading = false */
    public static final ActDetailsReducer stopLoading = new ActDetailsReducer(1);

    /** Устанавливает isLoading = true */
    public static final ActDetailsReducer startLoading = new ActDetailsReducer(2);

    /** Устанавливает isLoading = false */
    public static final ActDetailsReducer clearArchive = new ActDetailsReducer(3);

    /** Устанавливает isRefreshing = true */
    public static final ActDetailsReducer stopArchive = new ActDetailsReducer(4);

    /** Устанавливает isRefreshing = false */
    public static final ActDetailsReducer clearRefreshing = new ActDetailsReducer(5);

    /** Устанавливает isLoading = true */
    public static final ActDetailsReducer startRefreshing = new ActDetailsReducer(6);

    /** Устанавливает isLoading = false */
    public static final ActDetailsReducer stopRefreshing = new ActDetailsReducer(7);

    /** Устанавливает isSubmitting = true */
    public static final ActDetailsReducer startSubmitting = new ActDetailsReducer(8);

    /** Устанавливает isSubmitting = false */
    public static final ActDetailsReducer stopSubmitting = new ActDetailsReducer(9);

    /** Устанавливает isSubmitting = false */
    public static final ActDetailsReducer clearSubmitting = new ActDetailsReducer(10);

    /**
     * Selects the branch in reduce. Any value of 10 or more, or any value not listed, falls to the
     * default branch, which writes isSubmitting = false.
     */
    public final int kind;

    /**
     * Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
     * Function1.invoke.
     */
    public ActDetailsReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * The context must be non-null and its state must be an ActDetailsState, or the check or the
     * cast throws. The old state is never changed; a new one is returned. The null and false
     * arguments only matter where the mask bit is clear, because every field with a set bit is
     * taken from the old state.
     */
    public final ActDetailsState reduce(SimpleContext context) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 119 is 64+32+16+4+2+1, so only bit 8 (isArchiveDownloading) is clear and
                // takes the passed true. Every other field comes from the old state.
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, true, false, false, null, 119);
            case 1:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false, null, 119);
            case 2:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 123 leaves only bit 4 clear, so isLoading is the single field taken from
                // the arguments. Kinds 6 and 7 below repeat this same true/false pair.
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, true, false, false, false, null, 123);
            case 3:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false, null, 123);
            case 4:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 111 is 64+32+8+4+2+1, leaving only bit 16 clear, so isRefreshing is the
                // single field replaced.
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, true, false, null, 111);
            case 5:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false, null, 111);
            case 6:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, true, false, false, false, null, 123);
            case 7:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false, null, 123);
            case 8:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 95 is 64+16+8+4+2+1, leaving only bit 32 clear, so only isSubmitting
                // changes. Kind 9 and the default branch both write false.
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, true, null, 95);
            case 9:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false, null, 95);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false, null, 95);
        }
    }

    /**
     * Every branch calls the same reduce, so the switch on kind here does not change the result.
     * The argument must be a SimpleContext or the cast throws.
     */
    @Override
    public Object invoke(Object context) {
        switch (kind) {
            case 0:
                return reduce((SimpleContext) context);
            case 1:
                return reduce((SimpleContext) context);
            case 2:
                return reduce((SimpleContext) context);
            case 3:
                return reduce((SimpleContext) context);
            case 4:
                return reduce((SimpleContext) context);
            case 5:
                return reduce((SimpleContext) context);
            case 6:
                return reduce((SimpleContext) context);
            case 7:
                return reduce((SimpleContext) context);
            case 8:
                return reduce((SimpleContext) context);
            case 9:
                return reduce((SimpleContext) context);
            default:
                return reduce((SimpleContext) context);
        }
    }
}
