/*
 * Rebuilds objects of many unrelated Parcelable types from a Parcel through one
 * Parcelable.Creator, with the int kind fixed at construction choosing both the array type
 * newArray allocates and the branch createFromParcel runs. Kinds 0 through 28 each map to one
 * type, and any other value falls to the CurrencyModel branch in both methods. For kinds 0 to 5, 9
 * and 10 the read is tag-driven: an end position comes from d_2.e1, each loop step reads an int
 * header and dispatches on its field id, and d_2.K is called with that end afterwards. The other
 * kinds read values positionally, so whatever wrote the parcel must have written the same values
 * in the same order. Several branches read nested types inline by calling other creators on the
 * same parcel.
 */
package app.parcel2;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import bf.AttachmentSource;

import com.bumptech.glide.d_2;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;
import com.google.android.gms.wallet.zzb;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.messaging.RemoteMessage;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;
import com.yandex.metrica.CounterConfiguration;
import com.yandex.metrica.impl.ob.f0_2;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Locale;

import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;
import ru.selvotec.core.domain.entity.BankModel;
import ru.selvotec.core.domain.entity.CoordinatesModel;
import ru.selvotec.core.domain.entity.DocumentGroup;
import ru.selvotec.core.domain.entity.IconModel;
import ru.selvotec.core.domain.entity.IdNameModel;
import ru.selvotec.core.domain.entity.StoryGroup;
import ru.selvotec.core.domain.entity.StoryItem;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core.presentation.model.InfoMessageModel;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.core_domain.model.CostModel;
import ru.selvotec.core_domain.model.CurrencyModel;
import ru.selvotec.core_utils.StringResource;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the target type for both methods; since it is final and set once, the array type
     * from newArray always matches the object type from createFromParcel on the same instance,
     * e.g. kind 17 gives BankModel[] and BankModel.
     */
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Allocates an array of size null slots whose element type is picked by kind; a kind of 29, -1
     * or any other unlisted value gets CurrencyModel[], and a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new LoyaltyWalletObject[size];
            case 1:
                return new MaskedWallet[size];
            case 2:
                return new OfferWalletObject[size];
            case 3:
                return new PaymentData[size];
            case 4:
                return new PaymentDataRequest[size];
            case 5:
                return new PaymentMethodToken[size];
            case 6:
                return new BadgeState.State[size];
            case 7:
                return new ParcelableSparseBooleanArray[size];
            case 8:
                return new ParcelableSparseIntArray[size];
            case 9:
                return new RemoteMessage[size];
            case 10:
                return new VisionImageMetadataParcel[size];
            case 11:
                return new CounterConfiguration[size];
            case 12:
                return new TechSupportInfoModel[size];
            case 13:
                return new TicketModel[size];
            case 14:
                return new TopicModel[size];
            case 15:
                return new FiltersModel[size];
            case 16:
                return new PhoneNumberCountry[size];
            case 17:
                return new BankModel[size];
            case 18:
                return new CoordinatesModel[size];
            case 19:
                return new DocumentGroup[size];
            case 20:
                return new IconModel[size];
            case 21:
                return new IdNameModel[size];
            case 22:
                return new StoryGroup[size];
            case 23:
                return new StoryItem[size];
            case 24:
                return new BottomMenuDividerItem[size];
            case 25:
                return new BottomMenuSelectableItem[size];
            case 26:
                return new InfoMessageModel[size];
            case 27:
                return new Agent[size];
            case 28:
                return new CostModel[size];
            default:
                return new CurrencyModel[size];
        }
    }

    /**
     * Reads one object of the type chosen by kind, starting at the parcel's current position and
     * leaving the position after the consumed data, which matters when a caller or an enclosing
     * creator reads further values from the same parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Locals declared before the switch serve only some branches: bundle for kind 9,
        // offerField2 for kind 2, cardRequirements for kind 4, index for kinds 7 and 8,
        // loyaltyField19 for kind 0; one call runs one branch, so index starts at 0 for the loops
        // that use it.
        int selectedKind = this.kind;
        Bundle bundle = null;
        String offerField2 = null;
        CardRequirements cardRequirements = null;
        int index = 0;
        boolean loyaltyField19 = false;
        // alwaysTrue is never reassigned, so each ternary of the form readInt() == 0 ? false :
        // alwaysTrue reduces to readInt() != 0: 0 gives false, and 1, -1 or any other value gives
        // true.
        boolean alwaysTrue = true;
        switch (selectedKind) {
            case 0: {
                // end bounds the field loop; reading continues while dataPosition is below it, and
                // the same end is passed to d_2.K once the loop stops.
                int end = d_2.e1(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                LoyaltyPoints loyaltyPoints = null;
                String field16 = null;
                String field17 = null;
                int field12 = 0;
                TimeInterval timeInterval = null;
                // The six list fields start as empty ArrayLists rather than null, so a parcel
                // lacking ids 13, 15, 18, 20, 21 or 22 still yields empty lists, while the
                // strings, the int, TimeInterval and LoyaltyPoints stay null or 0 when their ids
                // are absent.
                ArrayList messages = new ArrayList();
                ArrayList latLngs = new ArrayList();
                ArrayList labelValueRows = new ArrayList();
                ArrayList field20 = new ArrayList();
                ArrayList textModules = new ArrayList();
                ArrayList field22 = new ArrayList();
                while (parcel.dataPosition() < end) {
                    // Ids may arrive in any order and each branch overwrites its variable, so if
                    // an id repeats, the last value read wins.
                    int header = parcel.readInt();
                    // the low 16 bits of the header hold the field id
                    switch ((char) header) {
                        case 2:
                            field2 = d_2.A(parcel, header);
                            break;
                        case 3:
                            field3 = d_2.A(parcel, header);
                            break;
                        case 4:
                            field4 = d_2.A(parcel, header);
                            break;
                        case 5:
                            field5 = d_2.A(parcel, header);
                            break;
                        case 6:
                            field6 = d_2.A(parcel, header);
                            break;
                        case 7:
                            field7 = d_2.A(parcel, header);
                            break;
                        case 8:
                            field8 = d_2.A(parcel, header);
                            break;
                        case 9:
                            field9 = d_2.A(parcel, header);
                            break;
                        case 10:
                            field10 = d_2.A(parcel, header);
                            break;
                        case 11:
                            field11 = d_2.A(parcel, header);
                            break;
                        case 12:
                            field12 = d_2.E0(parcel, header);
                            break;
                        // A header of 0x0005000D casts to 13 and lands here; the whole header, not
                        // just the id, is handed to the d_2 call along with the
                        // WalletObjectMessage creator.
                        case 13:
                            messages = d_2.E(parcel, header, WalletObjectMessage.CREATOR);
                            break;
                        case 14:
                            timeInterval = (TimeInterval) d_2.z(parcel, header, TimeInterval.CREATOR);
                            break;
                        case 15:
                            latLngs = d_2.E(parcel, header, LatLng.CREATOR);
                            break;
                        case 16:
                            field16 = d_2.A(parcel, header);
                            break;
                        case 17:
                            field17 = d_2.A(parcel, header);
                            break;
                        case 18:
                            labelValueRows = d_2.E(parcel, header, LabelValueRow.CREATOR);
                            break;
                        case 19:
                            loyaltyField19 = d_2.y0(parcel, header);
                            break;
                        case 20:
                            // Ids 20 and 22 both use UriData.CREATOR but fill separate lists,
                            // which end up in s and u respectively.
                            field20 = d_2.E(parcel, header, UriData.CREATOR);
                            break;
                        case 21:
                            textModules = d_2.E(parcel, header, TextModuleData.CREATOR);
                            break;
                        case 22:
                            field22 = d_2.E(parcel, header, UriData.CREATOR);
                            break;
                        case 23:
                            loyaltyPoints = (LoyaltyPoints) d_2.z(parcel, header, LoyaltyPoints.CREATOR);
                            break;
                        // Any id without a branch, such as 1 or anything above 23, is handed with
                        // its header to d_2.U0 instead of being stored.
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }
                d_2.K(parcel, end);
                // The object is built with the int constructor and then filled field by field; the
                // letters a through v follow field ids 2 through 23 in order, with k taking the
                // int from id 12 and r the boolean from id 19.
                LoyaltyWalletObject loyaltyWalletObject = new LoyaltyWalletObject(0);
                loyaltyWalletObject.a = field2;
                loyaltyWalletObject.b = field3;
                loyaltyWalletObject.c = field4;
                loyaltyWalletObject.d = field5;
                loyaltyWalletObject.e = field6;
                loyaltyWalletObject.f = field7;
                loyaltyWalletObject.g = field8;
                loyaltyWalletObject.h = field9;
                loyaltyWalletObject.i = field10;
                loyaltyWalletObject.j = field11;
                loyaltyWalletObject.k = field12;
                loyaltyWalletObject.l = messages;
                loyaltyWalletObject.m = timeInterval;
                loyaltyWalletObject.n = latLngs;
                loyaltyWalletObject.o = field16;
                loyaltyWalletObject.p = field17;
                loyaltyWalletObject.q = labelValueRows;
                loyaltyWalletObject.r = loyaltyField19;
                loyaltyWalletObject.s = field20;
                loyaltyWalletObject.t = textModules;
                loyaltyWalletObject.u = field22;
                loyaltyWalletObject.v = loyaltyPoints;
                return loyaltyWalletObject;
            }
            case 1: {
                // Unlike kind 0, every field here defaults to null when its id is absent,
                // including the three arrays from ids 8, 9 and 12.
                int end = d_2.e1(parcel);
                String field2 = null;
                String field3 = null;
                String[] field4 = null;
                String field5 = null;
                zzb field6 = null;
                zzb field7 = null;
                LoyaltyWalletObject[] loyaltyWalletObjects = null;
                OfferWalletObject[] offerWalletObjects = null;
                UserAddress field10 = null;
                UserAddress field11 = null;
                InstrumentInfo[] instrumentInfos = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = d_2.A(parcel, header);
                            break;
                        case 3:
                            field3 = d_2.A(parcel, header);
                            break;
                        case 4:
                            // Id 4 goes through d_2.B, whose result is held as a String[], unlike
                            // the single strings the other ids get from d_2.A.
                            field4 = d_2.B(parcel, header);
                            break;
                        case 5:
                            field5 = d_2.A(parcel, header);
                            break;
                        case 6:
                            field6 = (zzb) d_2.z(parcel, header, zzb.CREATOR);
                            break;
                        case 7:
                            field7 = (zzb) d_2.z(parcel, header, zzb.CREATOR);
                            break;
                        case 8:
                            // Ids 8 and 9 read arrays of LoyaltyWalletObject and OfferWalletObject
                            // through their own CREATOR fields, so nested wallet objects are
                            // decoded inside this record from the same parcel.
                            loyaltyWalletObjects = (LoyaltyWalletObject[]) d_2.D(parcel, header, LoyaltyWalletObject.CREATOR);
                            break;
                        case 9:
                            offerWalletObjects = (OfferWalletObject[]) d_2.D(parcel, header, OfferWalletObject.CREATOR);
                            break;
                        case 10:
                            field10 = (UserAddress) d_2.z(parcel, header, UserAddress.CREATOR);
                            break;
                        case 11:
                            field11 = (UserAddress) d_2.z(parcel, header, UserAddress.CREATOR);
                            break;
                        case 12:
                            instrumentInfos = (InstrumentInfo[]) d_2.D(parcel, header, InstrumentInfo.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }
                d_2.K(parcel, end);
                // Fields a through k receive ids 2 through 12 in order.
                MaskedWallet maskedWallet = new MaskedWallet(0);
                maskedWallet.a = field2;
                maskedWallet.b = field3;
                maskedWallet.c = field4;
                maskedWallet.d = field5;
                maskedWallet.e = field6;
                maskedWallet.f = field7;
                maskedWallet.g = loyaltyWalletObjects;
                maskedWallet.h = offerWalletObjects;
                maskedWallet.i = field10;
                maskedWallet.j = field11;
                maskedWallet.k = instrumentInfos;
                return maskedWallet;
            }
            case 2: {
                int end = d_2.e1(parcel);
                String field3 = null;
                CommonWalletObject commonWalletObject = null;
                // field1 keeps 0 and the others stay null when their ids are missing; offerField2
                // is the shared local declared before the switch.
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = d_2.E0(parcel, header);
                    } else if (fieldId == 2) {
                        offerField2 = d_2.A(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = d_2.A(parcel, header);
                    } else if (fieldId != 4) {
                        d_2.U0(parcel, header);
                    } else {
                        commonWalletObject = (CommonWalletObject) d_2.z(parcel, header, CommonWalletObject.CREATOR);
                    }
                }
                d_2.K(parcel, end);
                // Constructor arguments follow field ids 1 to 4 in order.
                OfferWalletObject offerWalletObject = new OfferWalletObject(field1, offerField2, field3, commonWalletObject);
                return offerWalletObject;
            }
            case 3: {
                int end = d_2.e1(parcel);
                String field1 = null;
                CardInfo cardInfo = null;
                UserAddress userAddress = null;
                PaymentMethodToken paymentMethodToken = null;
                String field5 = null;
                Bundle field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 through 7 map to fields a through g; id 6 goes through d_2.s, whose
                    // result is kept as a Bundle just as kind 9 does.
                    switch ((char) header) {
                        case 1:
                            field1 = d_2.A(parcel, header);
                            break;
                        case 2:
                            cardInfo = (CardInfo) d_2.z(parcel, header, CardInfo.CREATOR);
                            break;
                        case 3:
                            userAddress = (UserAddress) d_2.z(parcel, header, UserAddress.CREATOR);
                            break;
                        case 4:
                            paymentMethodToken = (PaymentMethodToken) d_2.z(parcel, header, PaymentMethodToken.CREATOR);
                            break;
                        case 5:
                            field5 = d_2.A(parcel, header);
                            break;
                        case 6:
                            field6 = d_2.s(parcel, header);
                            break;
                        case 7:
                            field7 = d_2.A(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }
                d_2.K(parcel, end);
                PaymentData paymentData = new PaymentData(0);
                paymentData.a = field1;
                paymentData.b = cardInfo;
                paymentData.c = userAddress;
                paymentData.d = paymentMethodToken;
                paymentData.e = field5;
                paymentData.f = field6;
                paymentData.g = field7;
                return paymentData;
            }
            case 4: {
                int end = d_2.e1(parcel);
                ShippingAddressRequirements shippingAddressRequirements = null;
                ArrayList field6 = null;
                PaymentMethodTokenizationParameters paymentMethodTokenizationParameters = null;
                TransactionInfo transactionInfo = null;
                String field10 = null;
                boolean field2 = false;
                boolean field4 = false;
                // field9 starts as true while the other booleans start as false, so a parcel
                // without ids 1, 2, 4 and 9 yields a, b and d false but i true.
                boolean field9 = true;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = d_2.y0(parcel, header);
                            break;
                        case 2:
                            field2 = d_2.y0(parcel, header);
                            break;
                        case 3:
                            // Id 3 writes into cardRequirements, the local declared before the
                            // switch, which stays null when the id is absent.
                            cardRequirements = (CardRequirements) d_2.z(parcel, header, CardRequirements.CREATOR);
                            break;
                        case 4:
                            field4 = d_2.y0(parcel, header);
                            break;
                        case 5:
                            shippingAddressRequirements = (ShippingAddressRequirements) d_2.z(parcel, header, ShippingAddressRequirements.CREATOR);
                            break;
                        case 6:
                            // field6 stays null unless id 6 is present, in contrast to kind 0,
                            // whose lists default to empty.
                            field6 = d_2.y(parcel, header);
                            break;
                        case 7:
                            paymentMethodTokenizationParameters = (PaymentMethodTokenizationParameters) d_2.z(parcel, header, PaymentMethodTokenizationParameters.CREATOR);
                            break;
                        case 8:
                            transactionInfo = (TransactionInfo) d_2.z(parcel, header, TransactionInfo.CREATOR);
                            break;
                        case 9:
                            field9 = d_2.y0(parcel, header);
                            break;
                        case 10:
                            field10 = d_2.A(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }
                d_2.K(parcel, end);
                // Fields a through j receive ids 1 through 10 in order.
                PaymentDataRequest paymentDataRequest = new PaymentDataRequest(0);
                paymentDataRequest.a = field1;
                paymentDataRequest.b = field2;
                paymentDataRequest.c = cardRequirements;
                paymentDataRequest.d = field4;
                paymentDataRequest.e = shippingAddressRequirements;
                paymentDataRequest.f = field6;
                paymentDataRequest.g = paymentMethodTokenizationParameters;
                paymentDataRequest.h = transactionInfo;
                paymentDataRequest.i = field9;
                paymentDataRequest.j = field10;
                return paymentDataRequest;
            }
            case 5: {
                int end = d_2.e1(parcel);
                int field2 = 0;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only ids 2 and 3 are kept: 2 goes to a as an int and 3 to b as a string,
                    // defaulting to 0 and null.
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = d_2.E0(parcel, header);
                    } else if (fieldId != 3) {
                        d_2.U0(parcel, header);
                    } else {
                        field3 = d_2.A(parcel, header);
                    }
                }
                d_2.K(parcel, end);
                PaymentMethodToken paymentMethodToken = new PaymentMethodToken(0);
                paymentMethodToken.a = field2;
                paymentMethodToken.b = field3;
                return paymentMethodToken;
            }
            case 6: {
                // Unlike the tagged kinds, this branch reads in a fixed order with no end marker
                // or field ids, so adding, removing or reordering a read shifts every later value
                // and must stay in step with the writer.
                BadgeState.State state = new BadgeState.State(0);
                state.i = 255;
                state.k = -2;
                state.l = -2;
                state.m = -2;
                state.t = Boolean.TRUE;
                // The sequence is one int into a, seven serializable Integers into b to h, an int
                // into i, a string into j, three ints into k, l and m, two strings into o and p,
                // an int into q, then serializables for s, u to z, C, A, B, t, n and D; C is read
                // before A and B.
                state.a = parcel.readInt();
                // readSerializable returns null when null was written, and the boxed Integer type
                // can hold that null, so these fields may come back null.
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                state.i = parcel.readInt();
                state.j = parcel.readString();
                state.k = parcel.readInt();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                state.o = parcel.readString();
                state.p = parcel.readString();
                state.q = parcel.readInt();
                state.s = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                state.C = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.t = (Boolean) parcel.readSerializable();
                // n is cast to Locale and D to Boolean; a value of another class at these
                // positions throws ClassCastException here.
                state.n = (Locale) parcel.readSerializable();
                state.D = (Boolean) parcel.readSerializable();
                return state;
            }
            case 7: {
                // The layout is a count, an int array of keys and a boolean array of values;
                // readIntArray and readBooleanArray throw if the stored array length differs from
                // size. For size 2 with keys {5, 9} and values {true, false}, the loop calls
                // put(5, true) then put(9, false).
                int size = parcel.readInt();
                ParcelableSparseBooleanArray array = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // index is the shared local starting at 0; the loop pairs keys and values at the
                // same position.
                while (index < size) {
                    array.put(keys[index], values[index]);
                    index++;
                }
                return array;
            }
            case 8: {
                // Same layout as kind 7 but with int values; size 0 gives empty arrays and an
                // empty result, and a negative size makes new int[size] throw
                // NegativeArraySizeException unless the constructor rejects it first.
                int size = parcel.readInt();
                ParcelableSparseIntArray array = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                while (index < size) {
                    array.put(keys[index], values[index]);
                    index++;
                }
                return array;
            }
            case 9: {
                // Only id 2 is kept; with no id 2 in the parcel, bundle stays null and
                // RemoteMessage is built with null.
                int end = d_2.e1(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        d_2.U0(parcel, header);
                    } else {
                        bundle = d_2.s(parcel, header);
                    }
                }
                d_2.K(parcel, end);
                return new RemoteMessage(bundle);
            }
            case 10: {
                int end = d_2.e1(parcel);
                // All five values default to 0 when their ids are absent; id 4 is the only long.
                long field4 = 0;
                int field5 = 0;
                int field3 = 0;
                int field2 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = d_2.E0(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = d_2.E0(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = d_2.E0(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = d_2.F0(parcel, header);
                    } else if (fieldId != 5) {
                        d_2.U0(parcel, header);
                    } else {
                        field5 = d_2.E0(parcel, header);
                    }
                }
                d_2.K(parcel, end);
                // The constructor takes field5 before field4, so the argument order is ids 1, 2,
                // 3, 5, 4: for ids 1=640, 2=480, 3=7, 4=1000L and 5=90, the call is (640, 480, 7,
                // 90, 1000L).
                VisionImageMetadataParcel visionImageMetadataParcel = new VisionImageMetadataParcel(field1, field2, field3, field5, field4);
                return visionImageMetadataParcel;
            }
            case 11:
                // Reads a Bundle with f0_2's class loader, then takes the Parcelable stored under
                // a fixed key and casts it to ContentValues; a missing key passes null to the
                // constructor, and a value of another class throws ClassCastException.
                return new CounterConfiguration((ContentValues) parcel.readBundle(f0_2.class.getClassLoader()).getParcelable("com.yandex.metrica.CounterConfiguration.data"));
            case 12: {
                // Kinds 12 through 28 and the default begin with Intrinsics.checkNotNullParameter,
                // which throws before any read if parcel is null; kinds 0 to 11 have no such
                // check.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The count and topics come first and the three strings after them, although the
                // constructor takes the strings first; for a count of 2 the parcel holds 2, two
                // TopicModel records, then three strings. A negative count throws
                // IllegalArgumentException from new ArrayList(count).
                int count = parcel.readInt();
                ArrayList topics = new ArrayList(count);
                for (int position = 0; position != count; position++) {
                    // Each TopicModel is read inline by TopicModel.CREATOR from the same parcel,
                    // so its data must sit between the count and the trailing strings.
                    topics.add(TopicModel.CREATOR.createFromParcel(parcel));
                }
                return new TechSupportInfoModel(parcel.readString(), parcel.readString(), parcel.readString(), topics);
            }
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the read order is three strings, a
                // serialized ZonedDateTime, a status name and a string; TicketStatus.valueOf
                // throws IllegalArgumentException for a name that is not a constant and
                // NullPointerException for null.
                return new TicketModel(parcel.readString(), parcel.readString(), parcel.readString(), (ZonedDateTime) parcel.readSerializable(), TicketStatus.valueOf(parcel.readString()), parcel.readString());
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TopicModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // An AttachmentSource comes first as a serializable, then the flag as an int,
                // decoded as described at the alwaysTrue declaration.
                return new FiltersModel((AttachmentSource) parcel.readSerializable(), parcel.readInt() == 0 ? false : alwaysTrue);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The country is stored as its enum constant name, so renaming a constant breaks
                // decoding of parcels holding the old name; valueOf rejects unknown names and
                // null.
                return PhoneNumberCountry.valueOf(parcel.readString());
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new BankModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two doubles are read; the first becomes the first constructor argument.
                return new CoordinatesModel(parcel.readDouble(), parcel.readDouble());
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Decoded by constant name, with the same valueOf rules as kind 16.
                return DocumentGroup.valueOf(parcel.readString());
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A string and then an int flag, with 0 as false and anything else as true.
                return new IconModel(parcel.readString(), parcel.readInt() == 0 ? false : alwaysTrue);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new IdNameModel(parcel.readString(), parcel.readString());
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long longValue = parcel.readLong();
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                int itemCount = parcel.readInt();
                ArrayList items = new ArrayList(itemCount);
                for (int position = 0; position != itemCount; position++) {
                    // StoryItem records are read inline by StoryItem.CREATOR, so they sit between
                    // the item count and the trailing int.
                    items.add(StoryItem.CREATOR.createFromParcel(parcel));
                }
                // The int after the items becomes the boolean; for a parcel holding 7L, two
                // strings, 1, one StoryItem and 0, the result has one item and false.
                return new StoryGroup(longValue, firstString, secondString, items, parcel.readInt() != 0);
            }
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nullable Boolean uses a presence int: if it is 0, no second int is read and
                // the value is null, otherwise the next int gives the value. For ints 1, 0 the
                // result is Boolean.FALSE, and for a single 0 the next read is already the last
                // string.
                return new StoryItem(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() == 0 ? false : alwaysTrue) : null, parcel.readString());
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // One int is read and ignored so the position moves past it; the result is
                // BottomMenuDividerItem.instance rather than a newly constructed object.
                parcel.readInt();
                return BottomMenuDividerItem.instance;
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The StringResource is read with readParcelable using BottomMenuSelectableItem's
                // class loader, so its class must be loadable from there; the int after it becomes
                // the third constructor argument.
                return new BottomMenuSelectableItem(parcel.readString(), (StringResource) parcel.readParcelable(BottomMenuSelectableItem.class.getClassLoader()), parcel.readInt());
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The order is an IconResource, an int, four StringResources and a flag int; each
                // Parcelable is read with InfoMessageModel's class loader, and a null written in
                // any of those slots comes back null.
                InfoMessageModel infoMessageModel = new InfoMessageModel((IconResource) parcel.readParcelable(InfoMessageModel.class.getClassLoader()), parcel.readInt(), (StringResource) parcel.readParcelable(InfoMessageModel.class.getClassLoader()), (StringResource) parcel.readParcelable(InfoMessageModel.class.getClassLoader()), (StringResource) parcel.readParcelable(InfoMessageModel.class.getClassLoader()), (StringResource) parcel.readParcelable(InfoMessageModel.class.getClassLoader()), parcel.readInt() == 0 ? false : alwaysTrue);
                return infoMessageModel;
            }
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two strings, read in constructor order.
                return new Agent(parcel.readString(), parcel.readString());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The BigDecimal is read first as a serializable, then a CurrencyModel is read
                // inline through CurrencyModel.CREATOR from the same parcel, so the amount's data
                // must precede the currency's.
                return new CostModel((BigDecimal) parcel.readSerializable(), CurrencyModel.CREATOR.createFromParcel(parcel));
            // Any kind outside 0 through 28 ends here, matching newArray's default; two strings
            // are read in constructor order.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CurrencyModel(parcel.readString(), parcel.readString());
        }
    }
}
