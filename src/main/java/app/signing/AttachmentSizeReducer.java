/*
 * Queues newly picked files behind the ones already uploading, trimmed to the slots the
 * statement's attachment limit leaves after the uploaded files.
 */
package app.signing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import app.context.SimpleContext;

public final class AttachmentSizeReducer extends Lambda implements Function1 {
    public final List newItems;

    public AttachmentSizeReducer(ArrayList list) {
        super(1);
        this.newItems = list;
    }

    @Override
    public final Object invoke(Object p0) {
        SimpleContext simpleContext = (SimpleContext) p0;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        StatementDetailsState state = (StatementDetailsState) simpleContext.state;
        StatementModel.AttachmentSettingsModel attachmentSettings = state.getStatement().getAttachmentSettings();
        // A statement without attachment settings has no limit to apply, so the reducer fails with
        // IllegalStateException.
        if (attachmentSettings == null) {
            throw new IllegalStateException("attachmentSettings can not be null".toString());
        }
        int uploadedCount = state.getUploadedAttachments().size();
        List uploading = state.getUploadingFileInfos();
        // With a max of 10 and 3 uploaded, this leaves 7 slots shared by the uploading and new
        // files. An over-full total leaves no slots.
        int count = Math.max(0, attachmentSettings.getAttachmentsMaxCount() - uploadedCount);
        Collection collection = (Collection) uploading;

        // Uploading files come first in the combined list, so trimming drops new files before
        // uploading ones. With max 5, 2 uploaded, 1 uploading and 4 new, there are 3 slots, which
        // keep the uploading file and the first 2 new files.
        return StatementDetailsState.copy$default(state, null, null, false, false, false, false, false, null, null, 0L, null,
                CollectionsKt.take(CollectionsKt.plus((Iterable) collection, this.newItems), count), 4095);
    }
}
