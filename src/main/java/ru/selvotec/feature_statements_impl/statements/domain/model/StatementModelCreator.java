/*
 * Rebuilds a StatementModel from a Parcel by reading its fields in a fixed order and handing
 * nested objects to their own CREATORs. Optional parts follow an int presence flag and lists
 * follow an int count. The pieces go to the constructor in the order they were read, so the write
 * side must keep exactly this sequence.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;
import java.util.ArrayList;

import ru.selvotec.core_domain.model.Agent;

public final class StatementModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays null when the flag before it is 0, which keeps an absent list apart from an empty
        // one.
        ArrayList substitutions;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String firstString = parcel.readString();
        String secondString = parcel.readString();
        AuthorModel author = AuthorModel.CREATOR.createFromParcel(parcel);
        Agent agent = (Agent) parcel.readParcelable(StatementModel.class.getClassLoader());
        if (parcel.readInt() == 0) {
            substitutions = null;
        } else {
            // A nonzero flag means a count and that many SubstitutionModel entries follow; for
            // example, flag 1 and count 2 read two entries. A negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            int readInt = parcel.readInt();
            substitutions = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                substitutions.add(SubstitutionModel.CREATOR.createFromParcel(parcel));
            }
        }
        // The status is stored by enum name, and valueOf throws for an unknown name or for null.
        StatementStatusModel status = StatementStatusModel.valueOf(parcel.readString());
        ZonedDateTime zonedDateTime = (ZonedDateTime) parcel.readSerializable();
        // A flag of 0 means no abilities object was written, so the field stays null.
        StatementAbilitiesModel statementAbilitiesModel = parcel.readInt() == 0 ? null : StatementAbilitiesModel.CREATOR.createFromParcel(parcel);
        String thirdString = parcel.readString();
        int stageCount = parcel.readInt();
        // Unlike substitutions, approval stages have no presence flag: a count is always read, and
        // a count of 0 gives an empty list.
        ArrayList approvalStages = new ArrayList(stageCount);
        for (int j = 0; j != stageCount; j++) {
            approvalStages.add(ApprovalStageModel.CREATOR.createFromParcel(parcel));
        }
        // A nonzero flag means settings follow; 0 leaves them null.
        StatementModel.AttachmentSettingsModel attachmentSettings = parcel.readInt() != 0 ? StatementModel.AttachmentSettingsModel.CREATOR.createFromParcel(parcel) : null;
        int attachmentCount = parcel.readInt();
        // The attachment list is read last, as a count followed by that many entries, with no null
        // flag.
        ArrayList attachments = new ArrayList(attachmentCount);
        for (int k = 0; k != attachmentCount; k++) {
            attachments.add(StatementAttachmentModel.CREATOR.createFromParcel(parcel));
        }
        return new StatementModel(firstString, secondString, author, agent, substitutions, status, zonedDateTime, statementAbilitiesModel, thirdString, approvalStages, attachmentSettings, attachments);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatementModel[i];
    }
}
