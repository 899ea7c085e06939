/*
 * Drops an in-progress upload from the state by id. Mode 0 is the id test for one UploadFileInfo,
 * and any other mode treats its argument as a SimpleContext and removes matching entries from a
 * copy of the uploading list. The removal uses a mode-0 instance wrapped in a FunctionPredicate.
 */
package app.signing;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import statements.items.UploadFileInfo;
import app.context.SimpleContext;

public final class RemoveMatchingReducer extends Lambda implements Function1 {
    public final int mode;
    public final UploadFileInfo target;

    public RemoveMatchingReducer(UploadFileInfo uploadFileInfo, int i) {
        super(1);
        mode = i;
        target = uploadFileInfo;
    }

    @Override
    public final Object invoke(Object p0) {
        UploadFileInfo uploadFileInfo;
        UploadFileInfo uploadFileInfo2;
        StatementDetailsState statementDetailsState;
        ArrayList arrayList;
        UploadFileInfo uploadFileInfo4;

        switch (mode) {
            case 0:
                uploadFileInfo = (UploadFileInfo) p0;
                Intrinsics.checkNotNullParameter(uploadFileInfo, "it");
                uploadFileInfo2 = target;
                // Ids are compared with Intrinsics.areEqual, so two null ids count as a match.
                return Boolean.valueOf(Intrinsics.areEqual(uploadFileInfo.id, uploadFileInfo2.id));
            default:
                SimpleContext simpleContext;

                uploadFileInfo4 = target;

                simpleContext = (SimpleContext) p0;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                statementDetailsState = (StatementDetailsState) simpleContext.state;
                // Copying first leaves the list held by the old state untouched. RemoveIf then
                // deletes all matches, and a target not in the list leaves it as it was.
                arrayList = new ArrayList(statementDetailsState.getUploadingFileInfos());
                arrayList.removeIf(new FunctionPredicate(0, new RemoveMatchingReducer(uploadFileInfo4, 0)));
                // The filtered list goes into copy$default in the same argument position that
                // AttachmentSizeReducer fills with its trimmed uploading list.
                return StatementDetailsState.copy$default(statementDetailsState, null, null, false, false, false, false, false, null, null, 0L, null, arrayList, 4095);
        }
    }
}
