/*
 * Rebuilds thirty different object types from a Parcel through one Parcelable.Creator, choosing
 * the target type by the int fixed at construction. Each createFromParcel branch takes an end
 * position from d_2.e1 and reads int headers until the parcel position reaches that end. It
 * dispatches on each header's low 16 bits to fill locals that start with fixed defaults, then
 * calls d_2.K with the same end and builds the object. newArray maps the same numbers to typed
 * arrays. Any number outside 0 to 28 falls to the default branch in both methods, so the two
 * switches must stay in step.
 */
package app.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.measurement.internal.zzbb;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzmh;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;
import com.google.android.gms.wallet.zzac;
import com.google.android.gms.wallet.zzam;
import com.google.android.gms.wallet.zzb;

import java.util.ArrayList;

/**
 * One instance serves exactly one type for its whole life, because the selector is final and set
 * only in the constructor. Callers need a separate instance per number. For example, new
 * TypedParcelCreator(14) builds TimeInterval in createFromParcel and TimeInterval[] in newArray.
 */
final public class TypedParcelCreator implements Parcelable.Creator {
    
    // Selects which parcelable type this creator reads and allocates
    public final int type;

    /**
     * Accepts any int without checking. An unexpected number does not fail here; it selects the
     * default type the first time either method runs.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch is self-contained: its locals, defaults and field ids never carry over to
        // another branch. The same id, such as 2, therefore names a different field in every type,
        // and a change to one branch does not affect the others.
        switch (this.type) {
            // Type 0 builds zzbg. Ids 2 and 4 are strings, id 3 is a nested zzbb decoded through
            // zzbb.CREATOR, and id 5 is a long.
            case 0: {
                // Taken before the first header is read, so the loop condition and the closing
                // d_2.K call share one bound.
                int end = d_2.e1(parcel);
                String textField2 = null;
                String textField4 = null;
                zzbb params = null;
                // Ids that never appear leave these locals at null or 0, and those defaults go
                // straight into the constructor without any check.
                long longField5 = 0L;
            
                // The loop runs only while the position is below end. If end is at or before the
                // current position, no header is read and every field keeps its default.
                while (parcel.dataPosition() < end) {
                    // Every field starts with one int header. The header is read first, and then
                    // the branch it selects handles the rest of that field.
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits as the field id. A header of
                    // 0x00100003 selects id 3, and a header of -1 becomes 65535, which matches no
                    // id and takes the fallback path.
                    char fieldId = (char) header;
                    // Id 2 is tested first and the remaining ids go through the inner switch.
                    // Together they act like one switch over ids 2, 3, 4 and 5.
                    if (fieldId != 2) {
                        switch (fieldId) {
                            case 3:
                                params = (zzbb) d_2.z(parcel, header, zzbb.CREATOR);
                                break;
                            case 4:
                                textField4 = d_2.A(parcel, header);
                                break;
                            case 5:
                                longField5 = d_2.F0(parcel, header);
                                break;
                            // Ids this type does not list, such as 1 or 6, all go to d_2.U0
                            // together with the full header, including its upper 16 bits.
                            default:
                                d_2.U0(parcel, header);
                                break;
                        }
                    }
                    else {
                        textField2 = d_2.A(parcel, header);
                    }
                }
            
                // Called once with the same bound after the loop ends and before the object is
                // built. Construction therefore happens only after every header below end has been
                // dispatched.
                d_2.K(parcel, end);
                // Arguments follow id order 2, 3, 4, 5. If an id appears twice, the later
                // occurrence overwrites its local, so the last value wins.
                return new zzbg(textField2, params, textField4, longField5);
            }
            // Type 1 builds zzmh from a string at id 1, a long at id 2 and an int at id 3, each
            // left at null or 0 when absent.
            case 1: {
                int end = d_2.e1(parcel);
                String textField1 = null;
                long longField2 = 0L;
                int intField3 = 0;
            
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The switch takes the same low-16-bit id as the if chains in other branches.
                    // Only ids 1 to 3 are recognised here.
                    switch ((char) header) {
                        case 1:
                            textField1 = d_2.A(parcel, header);
                            break;
                        case 2:
                            longField2 = d_2.F0(parcel, header);
                            break;
                        case 3:
                            intField3 = d_2.E0(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }
            
                d_2.K(parcel, end);
                // The int from id 3 is passed before the long from id 2, so arguments here do not
                // follow id order. Keep this position when editing the call.
                return new zzmh(textField1, intField3, longField2);
            }
            // Type 2 builds zznc. Ids 4, 5 and 8 land in boxed Long, Float and Double locals that
            // stay null when the id is absent. The primitive long at id 3 and the int at id 1
            // default to 0 instead.
            case 2: {
                int end = d_2.e1(parcel);
                String textField2 = null;
                Long longField4 = null;
                Float floatField5 = null;
                String textField6 = null;
                String textField7 = null;
                Double doubleField8 = null;
                long longField3 = 0L;
                int intField1 = 0;
            
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = d_2.E0(parcel, header);
                            break;
                        case 2:
                            textField2 = d_2.A(parcel, header);
                            break;
                        case 3:
                            longField3 = d_2.F0(parcel, header);
                            break;
                        case 4:
                            // Id 4 goes into a boxed Long, unlike id 3 just above, so the two long
                            // ids come out differently when absent: null versus 0.
                            longField4 = d_2.G0(parcel, header);
                            break;
                        case 5:
                            floatField5 = d_2.C0(parcel, header);
                            break;
                        case 6:
                            textField6 = d_2.A(parcel, header);
                            break;
                        case 7:
                            textField7 = d_2.A(parcel, header);
                            break;
                        case 8:
                            // Id 8 is handled inline. A zero result from d_2.H0 keeps the Double
                            // null, so an empty field stays distinct from a stored 0.0.
                            int size = d_2.H0(parcel, header);
                            if (size == 0) {
                                doubleField8 = null;
                                break;
                            }
                            else {
                                // The 8 passed here is the byte width of the double read on the
                                // next line.
                                d_2.i1(parcel, size, 8);
                                doubleField8 = parcel.readDouble();
                                break;
                            }
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }
            
                d_2.K(parcel, end);
                // Arguments run in id order 1 through 8. The boxed Long, Float and Double may
                // reach the constructor as null, and the strings at ids 2, 6 and 7 may too.
                return new zznc(intField1, textField2, longField3, longField4, floatField5, textField6, textField7, doubleField8);
            }
            // Type 3 builds zzo, the widest record here, from 30 ids between 2 and 34. Ids 1, 17,
            // 20 and 33 are not listed and go to d_2.U0 like any other unknown id.
            case 3: {
                int end = d_2.e1(parcel);
                // Defaults to Integer.MIN_VALUE widened to long, which is -2147483648L, not
                // Long.MIN_VALUE. A parcel without id 11 yields exactly that value.
                long longField11 = Integer.MIN_VALUE;
                String textField2 = null;
                String textField3 = null;
                String textField4 = null;
                String textField5 = null;
                // Ids 25, 26 and 31 default to empty strings rather than null, so a parcel lacking
                // them still gives non-null strings. The other string ids default to null.
                String textField25 = "";
                String textField26 = "";
                String textField31 = "";
                // Id 30 defaults to 100 when absent; every other int in this branch defaults to 0.
                int intField30 = 100;
                String textField8 = null;
                long longField6 = 0L;
                long longField7 = 0L;
                String textField12 = null;
                // Ids 9 and 16 default to true, while ids 10, 18 and 28 default to false. An
                // absent flag therefore does not always mean false.
                boolean flagField9 = true;
                boolean flagField16 = true;
                boolean flagField10 = false;
                long longField13 = 0L;
                long longField14 = 0L;
                int intField15 = 0;
                boolean flagField18 = false;
                boolean flagField28 = false;
                String textField19 = null;
                // Boxed so that id 21 can be absent (null) as well as true or false.
                Boolean flagField21 = null;
                long longField22 = 0L;
                // Id 23's list stays null when the id never appears, because no empty list is
                // created up front here.
                ArrayList listField23 = null;
                String textField24 = null;
                String textField27 = null;
                long longField29 = 0L;
                int intField32 = 0;
                long longField34 = 0L;
            
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            textField2 = d_2.A(parcel, header);
                            break;
                        case 3:
                            textField3 = d_2.A(parcel, header);
                            break;
                        case 4:
                            textField4 = d_2.A(parcel, header);
                            break;
                        case 5:
                            textField5 = d_2.A(parcel, header);
                            break;
                        case 6:
                            longField6 = d_2.F0(parcel, header);
                            break;
                        case 7:
                            longField7 = d_2.F0(parcel, header);
                            break;
                        case 8:
                            textField8 = d_2.A(parcel, header);
                            break;
                        case 9:
                            flagField9 = d_2.y0(parcel, header);
                            break;
                        case 10:
                            flagField10 = d_2.y0(parcel, header);
                            break;
                        case 11:
                            longField11 = d_2.F0(parcel, header);
                            break;
                        case 12:
                            textField12 = d_2.A(parcel, header);
                            break;
                        case 13:
                            longField13 = d_2.F0(parcel, header);
                            break;
                        case 14:
                            longField14 = d_2.F0(parcel, header);
                            break;
                        case 15:
                            intField15 = d_2.E0(parcel, header);
                            break;
                        case 16:
                            flagField16 = d_2.y0(parcel, header);
                            break;
                        case 18:
                            flagField18 = d_2.y0(parcel, header);
                            break;
                        case 19:
                            textField19 = d_2.A(parcel, header);
                            break;
                        case 21:
                            // Id 21 follows the nullable pattern of type 2's id 8. A zero from
                            // d_2.H0 means null; otherwise one int is read after the d_2.i1 call.
                            int size = d_2.H0(parcel, header);
                            if (size == 0) {
                                flagField21 = null;
                                break;
                            }
                            else {
                                // 4 is the byte width of the int read on the next line.
                                d_2.i1(parcel, size, 4);
                                // Any non-zero int maps to true, so 1 and -1 both decode as
                                // Boolean.TRUE; only 0 gives false.
                                flagField21 = parcel.readInt() != 0;
                                break;
                            }
                        case 22:
                            longField22 = d_2.F0(parcel, header);
                            break;
                        case 23:
                            listField23 = d_2.C(parcel, header);
                            break;
                        case 24:
                            textField24 = d_2.A(parcel, header);
                            break;
                        case 25:
                            textField25 = d_2.A(parcel, header);
                            break;
                        case 26:
                            textField26 = d_2.A(parcel, header);
                            break;
                        case 27:
                            textField27 = d_2.A(parcel, header);
                            break;
                        case 28:
                            flagField28 = d_2.y0(parcel, header);
                            break;
                        case 29:
                            longField29 = d_2.F0(parcel, header);
                            break;
                        case 30:
                            intField30 = d_2.E0(parcel, header);
                            break;
                        case 31:
                            textField31 = d_2.A(parcel, header);
                            break;
                        case 32:
                            intField32 = d_2.E0(parcel, header);
                            break;
                        case 34:
                            longField34 = d_2.F0(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }
            
                d_2.K(parcel, end);
                // Thirty arguments in ascending id order, skipping the unlisted ids. Adding a new
                // id means adding its local, its case and its position in this call together, or
                // values shift into the wrong parameters.
                return new zzo(textField2, textField3, textField4, textField5, longField6, longField7, textField8, flagField9, flagField10, longField11, textField12, longField13, longField14, intField15, flagField16, flagField18, textField19, flagField21, longField22, listField23, textField24, textField25, textField26, textField27, flagField28, longField29, intField30, textField31, intField32, longField34);
            }
            // Type 4 builds zaa from two ints at ids 1 and 2 and an Intent at id 3 decoded through
            // Intent.CREATOR. An absent id 3 leaves the Intent null.
            case 4: {
                int end = d_2.e1(parcel);
                int intField1 = 0;
                int intField2 = 0;
                Intent intent = null;
            
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                
                    switch ((char) header) {
                        case 1:
                            intField1 = d_2.E0(parcel, header);
                            break;
                        case 2:
                            intField2 = d_2.E0(parcel, header);
                            break;
                        case 3:
                            intent = (Intent) d_2.z(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }
            
                d_2.K(parcel, end);
                return new zaa(intField1, intField2, intent);
            }
            // Type 5 builds zag from a list at id 1, read by d_2.C, and a string at id 2. Both
            // stay null when absent.
            case 5: {
                int end = d_2.e1(parcel);
                ArrayList listField1 = null;
                String textField2 = null;
            
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The outer test catches id 1 and the inner one id 2; everything else reaches
                    // d_2.U0.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            d_2.U0(parcel, header);
                        }
                        else {
                            textField2 = d_2.A(parcel, header);
                        }
                    }
                    else {
                        listField1 = d_2.C(parcel, header);
                    }
                }
            
                d_2.K(parcel, end);
                // The string from id 2 is passed before the list from id 1, the reverse of id
                // order.
                return new zag(textField2, listField1);
            }
            // Type 6 builds zai from an int at id 1 and a zat at id 2 decoded through zat.CREATOR.
            case 6: {
                int end = d_2.e1(parcel);
                int intField1 = 0;
                zat accountRequest = null;
            
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            d_2.U0(parcel, header);
                        }
                        else {
                            accountRequest = (zat) d_2.z(parcel, header, zat.CREATOR);
                        }
                    }
                    else {
                        intField1 = d_2.E0(parcel, header);
                    }
                }
            
                d_2.K(parcel, end);
                // Arguments follow id order; the zat may be null if id 2 never appeared.
                return new zai(intField1, accountRequest);
            }
            // Type 7 builds zak from an int at id 1, a ConnectionResult at id 2 and a zav at id 3.
            // Each nested object is decoded through its own CREATOR.
            case 7: {
                int end = d_2.e1(parcel);
                zav accountResponse = null;
                ConnectionResult connectionResult = null;
                int intField1 = 0;
            
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The nested ifs test ids 1, 2 and 3 in turn, and any other id reaches d_2.U0
                    // at the innermost level. The locals are declared in a different order, but
                    // the constructor receives them in id order.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                d_2.U0(parcel, header);
                            }
                            else {
                                accountResponse = (zav) d_2.z(parcel, header, zav.CREATOR);
                            }
                        }
                        else {
                            connectionResult = (ConnectionResult) d_2.z(parcel, header, ConnectionResult.CREATOR);
                        }
                    }
                    else {
                        intField1 = d_2.E0(parcel, header);
                    }
                }
            
                d_2.K(parcel, end);
                return new zak(intField1, connectionResult, accountResponse);
            }
            // Type 8 builds CommonWalletObject by assigning its fields after construction rather
            // than through constructor arguments.
            case 8: {
                int end = d_2.e1(parcel);
                // The six list locals start as new empty lists. A parcel without ids 11, 13, 16,
                // 18, 19 or 20 therefore still yields empty lists, not null, and a matching id
                // replaces the list entirely.
                ArrayList messages = new ArrayList<>();
                ArrayList locations = new ArrayList<>();
                ArrayList labelValueRows = new ArrayList<>();
                // Ids 18 and 20 both hold UriData lists but go to separate fields, so they must
                // not be merged or swapped.
                ArrayList uriListField18 = new ArrayList<>();
                ArrayList textModules = new ArrayList<>();
                ArrayList uriListField20 = new ArrayList<>();
                boolean flagField17 = false;
                TimeInterval timeInterval = null;
                String textField2 = null;
                String textField3 = null;
                String textField4 = null;
                String textField5 = null;
                String textField6 = null;
                String textField7 = null;
                String textField8 = null;
                String textField9 = null;
                String textField14 = null;
                String textField15 = null;
                int intField10 = 0;
            
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                
                    switch ((char) header) {
                        case 2:
                            textField2 = d_2.A(parcel, header);
                            break;
                        case 3:
                            textField3 = d_2.A(parcel, header);
                            break;
                        case 4:
                            textField4 = d_2.A(parcel, header);
                            break;
                        case 5:
                            textField5 = d_2.A(parcel, header);
                            break;
                        case 6:
                            textField6 = d_2.A(parcel, header);
                            break;
                        case 7:
                            textField7 = d_2.A(parcel, header);
                            break;
                        case 8:
                            textField8 = d_2.A(parcel, header);
                            break;
                        case 9:
                            textField9 = d_2.A(parcel, header);
                            break;
                        case 10:
                            intField10 = d_2.E0(parcel, header);
                            break;
                        case 11:
                            // Each list is decoded with its element type's CREATOR, so the element
                            // class is fixed per id: 11 is WalletObjectMessage, 13 LatLng, 16
                            // LabelValueRow, 18 and 20 UriData, 19 TextModuleData.
                            messages = d_2.E(parcel, header, WalletObjectMessage.CREATOR);
                            break;
                        case 12:
                            // The TimeInterval at id 12 has no pre-built default, unlike the
                            // lists, so it stays null when absent.
                            timeInterval = (TimeInterval) d_2.z(parcel, header, TimeInterval.CREATOR);
                            break;
                        case 13:
                            locations = d_2.E(parcel, header, LatLng.CREATOR);
                            break;
                        case 14:
                            textField14 = d_2.A(parcel, header);
                            break;
                        case 15:
                            textField15 = d_2.A(parcel, header);
                            break;
                        case 16:
                            labelValueRows = d_2.E(parcel, header, LabelValueRow.CREATOR);
                            break;
                        case 17:
                            flagField17 = d_2.y0(parcel, header);
                            break;
                        case 18:
                            uriListField18 = d_2.E(parcel, header, UriData.CREATOR);
                            break;
                        case 19:
                            textModules = d_2.E(parcel, header, TextModuleData.CREATOR);
                            break;
                        case 20:
                            uriListField20 = d_2.E(parcel, header, UriData.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }
            
                d_2.K(parcel, end);
                // Fields are copied one per id in ascending id order from 2 to 20, and the
                // constructor argument is always 0 in this branch.
                CommonWalletObject commonWalletObject = new CommonWalletObject(0);
                commonWalletObject.a = textField2;
                commonWalletObject.b = textField3;
                commonWalletObject.c = textField4;
                commonWalletObject.d = textField5;
                commonWalletObject.e = textField6;
                commonWalletObject.f = textField7;
                commonWalletObject.g = textField8;
                commonWalletObject.h = textField9;
                commonWalletObject.i = intField10;
                commonWalletObject.j = messages;
                commonWalletObject.k = timeInterval;
                commonWalletObject.l = locations;
                commonWalletObject.m = textField14;
                commonWalletObject.n = textField15;
                commonWalletObject.o = labelValueRows;
                commonWalletObject.p = flagField17;
                commonWalletObject.q = uriListField18;
                commonWalletObject.r = textModules;
                commonWalletObject.s = uriListField20;
                return commonWalletObject;
            }
            // Type 9 builds LabelValue from two strings, id 2 then id 3, both assigned after
            // construction.
            case 9: {
                int end = d_2.e1(parcel);
                String textField3 = null;
                String textField2 = null;
                // A missing id leaves its string null, and that null is assigned as is.
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            d_2.U0(parcel, header);
                        }
                        else {
                            textField3 = d_2.A(parcel, header);
                        }
                    }
                    else {
                        textField2 = d_2.A(parcel, header);
                    }
                }
            
                d_2.K(parcel, end);
                LabelValue labelValue = new LabelValue(0);
                labelValue.a = textField2;
                labelValue.b = textField3;
                return labelValue;
            }
            // Type 10 builds LabelValueRow from strings at ids 2 and 3 and a LabelValue list at id
            // 4.
            case 10: {
                int end = d_2.e1(parcel);
                // Starts empty, so an absent id 4 gives an empty list rather than null.
                ArrayList labelValues = new ArrayList<>();
                String textField3 = null;
                String textField2 = null;
            
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                d_2.U0(parcel, header);
                            }
                            else {
                                labelValues = d_2.E(parcel, header, LabelValue.CREATOR);
                            }
                        }
                        else {
                            textField3 = d_2.A(parcel, header);
                        }
                    }
                    else {
                        textField2 = d_2.A(parcel, header);
                    }
                }
            
                d_2.K(parcel, end);
                LabelValueRow labelValueRow = new LabelValueRow(0);
                labelValueRow.a = textField2;
                labelValueRow.b = textField3;
                labelValueRow.c = labelValues;
                return labelValueRow;
            }
            // Type 11 builds LoyaltyPoints from a string at id 2, a LoyaltyPointsBalance at id 3
            // and a TimeInterval at id 5. Id 4 is not listed and goes to d_2.U0.
            case 11: {
                int end = d_2.e1(parcel);
                String textField2 = null;
                LoyaltyPointsBalance balance = null;
                TimeInterval timeInterval = null;
            
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 5) {
                                d_2.U0(parcel, header);
                            }
                            else {
                                timeInterval = (TimeInterval) d_2.z(parcel, header, TimeInterval.CREATOR);
                            }
                        }
                        else {
                            balance = (LoyaltyPointsBalance) d_2.z(parcel, header, LoyaltyPointsBalance.CREATOR);
                        }
                    }
                    else {
                        textField2 = d_2.A(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // Fields are set in id order 2, 3, 5, and either nested object may be null.
                LoyaltyPoints loyaltyPoints = new LoyaltyPoints(0);
                loyaltyPoints.a = textField2;
                loyaltyPoints.b = balance;
                loyaltyPoints.c = timeInterval;
                return loyaltyPoints;
            }
            // Type 12 builds LoyaltyPointsBalance from an int, a string, a double, a string, a
            // long and an int at ids 2 to 7.
            case 12: {
                int end = d_2.e1(parcel);
                // Id 4 is a primitive double read through d_2.A0, so absence gives 0.0. Unlike
                // type 2's boxed double, a missing value cannot be told apart from a stored zero.
                double doubleField4 = 0.0;
                String textField3 = null;
                String textField5 = null;
                int intField2 = 0;
                // Id 7 defaults to -1 rather than 0 when absent.
                int intField7 = -1;
                long longField6 = 0L;
            
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = d_2.E0(parcel, header);
                            break;
                        case 3:
                            textField3 = d_2.A(parcel, header);
                            break;
                        case 4:
                            doubleField4 = d_2.A0(parcel, header);
                            break;
                        case 5:
                            textField5 = d_2.A(parcel, header);
                            break;
                        case 6:
                            longField6 = d_2.F0(parcel, header);
                            break;
                        case 7:
                            intField7 = d_2.E0(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }
            
                d_2.K(parcel, end);
                LoyaltyPointsBalance loyaltyPointsBalance = new LoyaltyPointsBalance(0);
                loyaltyPointsBalance.a = intField2;
                loyaltyPointsBalance.b = textField3;
                loyaltyPointsBalance.c = doubleField4;
                loyaltyPointsBalance.d = textField5;
                loyaltyPointsBalance.e = longField6;
                loyaltyPointsBalance.f = intField7;
                return loyaltyPointsBalance;
            }
            // Type 13 builds TextModuleData from strings at ids 2 and 3, the same shape as types 9
            // and 15.
            case 13: {
                int end = d_2.e1(parcel);
                String textField2 = null;
                String textField3 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            d_2.U0(parcel, header);
                        }
                        else {
                            textField3 = d_2.A(parcel, header);
                        }
                    }
                    else {
                        textField2 = d_2.A(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                TextModuleData textModuleData = new TextModuleData(0);
                textModuleData.a = textField2;
                textModuleData.b = textField3;
                return textModuleData;
            }
            // Type 14 builds TimeInterval from two longs at ids 2 and 3, each 0 when absent.
            case 14: {
                int end = d_2.e1(parcel);
                long longField2 = 0L;
                long longField3 = 0L;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            d_2.U0(parcel, header);
                        }
                        else {
                            longField3 = d_2.F0(parcel, header);
                        }
                    }
                    else {
                        longField2 = d_2.F0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                TimeInterval timeInterval = new TimeInterval(0);
                timeInterval.a = longField2;
                timeInterval.b = longField3;
                return timeInterval;
            }
            // Type 15 builds UriData from strings at ids 2 and 3, assigned in that order.
            case 15: {
                int end = d_2.e1(parcel);
                String textField2 = null;
                String textField3 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            d_2.U0(parcel, header);
                        }
                        else {
                            textField3 = d_2.A(parcel, header);
                        }
                    }
                    else {
                        textField2 = d_2.A(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                UriData uriData = new UriData(0);
                uriData.a = textField2;
                uriData.b = textField3;
                return uriData;
            }
            // Type 16 builds WalletObjectMessage from strings at ids 2 and 3, a TimeInterval at id
            // 4 and two UriData at ids 5 and 6.
            case 16: {
                int end = d_2.e1(parcel);
                TimeInterval timeInterval = null;
                UriData uriData2 = null;
                UriData uriData3 = null;
                String textField2 = null;
                String textField3 = null;

                // The five nested ifs test ids 2 to 6 in order; any other id reaches d_2.U0 at the
                // deepest level.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        d_2.U0(parcel, header);
                                    }
                                    else {
                                        uriData3 = (UriData) d_2.z(parcel, header, UriData.CREATOR);
                                    }
                                }
                                else {
                                    uriData2 = (UriData) d_2.z(parcel, header, UriData.CREATOR);
                                }
                            }
                            else {
                                timeInterval = (TimeInterval) d_2.z(parcel, header, TimeInterval.CREATOR);
                            }
                        }
                        else {
                            textField3 = d_2.A(parcel, header);
                        }
                    }
                    else {
                        textField2 = d_2.A(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // Ids 5 and 6 share the type UriData and differ only by position. Keeping id 5
                // before id 6 here keeps each value in its own field.
                WalletObjectMessage walletObjectMessage = new WalletObjectMessage(0);
                walletObjectMessage.a = textField2;
                walletObjectMessage.b = textField3;
                walletObjectMessage.c = timeInterval;
                walletObjectMessage.d = uriData2;
                walletObjectMessage.e = uriData3;
                return walletObjectMessage;
            }
            // Type 17 builds zzb from ten strings at ids 2 to 10 and 12, plus a boolean at id 11
            // that defaults to false.
            case 17: {
                int end = d_2.e1(parcel);
                String textField2 = null;
                String textField3 = null;
                String textField4 = null;
                String textField5 = null;
                String textField6 = null;
                String textField7 = null;
                String textField8 = null;
                String textField9 = null;
                String textField10 = null;
                String textField12 = null;
                boolean flagField11 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            textField2 = d_2.A(parcel, header);
                            break;
                        case 3:
                            textField3 = d_2.A(parcel, header);
                            break;
                        case 4:
                            textField4 = d_2.A(parcel, header);
                            break;
                        case 5:
                            textField5 = d_2.A(parcel, header);
                            break;
                        case 6:
                            textField6 = d_2.A(parcel, header);
                            break;
                        case 7:
                            textField7 = d_2.A(parcel, header);
                            break;
                        case 8:
                            textField8 = d_2.A(parcel, header);
                            break;
                        case 9:
                            textField9 = d_2.A(parcel, header);
                            break;
                        case 10:
                            textField10 = d_2.A(parcel, header);
                            break;
                        case 11:
                            flagField11 = d_2.y0(parcel, header);
                            break;
                        case 12:
                            textField12 = d_2.A(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }

                d_2.K(parcel, end);
                // Values are copied in ascending id order, with the boolean from id 11 between the
                // strings from ids 10 and 12.
                zzb address = new zzb(0);
                address.a = textField2;
                address.b = textField3;
                address.c = textField4;
                address.d = textField5;
                address.e = textField6;
                address.f = textField7;
                address.g = textField8;
                address.h = textField9;
                address.i = textField10;
                address.j = flagField11;
                address.k = textField12;
                return address;
            }
            // Type 18 builds PaymentMethodTokenizationParameters from an int at id 2 and a Bundle
            // at id 3 read by d_2.s.
            case 18: {
                int end = d_2.e1(parcel);
                int intField2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            d_2.U0(parcel, header);
                        }
                        else {
                            bundle = d_2.s(parcel, header);
                        }
                    }
                    else {
                        intField2 = d_2.E0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                PaymentMethodTokenizationParameters paymentMethodTokenizationParameters = new PaymentMethodTokenizationParameters(0);
                new Bundle();
                paymentMethodTokenizationParameters.a = intField2;
                // An absent id 3 leaves the Bundle field null.
                paymentMethodTokenizationParameters.b = bundle;
                return paymentMethodTokenizationParameters;
            }
            // Type 19 builds zzac from strings at ids 2 and 3 and ints at ids 4 and 5. Unlike most
            // branches it uses the no-argument constructor.
            case 19: {
                int end = d_2.e1(parcel);
                int intField4 = 0;
                int intField5 = 0;
                String textField2 = null;
                String textField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    d_2.U0(parcel, header);
                                }
                                else {
                                    intField5 = d_2.E0(parcel, header);
                                }
                            }
                            else {
                                intField4 = d_2.E0(parcel, header);
                            }
                        }
                        else {
                            textField3 = d_2.A(parcel, header);
                        }
                    }
                    else {
                        textField2 = d_2.A(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                zzac proxyCard = new zzac();
                proxyCard.a = textField2;
                proxyCard.b = textField3;
                proxyCard.c = intField4;
                proxyCard.d = intField5;
                return proxyCard;
            }
            // Type 20 builds ShippingAddressRequirements from a single list at id 1. Every other
            // id goes to d_2.U0, and the list stays null if id 1 never appears.
            case 20: {
                int end = d_2.e1(parcel);
                ArrayList listField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        d_2.U0(parcel, header);
                    }
                    else {
                        listField1 = d_2.C(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                ShippingAddressRequirements shippingAddressRequirements = new ShippingAddressRequirements(0);
                shippingAddressRequirements.a = listField1;
                return shippingAddressRequirements;
            }
            // Type 21 builds TransactionInfo from an int at id 1 and strings at ids 2 and 3,
            // stored in that order.
            case 21: {
                int end = d_2.e1(parcel);
                int intField1 = 0;
                String textField2 = null;
                String textField3 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                d_2.U0(parcel, header);
                            }
                            else {
                                textField3 = d_2.A(parcel, header);
                            }
                        }
                        else {
                            textField2 = d_2.A(parcel, header);
                        }
                    }
                    else {
                        intField1 = d_2.E0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                TransactionInfo transactionInfo = new TransactionInfo(0);
                transactionInfo.a = intField1;
                transactionInfo.b = textField2;
                transactionInfo.c = textField3;
                return transactionInfo;
            }
            // Type 22 builds zzam from one string at id 2; every other id is passed to d_2.U0.
            case 22: {
                int end = d_2.e1(parcel);
                String textField2 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        d_2.U0(parcel, header);
                    }
                    else {
                        textField2 = d_2.A(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                zzam walletText = new zzam(0);
                walletText.a = textField2;
                return walletText;
            }
            // Type 23 builds CardInfo from strings at ids 1 to 3, an int at id 4 and a UserAddress
            // at id 5.
            case 23: {
                int end = d_2.e1(parcel);
                String textField1 = null;
                String textField2 = null;
                String textField3 = null;
                int intField4 = 0;
                UserAddress userAddress = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case 1:
                            textField1 = d_2.A(parcel, header);
                            break;
                        case 2:
                            textField2 = d_2.A(parcel, header);
                            break;
                        case 3:
                            textField3 = d_2.A(parcel, header);
                            break;
                        case 4:
                            intField4 = d_2.E0(parcel, header);
                            break;
                        case 5:
                            userAddress = (UserAddress) d_2.z(parcel, header, UserAddress.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }

                d_2.K(parcel, end);
                CardInfo cardInfo = new CardInfo(0);
                cardInfo.a = textField1;
                cardInfo.b = textField2;
                cardInfo.c = textField3;
                cardInfo.d = intField4;
                cardInfo.e = userAddress;
                return cardInfo;
            }
            // Type 24 builds CardRequirements from a list at id 1, flags at ids 2 and 3 and an int
            // at id 4. The list is read by d_2.y, not by d_2.C as in types 3, 5 and 20.
            case 24: {
                int end = d_2.e1(parcel);
                int intField4 = 0;
                ArrayList listField1 = null;
                // Id 2 defaults to true when absent and id 3 to false, so the two flags differ
                // even in an empty parcel.
                boolean flagField2 = true;
                boolean flagField3 = false;


                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    d_2.U0(parcel, header);
                                }
                                else {
                                    intField4 = d_2.E0(parcel, header);
                                }
                            }
                            else {
                                flagField3 = d_2.y0(parcel, header);
                            }
                        }
                        else {
                            flagField2 = d_2.y0(parcel, header);
                        }
                    }
                    else {
                        listField1 = d_2.y(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                CardRequirements cardRequirements = new CardRequirements(0);
                cardRequirements.a = listField1;
                cardRequirements.b = flagField2;
                cardRequirements.c = flagField3;
                cardRequirements.d = intField4;
                return cardRequirements;
            }
            // Type 25 builds CreateWalletObjectsRequest. Ids 2, 3 and 4 carry a
            // LoyaltyWalletObject, an OfferWalletObject and a GiftCardWalletObject, and id 5
            // carries an int.
            case 25: {
                int end = d_2.e1(parcel);
                int intField5 = 0;
                GiftCardWalletObject giftCardWalletObject = null;
                OfferWalletObject offerWalletObject = null;
                LoyaltyWalletObject loyaltyWalletObject = null;


                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    d_2.U0(parcel, header);
                                }
                                else {
                                    intField5 = d_2.E0(parcel, header);
                                }
                            }
                            else {
                                giftCardWalletObject = (GiftCardWalletObject) d_2.z(parcel, header, GiftCardWalletObject.CREATOR);
                            }
                        }
                        else {
                            offerWalletObject = (OfferWalletObject) d_2.z(parcel, header, OfferWalletObject.CREATOR);
                        }
                    }
                    else {
                        loyaltyWalletObject = (LoyaltyWalletObject) d_2.z(parcel, header, LoyaltyWalletObject.CREATOR);
                    }
                }

                d_2.K(parcel, end);
                // The three wallet objects are stored in id order 2, 3, 4, and each is null if its
                // id was absent.
                CreateWalletObjectsRequest createWalletObjectsRequest = new CreateWalletObjectsRequest(0);
                createWalletObjectsRequest.a = loyaltyWalletObject;
                createWalletObjectsRequest.b = offerWalletObject;
                createWalletObjectsRequest.c = giftCardWalletObject;
                createWalletObjectsRequest.d = intField5;
                return createWalletObjectsRequest;
            }
            // Type 26 builds FullWallet from eleven ids, 2 to 12. They mix strings, nested zzac,
            // zzb and UserAddress objects, a string array, an InstrumentInfo array and a
            // PaymentMethodToken.
            case 26: {
                int end = d_2.e1(parcel);
                String textField2 = null;
                String textField3 = null;
                zzac proxyCard = null;
                String textField5 = null;
                zzb addressField6 = null;
                zzb addressField7 = null;
                String[] strings = null;
                UserAddress userAddress2 = null;
                UserAddress userAddress3 = null;
                InstrumentInfo[] instrumentInfos = null;
                PaymentMethodToken paymentMethodToken = null;


                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            textField2 = d_2.A(parcel, header);
                            break;
                        case 3:
                            textField3 = d_2.A(parcel, header);
                            break;
                        case 4:
                            proxyCard = (zzac) d_2.z(parcel, header, zzac.CREATOR);
                            break;
                        case 5:
                            textField5 = d_2.A(parcel, header);
                            break;
                        case 6:
                            // Ids 6 and 7 both decode zzb, and ids 9 and 10 both decode
                            // UserAddress. They differ only by id, so swapping the ids swaps the
                            // fields they fill.
                            addressField6 = (zzb) d_2.z(parcel, header, zzb.CREATOR);
                            break;
                        case 7:
                            addressField7 = (zzb) d_2.z(parcel, header, zzb.CREATOR);
                            break;
                        case 8:
                            strings = d_2.B(parcel, header);
                            break;
                        case 9:
                            userAddress2 = (UserAddress) d_2.z(parcel, header, UserAddress.CREATOR);
                            break;
                        case 10:
                            userAddress3 = (UserAddress) d_2.z(parcel, header, UserAddress.CREATOR);
                            break;
                        case 11:
                            // Id 11 yields an array, not a list; it is decoded with
                            // InstrumentInfo.CREATOR and cast to InstrumentInfo[].
                            instrumentInfos = (InstrumentInfo[]) d_2.D(parcel, header, InstrumentInfo.CREATOR);
                            break;
                        case 12:
                            paymentMethodToken = (PaymentMethodToken) d_2.z(parcel, header, PaymentMethodToken.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }

                d_2.K(parcel, end);
                // Fields are set in ascending id order from 2 to 12, and any of them can be null
                // if its id was absent.
                FullWallet fullWallet = new FullWallet(0);
                fullWallet.a = textField2;
                fullWallet.b = textField3;
                fullWallet.c = proxyCard;
                fullWallet.d = textField5;
                fullWallet.e = addressField6;
                fullWallet.f = addressField7;
                fullWallet.g = strings;
                fullWallet.h = userAddress2;
                fullWallet.i = userAddress3;
                fullWallet.j = instrumentInfos;
                fullWallet.k = paymentMethodToken;

                return fullWallet;
            }
            // Type 27 builds GiftCardWalletObject from a nested CommonWalletObject at id 2,
            // strings at ids 3, 4, 5, 7 and 9, and longs at ids 6 and 8.
            case 27: {
                int end = d_2.e1(parcel);
                long longField6 = 0L;
                String textField3 = null;
                String textField4 = null;
                String textField5 = null;
                long longField8 = 0L;
                String textField7 = null;
                String textField9 = null;
                CommonWalletObject commonWalletObject = null;


                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            commonWalletObject = (CommonWalletObject) d_2.z(parcel, header, CommonWalletObject.CREATOR);
                            break;
                        case 3:
                            textField3 = d_2.A(parcel, header);
                            break;
                        case 4:
                            textField4 = d_2.A(parcel, header);
                            break;
                        case 5:
                            textField5 = d_2.A(parcel, header);
                            break;
                        case 6:
                            longField6 = d_2.F0(parcel, header);
                            break;
                        case 7:
                            textField7 = d_2.A(parcel, header);
                            break;
                        case 8:
                            longField8 = d_2.F0(parcel, header);
                            break;
                        case 9:
                            textField9 = d_2.A(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }

                d_2.K(parcel, end);
                GiftCardWalletObject giftCardWalletObject2 = new GiftCardWalletObject(0);
                new CommonWalletObject();
                // The string from id 5 is assigned last, after id 9's. Each value still goes to
                // its own field, so the order does not change the result.
                giftCardWalletObject2.a = commonWalletObject;
                giftCardWalletObject2.b = textField3;
                giftCardWalletObject2.c = textField4;
                giftCardWalletObject2.e = longField6;
                giftCardWalletObject2.f = textField7;
                giftCardWalletObject2.g = longField8;
                giftCardWalletObject2.h = textField9;
                giftCardWalletObject2.d = textField5;
                return giftCardWalletObject2;
            }
            // Type 28 builds InstrumentInfo from strings at ids 2 and 3 and an int at id 4.
            case 28: {
                int end = d_2.e1(parcel);
                String textField2 = null;
                String textField3 = null;
                int intField4 = 0;


                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                d_2.U0(parcel, header);
                            }
                            else {
                                intField4 = d_2.E0(parcel, header);
                            }
                        }
                        else {
                            textField3 = d_2.A(parcel, header);
                        }
                    }
                    else {
                        textField2 = d_2.A(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                InstrumentInfo instrumentInfo = new InstrumentInfo(0);
                instrumentInfo.a = textField2;
                instrumentInfo.b = textField3;
                instrumentInfo.c = intField4;
                return instrumentInfo;
            }

            // Every type outside 0 to 28 lands here and builds IsReadyToPayRequest, so an
            // unexpected number yields this object instead of an error.
            default: {
                int end = d_2.e1(parcel);
                String textField4 = null;
                String textField5 = null;
                // Ids 2 and 6 are lists read by d_2.y and stay null when absent. Ids 1 and 3 are
                // not listed and go to d_2.U0.
                ArrayList listField2 = null;
                ArrayList listField6 = null;
                String textField8 = null;


                boolean flagField7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            listField2 = d_2.y(parcel, header);
                            break;
                        case 4:
                            textField4 = d_2.A(parcel, header);
                            break;
                        case 5:
                            textField5 = d_2.A(parcel, header);
                            break;
                        case 6:
                            listField6 = d_2.y(parcel, header);
                            break;
                        case 7:
                            flagField7 = d_2.y0(parcel, header);
                            break;
                        case 8:
                            textField8 = d_2.A(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                            break;
                    }
                }

                d_2.K(parcel, end);
                // Fields are set in id order 2, 4, 5, 6, 7, 8, with the boolean from id 7
                // defaulting to false.
                IsReadyToPayRequest isReadyToPayRequest = new IsReadyToPayRequest(0);
                isReadyToPayRequest.a = listField2;
                isReadyToPayRequest.b = textField4;
                isReadyToPayRequest.c = textField5;
                isReadyToPayRequest.d = listField6;
                isReadyToPayRequest.e = flagField7;
                isReadyToPayRequest.f = textField8;
                return isReadyToPayRequest;
            }
        }
    }

    /**
     * Returns an array whose element type matches the class createFromParcel builds for the same
     * number; for example, type 14 gives TimeInterval[]. The size goes straight into the array
     * creation, so a negative size throws NegativeArraySizeException and 0 gives an empty array.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new zzbg[size];
            case 1:
                return new zzmh[size];
            case 2:
                return new zznc[size];
            case 3:
                return new zzo[size];
            case 4:
                return new zaa[size];
            case 5:
                return new zag[size];
            case 6:
                return new zai[size];
            case 7:
                return new zak[size];
            case 8:
                return new CommonWalletObject[size];
            case 9:
                return new LabelValue[size];
            case 10:
                return new LabelValueRow[size];
            case 11:
                return new LoyaltyPoints[size];
            case 12:
                return new LoyaltyPointsBalance[size];
            case 13:
                return new TextModuleData[size];
            case 14:
                return new TimeInterval[size];
            case 15:
                return new UriData[size];
            case 16:
                return new WalletObjectMessage[size];
            case 17:
                return new zzb[size];
            case 18:
                return new PaymentMethodTokenizationParameters[size];
            case 19:
                return new zzac[size];
            case 20:
                return new ShippingAddressRequirements[size];
            case 21:
                return new TransactionInfo[size];
            case 22:
                return new zzam[size];
            case 23:
                return new CardInfo[size];
            case 24:
                return new CardRequirements[size];
            case 25:
                return new CreateWalletObjectsRequest[size];
            case 26:
                return new FullWallet[size];
            case 27:
                return new GiftCardWalletObject[size];
            case 28:
                return new InstrumentInfo[size];
            // Mirrors the default branch of createFromParcel, so both methods agree on
            // IsReadyToPayRequest for unknown numbers.
            default:
                return new IsReadyToPayRequest[size];
        }
    }
}
