/*
 * Rebuilds an ActModel from a Parcel by reading fourteen values in one fixed order: an agent
 * parcelable, serialized dates and an amount, several strings, an enum name, and two signature
 * models that their own creators read in place. The writing side must keep exactly this order,
 * because each read starts where the previous one stopped.
 */
package ru.selvotec.feature_documents_api.acts.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.LocalDate;

import ru.selvotec.core.domain.entity.ActGroup;

public final class ActModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The agent is read with ActModel's class loader, so that loader must also be able to find
        // the agent's concrete class.
        ru.selvotec.core_domain.model.Agent agent = (ru.selvotec.core_domain.model.Agent) parcel.readParcelable(ActModel.class.getClassLoader());
        LocalDate firstDate = (LocalDate) parcel.readSerializable();
        String firstText = parcel.readString();
        // The signature models carry no null marker here and are always read; only their inner
        // signatures are optional.
        ActModel.EmployeeSignatureModel employeeSignatureModel = ActModel.EmployeeSignatureModel.CREATOR.createFromParcel(parcel);
        String secondText = parcel.readString();
        String thirdText = parcel.readString();
        String fourthText = parcel.readString();
        ActModel.ManagerSignatureModel managerSignatureModel = ActModel.ManagerSignatureModel.CREATOR.createFromParcel(parcel);
        String fifthText = parcel.readString();
        String sixthText = parcel.readString();
        LocalDate secondDate = (LocalDate) parcel.readSerializable();
        LocalDate thirdDate = (LocalDate) parcel.readSerializable();
        // ActGroup.valueOf throws on a null or unknown name instead of returning null.
        ActGroup actGroup = ActGroup.valueOf(parcel.readString());
        // Serialized values are cast without a check, so a value of any other type in this slot
        // throws ClassCastException.
        BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
        return new ActModel(agent, firstDate, firstText, employeeSignatureModel, secondText, thirdText, fourthText, managerSignatureModel, fifthText, sixthText, secondDate, thirdDate, actGroup, bigDecimal);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActModel[size];
    }
}
