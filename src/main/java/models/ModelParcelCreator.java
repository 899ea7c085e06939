/*
 * Rebuilds many model objects from an Android Parcel through one Parcelable.Creator whose integer
 * kind, fixed at construction, picks the target type. createFromParcel reads that type's fields in
 * a fixed order and passes them to its constructor, and newArray allocates a typed array for the
 * same kind. Several kinds chain into others: an ApplicationModel reads ReceiptModel and
 * AccountModel records, and a SignDocument reads Signature records, which in turn read a
 * SignatureProvider, an optional DocActionAbilities and a UserModel. Kinds 0 to 28 map to named
 * types, and every other value falls through to RequisiteType.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import ru.selvotec.core.domain.entity.CoordinatesModel;
import ru.selvotec.core.domain.entity.IconModel;
import ru.selvotec.core_domain.model.PositionModel;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.coreviews.navigation.BottomNavHistory;
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput;
import ru.selvotec.feature_applications_api.domain.model.AccountModel;
import ru.selvotec.feature_applications_api.domain.model.ApplicationAmountModel;
import ru.selvotec.feature_applications_api.domain.model.ApplicationErrorReason;
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;
import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType;
import ru.selvotec.feature_applications_api.domain.model.ReceiptModel;
import ru.selvotec.feature_applications_api.domain.model.ThemeType;
import ru.selvotec.feature_balances_api.domain.model.BalanceModel;
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel;
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel;
import ru.selvotec.feature_devices_api.presentation.model.DeviceTrustingInfo;
import ru.selvotec.feature_documents_api.acts.domain.model.ContractorModel;
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities;
import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem;
import ru.selvotec.feature_documents_api.domain.model.DocumentHistory;
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem;
import ru.selvotec.feature_documents_api.domain.model.KeyOwner;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_documents_api.domain.model.SignatureProvider;
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;
import ru.selvotec.feature_documents_api.domain.model.SigningStatus;
import ru.selvotec.feature_documents_api.domain.model.UserModel;
import ru.selvotec.feature_documents_impl.documents.domain.model.document.DocumentRejectedInfo;
import ru.selvotec.feature_home.domain.model.BalanceDataModel;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel$AddressModel;
import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;
import ru.selvotec.feature_referrals.domain.model.InviteeStatus;
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource$Balance;
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource$BankCard;
import ru.selvotec.feature_requisites_api.domain.model.BanksDictionaryModel$BankOptionModel;
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

/**
 * One creator class serves many model types. Each instance is tied to a single type by its kind,
 * so callers must construct it with the number matching the type it will rebuild.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Selector read by both switches. The same number must pick the same type in createFromParcel
     * and newArray, or the arrays handed out would not match the objects produced.
     */
    public final int kind;

    public ModelParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads the parcel positionally, so each case must consume exactly the values the matching
     * writer produced, in the same order. Reading one value too few or too many shifts every later
     * read, including reads made by any enclosing object's creator.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every case first checks that parcel is non-null, so a null parcel fails at once with an
        // exception naming the parameter.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String inn = parcel.readString();
                String fullName = parcel.readString();
                return new PositionModel(inn, fullName);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Lists are stored as a count followed by that many entries. A count of 3 reads
                // three ints, and a count of 0 yields an empty list. A negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList items = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    items.add(Integer.valueOf(parcel.readInt()));
                }
                return new BottomNavHistory(items);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the two strings are read before the
                // serialized LocalDate.
                return new AgreementSigningInput(parcel.readString(), parcel.readString(), (LocalDate) parcel.readSerializable());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The icon's concrete Parcelable class is resolved with AccountModel's class
                // loader, which must be able to load that class.
                IconModel icon = (IconModel) parcel.readParcelable(AccountModel.class.getClassLoader());
                String id = parcel.readString();
                String name = parcel.readString();
                return new AccountModel(icon, id, name);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String currency = parcel.readString();
                BigDecimal value = (BigDecimal) parcel.readSerializable();
                // The currency comes first in the stream but is the second constructor argument,
                // so the read order and the argument order differ on purpose.
                return new ApplicationAmountModel(value, currency);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long applicationId = parcel.readLong();
                String title = parcel.readString();
                // Enums are stored by constant name. valueOf throws IllegalArgumentException on an
                // unknown name and NullPointerException on a null string.
                ApplicationOperationType applicationOperationType = ApplicationOperationType.valueOf(parcel.readString());
                ThemeType themeType = ThemeType.valueOf(parcel.readString());
                LocalDateTime createdAt = (LocalDateTime) parcel.readSerializable();
                String statusText = parcel.readString();
                // Booleans are stored as ints, and any non-zero value means true.
                boolean enabled = parcel.readInt() != 0;
                String message = parcel.readString();
                String note = parcel.readString();
                // Each nullable field is preceded by a presence int. A 0 means null and nothing
                // else is stored for that field, while a non-zero value means the field's data
                // follows directly.
                ApplicationErrorReason errorReason = parcel.readInt() == 0 ? null : ApplicationErrorReason.valueOf(parcel.readString());
                ReceiptModel receipt = parcel.readInt() == 0 ? null : ReceiptModel.CREATOR.createFromParcel(parcel);
                BigDecimal amount = (BigDecimal) parcel.readSerializable();
                AccountModel fromAccount = parcel.readInt() == 0 ? null : AccountModel.CREATOR.createFromParcel(parcel);
                // The same presence rule as fromAccount, written with the condition reversed:
                // non-zero reads an AccountModel and zero gives null.
                AccountModel toAccount = parcel.readInt() != 0 ? AccountModel.CREATOR.createFromParcel(parcel) : null;
                // With both accounts absent, the stream ends with the amount followed by two zero
                // flags.
                return new ApplicationModel(applicationId, title, applicationOperationType, themeType, createdAt, statusText, enabled, message, note, errorReason, receipt, amount, fromAccount, toAccount);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Title, then text, then a boolean stored as an int.
                return new ReceiptModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CitySuggestionModel(parcel.readString(), parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The coordinates are a nested Parcelable resolved with this model's class loader.
                return new StreetSuggestionModel(parcel.readString(), parcel.readString(), (CoordinatesModel) parcel.readParcelable(StreetSuggestionModel.class.getClassLoader()));
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The id is a long, followed by two strings, a serialized ZonedDateTime and a
                // final string.
                return new DeviceTrustingInfo(parcel.readLong(), parcel.readString(), parcel.readString(), (ZonedDateTime) parcel.readSerializable(), parcel.readString());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String contractorInn = parcel.readString();
                int number = parcel.readInt();
                // The position is read as a self-describing Parcelable, unlike the inline CREATOR
                // reads used elsewhere, so it carries its own class name in the stream.
                PositionModel positionModel = (PositionModel) parcel.readParcelable(ContractorModel.class.getClassLoader());
                return new ContractorModel(contractorInn, number, positionModel);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DocActionAbilities(parcel.readInt() != 0);
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String owner = parcel.readString();
                return new DocumentAgentItem(owner);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DocumentHistory((StringResource) parcel.readParcelable(DocumentHistory.class.getClassLoader()), (LocalDate) parcel.readSerializable());
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                StringResource rowTitle = (StringResource) parcel.readParcelable(DocumentInfoRowItem.class.getClassLoader());
                String rowValue = parcel.readString();
                // The title is read before the value, but the constructor takes the value first.
                return new DocumentInfoRowItem(rowValue, rowTitle);
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new KeyOwner(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String documentId = parcel.readString();
                String login = parcel.readString();
                String authorName = parcel.readString();
                // The agent is optional and guarded by a presence int, then the date follows.
                DocumentAgentItem documentAgentItem = parcel.readInt() != 0 ? DocumentAgentItem.CREATOR.createFromParcel(parcel) : null;
                LocalDate localDate = (LocalDate) parcel.readSerializable();
                // Two separate signature lists follow, each with its own count prefix. For
                // example, counts 2 and 0 read two Signature records and then leave the second
                // list empty.
                int signaturesSize = parcel.readInt();
                ArrayList signatures = new ArrayList(signaturesSize);
                for (int i = 0; i != signaturesSize; i++) {
                    signatures.add(Signature.CREATOR.createFromParcel(parcel));
                }
                int otherSignaturesSize = parcel.readInt();
                ArrayList otherSignatures = new ArrayList(otherSignaturesSize);
                for (int i = 0; i != otherSignaturesSize; i++) {
                    otherSignatures.add(Signature.CREATOR.createFromParcel(parcel));
                }
                // The final string is read only after both lists have been fully consumed.
                return new SignDocument(documentId, login, authorName, documentAgentItem, localDate, signatures, otherSignatures, parcel.readString());
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The KeyOwner is read inline with no presence flag, so this record always
                // contains one.
                return new SignKeyInfo(parcel.readLong(), KeyOwner.CREATOR.createFromParcel(parcel));
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String signatureId = parcel.readString();
                LocalDate date = (LocalDate) parcel.readSerializable();
                SigningStatus status = SigningStatus.valueOf(parcel.readString());
                SignatureProvider provider = SignatureProvider.CREATOR.createFromParcel(parcel);
                // Of the nested objects, only the abilities field carries a presence flag. The
                // provider and the user are always read.
                DocActionAbilities abilities = parcel.readInt() != 0 ? DocActionAbilities.CREATOR.createFromParcel(parcel) : null;
                String syncDate = parcel.readString();
                // The user is the last element of a signature record. This matters because
                // SignDocument reads signatures back to back.
                UserModel user = UserModel.CREATOR.createFromParcel(parcel);
                return new Signature(signatureId, date, status, provider, abilities, syncDate, user);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SignatureProvider(SignatureProviderId.valueOf(parcel.readString()), parcel.readString());
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable Long uses a presence int. When it is 0, no long is stored and the id
                // stays null.
                Long userId = null;
                if (parcel.readInt() != 0) {
                    userId = Long.valueOf(parcel.readLong());
                }
                // The three strings are read only after the optional id has been resolved.
                return new UserModel(userId, parcel.readString(), parcel.readString(), parcel.readString());
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                StringResource rejectedTitle = (StringResource) parcel.readParcelable(DocumentRejectedInfo.class.getClassLoader());
                String rejectedComment = parcel.readString();
                // As in the row item, the title is read first but passed second.
                return new DocumentRejectedInfo(rejectedComment, rejectedTitle);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A serialized amount, three int-encoded booleans in order, then four strings.
                return new BalanceDataModel((BigDecimal) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ContractorSettingsModel$AddressModel(parcel.readString(), parcel.readString(), (CoordinatesModel) parcel.readParcelable(ContractorSettingsModel$AddressModel.class.getClassLoader()));
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // For enum kinds the enum itself is the Parcelable, so a shared constant is
                // returned rather than a new object.
                return UserOrderStatus.valueOf(parcel.readString());
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return InviteeStatus.valueOf(parcel.readString());
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ReplenishmentSource$Balance((BalanceModel) parcel.readParcelable(ReplenishmentSource$Balance.class.getClassLoader()));
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read and discarded so that the parcel position moves past it. The
                // shared INSTANCE is returned because the singleton carries no data.
                parcel.readInt();
                return ReplenishmentSource$BankCard.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new BanksDictionaryModel$BankOptionModel(parcel.readString(), parcel.readString());
            // Catches every kind other than 0 to 28 and treats it as a RequisiteType name.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return RequisiteType.valueOf(parcel.readString());
        }
    }

    /**
     * Allocates an array of the component type chosen by kind, with length i and every slot null.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The case numbers here mirror those in createFromParcel one to one, so adding a type
        // means adding a case with the same number to both switches.
        switch (this.kind) {
            case 0:
                return new PositionModel[i];
            case 1:
                return new BottomNavHistory[i];
            case 2:
                return new AgreementSigningInput[i];
            case 3:
                return new AccountModel[i];
            case 4:
                return new ApplicationAmountModel[i];
            case 5:
                return new ApplicationModel[i];
            case 6:
                return new ReceiptModel[i];
            case 7:
                return new CitySuggestionModel[i];
            case 8:
                return new StreetSuggestionModel[i];
            case 9:
                return new DeviceTrustingInfo[i];
            case 10:
                return new ContractorModel[i];
            case 11:
                return new DocActionAbilities[i];
            case 12:
                return new DocumentAgentItem[i];
            case 13:
                return new DocumentHistory[i];
            case 14:
                return new DocumentInfoRowItem[i];
            case 15:
                return new KeyOwner[i];
            case 16:
                return new SignDocument[i];
            case 17:
                return new SignKeyInfo[i];
            case 18:
                return new Signature[i];
            case 19:
                return new SignatureProvider[i];
            case 20:
                return new UserModel[i];
            case 21:
                return new DocumentRejectedInfo[i];
            case 22:
                return new BalanceDataModel[i];
            case 23:
                return new ContractorSettingsModel$AddressModel[i];
            case 24:
                return new UserOrderStatus[i];
            case 25:
                return new InviteeStatus[i];
            case 26:
                return new ReplenishmentSource$Balance[i];
            case 27:
                return new ReplenishmentSource$BankCard[i];
            case 28:
                return new BanksDictionaryModel$BankOptionModel[i];
            // Like the default in createFromParcel, any unlisted kind gets a RequisiteType array.
            default:
                return new RequisiteType[i];
        }
    }
}
