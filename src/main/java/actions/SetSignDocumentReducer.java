/*
 * Reducer that writes a SignDocument into one of three screen states, chosen by kind. invoke sends
 * kinds 0–2 to reduce for ActDetailsState, kinds 3–6 to reduceArchive for DocumentDetailsState,
 * and 7 and above to reduceSignState for StatementDetailsState. Each method casts context.state to
 * its own type, so the kind must match the state type held by the container, or a
 * ClassCastException follows. In every case, only the document field is set from the argument.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;

import app.document.DocumentDetailsState;

import app.signing.StatementDetailsState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

/**
 * Устанавливает документ для подписи в состояние экрана.
 *
 * @property signDocument документ для подписи
 */
public final class SetSignDocumentReducer extends Lambda implements Function1 {
    public final int kind;
    public final SignDocument signDocument;

    public SetSignDocumentReducer(SignDocument signDocument, int kind) {
        super(1);
        this.kind = kind;
        this.signDocument = signDocument;
    }

    /**
     * Mask 126 is 64+32+16+8+4+2, leaving only bit 1 clear, so signDocument is replaced and all
     * other fields come from the old state. A null document is allowed, and it clears the field.
     */
    public final ActDetailsState reduce(SimpleContext context) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, signDocument, null, false, false, false, false, null, 126);
            case 1:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, signDocument, null, false, false, false, false, null, 126);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, signDocument, null, false, false, false, false, null, 126);
        }
    }

    /**
     * Reached from invoke only for kinds 3–6. All branches run the same copy, so the kind does not
     * change the result.
     */
    public final DocumentDetailsState reduceArchive(SimpleContext context) {
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 254 leaves only the lowest bit clear, and signDocument is passed as the
                // first argument.
                return DocumentDetailsState.copy((DocumentDetailsState) context.state, signDocument, false, false, false, false, false, 0L, null, 254);
            case 4:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy((DocumentDetailsState) context.state, signDocument, false, false, false, false, false, 0L, null, 254);
            case 5:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy((DocumentDetailsState) context.state, signDocument, false, false, false, false, false, 0L, null, 254);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return DocumentDetailsState.copy((DocumentDetailsState) context.state, signDocument, false, false, false, false, false, 0L, null, 254);
        }
    }

    /**
     * Reached from invoke only for kind 7 and above. Both branches are the same.
     */
    public final StatementDetailsState reduceSignState(SimpleContext context) {
        switch (kind) {
            case 7:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 8189 is 8191 minus 2, so only the bit of value 2 is clear, and signDocument
                // is passed as the second argument.
                return StatementDetailsState.copy((StatementDetailsState) context.state, null, signDocument, false, false, false, false, false, null, null, 0L, null, null, 8189);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return StatementDetailsState.copy((StatementDetailsState) context.state, null, signDocument, false, false, false, false, false, null, null, 0L, null, null, 8189);
        }
    }

    /**
     * Kinds 0–2 return ActDetailsState, 3–6 return DocumentDetailsState, and everything else
     * returns StatementDetailsState.
     */
    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return reduce((SimpleContext) p1);
            case 1:
                return reduce((SimpleContext) p1);
            case 2:
                return reduce((SimpleContext) p1);
            case 3:
                return reduceArchive((SimpleContext) p1);
            case 4:
                return reduceArchive((SimpleContext) p1);
            case 5:
                return reduceArchive((SimpleContext) p1);
            case 6:
                return reduceArchive((SimpleContext) p1);
            case 7:
                return reduceSignState((SimpleContext) p1);
            default:
                return reduceSignState((SimpleContext) p1);
        }
    }
}
