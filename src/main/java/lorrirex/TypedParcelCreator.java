/*
 * Rebuilds parcelable objects from an Android Parcel. One instance of the creator is tied to one
 * result type by the integer given to its constructor. createFromParcel switches on that integer.
 * Each branch starts from per-field default values and loops over tagged fields until the parcel
 * position reaches the bound obtained from d_2.e1. It then calls d_2.K with that bound and builds
 * the result from the collected values. newArray switches on the same integer, so the array
 * element type matches the object type returned for that integer, and both methods send every
 * value outside 0 to 28 to GeofencingRequest.
 */
package lorrirex;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.widget.RemoteViews;

import com.bumptech.glide.d_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzdh;
import com.google.android.gms.internal.mlkit_vision_face.zzd;
import com.google.android.gms.internal.mlkit_vision_face.zzf;
import com.google.android.gms.internal.mlkit_vision_face.zzh;
import com.google.android.gms.internal.mlkit_vision_face.zzn;
import com.google.android.gms.internal.mlkit_vision_face.zznn;
import com.google.android.gms.internal.mlkit_vision_face.zznp;
import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zznt;
import com.google.android.gms.internal.mlkit_vision_face.zznz;
import com.google.android.gms.internal.mlkit_vision_face.zzp;
import com.google.android.gms.internal.wallet.zzg;
import com.google.android.gms.internal.wallet.zzi;
import com.google.android.gms.internal.wallet.zzk;
import com.google.android.gms.internal.wallet.zzm;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzac;
import com.google.android.gms.location.zzaj;
import com.google.android.gms.location.zzb;

import java.util.ArrayList;

import util.Preconditions;

/**
 * Parcelable creator shared by several parcelable types; {@link #kind} selects
 * which type is read from a parcel and which array type is created.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
/**
 * Final and set only in the constructor, so an instance decodes the same type for its whole life.
 * Values 0 to 28 select a specific branch in both methods; any other value, negative ones
 * included, reaches the default branch.
 */
public final int kind;

/**
 * The value is stored without a range check. An out-of-range kind is not rejected here; it later
 * selects the GeofencingRequest branch in both methods.
 */
public TypedParcelCreator(int kind) {
    this.kind = kind;
}

/**
 * Reads from the parcel's current position. Every branch follows the same order: take the end
 * bound, set defaults, loop over headers, call d_2.K with the same bound, then build the object. A
 * field that never appears keeps its default, and for object-valued fields that default is null
 * unless a branch states otherwise. An empty range skips the loop, so the result is built entirely
 * from defaults.
 */
@Override
public final Object createFromParcel(Parcel parcel) {
    // Each branch reads the fields of one safe-parcelable type by field id, skipping unknown ids.
    switch (kind) {
        // Reads id 2 as a PointF array through PointF.CREATOR and id 3 as an int. The zzd
        // constructor takes the array first and the int second, the reverse of the id order.
        case 0:
          {
                // The bound is taken once, before any field is read. The loop compares
                // parcel.dataPosition() against it on every pass, so each reader call in the loop
                // has to move the position forward for the loop to end.
                int end = d_2.e1(parcel);
                int field3 = 0;
                PointF[] points = null;

                while (parcel.dataPosition() < end) {
                    // Every header is one int, and the field id is its low 16 bits. Casting to
                    // char keeps exactly those bits: a header of 0x00080003 gives id 3. The full
                    // header, not just the id, is what gets passed to the reader call.
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            d_2.U0(parcel, header);
                        } else {
                            // If an id occurs twice in the range, the second read overwrites the
                            // first. The same last-one-wins rule holds in every branch, because
                            // each id just assigns a local variable.
                            field3 = d_2.E0(parcel, header);
                        }
                    } else {
                        points = (PointF[]) d_2.D(parcel, header, PointF.CREATOR);
                    }
                }

                d_2.K(parcel, end);
                // When id 2 is absent, zzd receives a null array; when id 3 is absent, it receives
                // 0.
                return new zzd(points, field3);
            }
        // Reads ids 1 to 15. Ids 1 and 2 are ints, ids 9 and 13 are arrays of other parcelables,
        // and the rest are floats.
        case 1:
           {
                int end = d_2.e1(parcel);
                float field3 = 0.0F;
                float field4 = 0.0F;
                float field5 = 0.0F;
                float field6 = 0.0F;
                float field10 = 0.0F;
                float field11 = 0.0F;
                float field12 = 0.0F;
                float unusedDefault = 0.0F;
                // Ids 7, 8 and 14 start at Float.MAX_VALUE, and id 15 starts at -1, instead of 0.
                // If those ids are absent, zzf receives these values rather than zero.
                float field7 = Float.MAX_VALUE;
                float field8 = Float.MAX_VALUE;
                float field14 = Float.MAX_VALUE;
                // Both arrays stay null unless ids 9 and 13 are present. zzn and zzd are also the
                // result types of kinds 7 and 0 in this class.
                zzn[] field9Items = null;
                zzd[] field13Items = null;
                float field15 = -1.0F;
                int field1 = 0;
                int field2 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Uses a switch on the same low-16-bit id in place of the nested if chain used
                    // by other branches. Unlisted ids fall to default and go to d_2.U0 with the
                    // full header.
                    switch ((char) header) {
                        case 1:
                            field1 = d_2.E0(parcel, header);
                            break;
                        case 2:
                            field2 = d_2.E0(parcel, header);
                            break;
                        case 3:
                            field3 = d_2.B0(parcel, header);
                            break;
                        case 4:
                            field4 = d_2.B0(parcel, header);
                            break;
                        case 5:
                            field5 = d_2.B0(parcel, header);
                            break;
                        case 6:
                            field6 = d_2.B0(parcel, header);
                            break;
                        case 7:
                            field7 = d_2.B0(parcel, header);
                            break;
                        case 8:
                            field8 = d_2.B0(parcel, header);
                            break;
                        case 9:
                            // Id 9 is read as an array whose elements are built by zzn.CREATOR,
                            // and the cast assumes the returned object is a zzn array.
                            field9Items = (zzn[]) d_2.D(parcel, header, zzn.CREATOR);
                            break;
                        case 10:
                            field10 = d_2.B0(parcel, header);
                            break;
                        case 11:
                            field11 = d_2.B0(parcel, header);
                            break;
                        case 12:
                            field12 = d_2.B0(parcel, header);
                            break;
                        case 13:
                            field13Items = (zzd[]) d_2.D(parcel, header, zzd.CREATOR);
                            break;
                        case 14:
                            field14 = d_2.B0(parcel, header);
                            break;
                        case 15:
                            field15 = d_2.B0(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // The arguments are not in id order. Id 14 comes right after ids 7 and 8, followed
                // by the id 9 array, ids 10 to 12, the id 13 array and id 15. Any new field must
                // be placed to match the constructor's parameter order, not its id.
                return new zzf(field1, field2, field3, field4, field5, field6, field7, field8, field14, field9Items, field10, field11, field12, field13Items, field15);
            }
        // Reads ids 2 to 7. Id 1 has no case, so a header with id 1 goes to d_2.U0 like any other
        // unknown id. The float at id 7 defaults to -1 rather than 0.
        case 2:
            {
                int end = d_2.e1(parcel);
                boolean field5 = false;
                boolean field6 = false;
                int field4 = 0;
                int field3 = 0;
                int field2 = 0;
                float field7 = -1.0F;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = d_2.E0(parcel, header);
                            break;
                        case 3:
                            field3 = d_2.E0(parcel, header);
                            break;
                        case 4:
                            field4 = d_2.E0(parcel, header);
                            break;
                        case 5:
                            field5 = d_2.y0(parcel, header);
                            break;
                        case 6:
                            field6 = d_2.y0(parcel, header);
                            break;
                        case 7:
                            field7 = d_2.B0(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // The result is not built through a constructor taking the values. zzh is created
                // with the argument 0, and its fields are then assigned one by one in the order of
                // ids 2 to 7.
                zzh result = new zzh(0);
                result.a = field2;
                result.b = field3;
                result.c = field4;
                result.d = field5;
                result.e = field6;
                result.f = field7;
                return result;
            }
        // Ids 1 to 4 are ints and id 5 is a long. The zznn constructor receives them in id order,
        // so a missing long arrives as 0.
        case 3:
            {
                int end = d_2.e1(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                long field5 = 0L;
                int field4 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = d_2.E0(parcel, header);
                            break;
                        case 2:
                            field2 = d_2.E0(parcel, header);
                            break;
                        case 3:
                            field3 = d_2.E0(parcel, header);
                            break;
                        case 4:
                            field4 = d_2.E0(parcel, header);
                            break;
                        case 5:
                            field5 = d_2.F0(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                return new zznn(field1, field2, field3, field4, field5);
            }
            // Id 2 is read as a list of PointF through d_2.E, while kind 0 reads PointF values as
            // an array through d_2.D. The zznp constructor takes the list first and the id 1 int
            // second.
            case 4:
            {
                int end = d_2.e1(parcel);
                int field1 = 0;
                // The list is a raw ArrayList and stays null when id 2 is absent.
                ArrayList points = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = d_2.E0(parcel, header);
                            break;
                        case 2:
                            points = d_2.E(parcel, header, PointF.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                return new zznp(points, field1);
            }
            // Ids 1 to 4 are ints, id 5 a boolean and id 6 a float. All of them pass to zznr in id
            // order and default to zero or false.
            case 5:
            {
                int end = d_2.e1(parcel);
                float field6 = 0.0F;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                boolean field5 = false;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = d_2.E0(parcel, header);
                            break;
                        case 2:
                            field2 = d_2.E0(parcel, header);
                            break;
                        case 3:
                            field3 = d_2.E0(parcel, header);
                            break;
                        case 4:
                            field4 = d_2.E0(parcel, header);
                            break;
                        case 5:
                            field5 = d_2.y0(parcel, header);
                            break;
                        case 6:
                            field6 = d_2.B0(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                return new zznr(field1, field2, field3, field4, field5, field6);
            }
            // Id 2 is a single Rect through Rect.CREATOR. Ids 3 to 9 are floats. Ids 10 and 11 are
            // lists of zznz and zznp, the result types of kinds 8 and 4.
            case 6:
            {
                int end = d_2.e1(parcel);
                float field3 = 0.0F;
                float field4 = 0.0F;
                float field5 = 0.0F;
                float field6 = 0.0F;
                float field7 = 0.0F;
                float field8 = 0.0F;
                float field9 = 0.0F;
                Rect bounds = null;
                ArrayList field10Items = null;
                ArrayList field11Items = null;
                int field1 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = d_2.E0(parcel, header);
                            break;
                        case 2:
                            // d_2.z is used here for a single object and d_2.E for lists. Both
                            // take the element type's CREATOR, and the result is cast to the
                            // expected type.
                            bounds = (Rect)d_2.z(parcel, header, Rect.CREATOR);
                            break;
                        case 3:
                            field3 = d_2.B0(parcel, header);
                            break;
                        case 4:
                            field4 = d_2.B0(parcel, header);
                            break;
                        case 5:
                            field5 = d_2.B0(parcel, header);
                            break;
                        case 6:
                            field6 = d_2.B0(parcel, header);
                            break;
                        case 7:
                            field7 = d_2.B0(parcel, header);
                            break;
                        case 8:
                            field8 = d_2.B0(parcel, header);
                            break;
                        case 9:
                            field9 = d_2.B0(parcel, header);
                            break;
                        case 10:
                            field10Items = d_2.E(parcel, header, zznz.CREATOR);
                            break;
                        case 11:
                            field11Items = d_2.E(parcel, header, zznp.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // The arguments follow id order from 1 to 11. The Rect and both lists may be null
                // if their ids were not in the range.
                return new zznt(field1, bounds, field3, field4, field5, field6, field7, field8, field9, field10Items, field11Items);
            }
            // Reads an int at id 1, floats at ids 2 and 3, and an int at id 4.
            case 7:
            {
                int end = d_2.e1(parcel);
                float field2 = 0.0F;
                float field3 = 0.0F;
                int field4 = 0;
                int field1 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = d_2.E0(parcel, header);
                            break;
                        case 2:
                            field2 = d_2.B0(parcel, header);
                            break;
                        case 3:
                            field3 = d_2.B0(parcel, header);
                            break;
                        case 4:
                            field4 = d_2.E0(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // The constructor takes the two floats first, then the id 1 int, then the id 4
                // int. This is not id order, so swapping these arguments would mix up values of
                // the same type without any compile error.
                return new zzn(field2, field3, field1, field4);
            }
            // Id 1 is an int and id 2 a single PointF. zznz receives them in that order, with a
            // null point when id 2 is absent.
            case 8:
            {
                int end = d_2.e1(parcel);
                int field1 = 0;
                PointF point = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            d_2.U0(parcel, header);
                        } else {
                            point = (PointF)d_2.z(parcel, header, PointF.CREATOR);
                        }
                    } else {
                        field1 = d_2.E0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                return new zznz(field1, point);
            }
            // Reads ints at ids 2, 3, 4 and 6 and a long at id 5. Id 1 has no case and goes to
            // d_2.U0.
            case 9:
            {
                int end = d_2.e1(parcel);
                long field5 = 0L;
                int field3 = 0;
                int field4 = 0;
                int field6 = 0;
                int field2 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        d_2.U0(parcel, header);
                                    } else {
                                        field6 = d_2.E0(parcel, header);
                                    }
                                } else {
                                    field5 = d_2.F0(parcel, header);
                                }
                            } else {
                                field4 = d_2.E0(parcel, header);
                            }
                        } else {
                            field3 = d_2.E0(parcel, header);
                        }
                    } else {
                        field2 = d_2.E0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // Like kind 2, zzp is created with the argument 0 and its fields are then assigned
                // in the order of ids 2 to 6. The long from id 5 goes into the fourth assigned
                // field.
                zzp result = new zzp(0);
                result.a = field2;
                result.b = field3;
                result.c = field4;
                result.d = field5;
                result.e = field6;
                return result;
            }
            // Reads a single byte array at id 2. Kinds 10 and 11 read exactly the same layout and
            // differ only in the wrapper type they return.
            case 10:
            {
                int end = d_2.e1(parcel);
                byte[] bytes = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2:
                            bytes = d_2.t(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // zzg receives null when id 2 is absent.
                return new zzg(bytes);
            }
            case 11:
            {
                int end = d_2.e1(parcel);
                byte[] bytes = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2:
                            bytes = d_2.t(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                return new zzi(bytes);
            }
            // Unlike kinds 10 and 11, the byte array sits at id 1, not id 2. A parcel written with
            // id 2 would leave the array null here.
            case 12:
            {
                int end = d_2.e1(parcel);
                byte[] bytes = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            bytes = d_2.t(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // Built with the no-argument constructor, then given the byte array by direct
                // assignment.
                zzk result = new zzk();
                result.a = bytes;
                return result;
            }
            // Id 1 is a String array, id 2 an int array, id 3 a RemoteViews through
            // RemoteViews.CREATOR and id 4 a byte array. All four default to null.
            case 13:
            {
                int end = d_2.e1(parcel);
                String[] strings = null;
                int[] ints = null;
                RemoteViews views = null;
                byte[] bytes = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    d_2.U0(parcel, header);
                                } else {
                                    bytes = d_2.t(parcel, header);
                                }
                            } else {
                                views = (RemoteViews)d_2.z(parcel, header, RemoteViews.CREATOR);
                            }
                        } else {
                            ints = d_2.x(parcel, header);
                        }
                    } else {
                        strings = d_2.B(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // Created with the argument 0, then filled by assigning the four values in id
                // order.
                zzm result = new zzm(0);
                result.a = strings;
                result.b = ints;
                result.c = views;
                result.d = bytes;
                return result;
            }
            // Id 1 is a Status and id 2 a LocationSettingsStates, each read as a single nested
            // object. LocationSettingsStates is also the result type of kind 15.
            case 14:
            {
                int end = d_2.e1(parcel);
                Status status = null;
                LocationSettingsStates states = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            d_2.U0(parcel, header);
                        } else {
                            states = (LocationSettingsStates)d_2.z(parcel, header, LocationSettingsStates.CREATOR);
                        }
                    } else {
                        status = (Status)d_2.z(parcel, header, Status.CREATOR);
                    }
                }

                d_2.K(parcel, end);
                // Either argument may be null if its id was missing from the range.
                return new LocationSettingsResult(status, states);
            }
            // Reads six booleans at ids 1 to 6. Each defaults to false, and LocationSettingsStates
            // receives them in id order.
            case 15:
            {
                int end = d_2.e1(parcel);
                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = d_2.y0(parcel, header);
                            break;
                        case 2:
                            field2 = d_2.y0(parcel, header);
                            break;
                        case 3:
                            field3 = d_2.y0(parcel, header);
                            break;
                        case 4:
                            field4 = d_2.y0(parcel, header);
                            break;
                        case 5:
                            field5 = d_2.y0(parcel, header);
                            break;
                        case 6:
                            field6 = d_2.y0(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                return new LocationSettingsStates(field1, field2, field3, field4, field5, field6);
            }
            // The defaults here are not zero: ints at ids 1 and 2 start at 1, and longs at ids 3
            // and 4 start at -1. A parcel with only id 1 set to 5 therefore yields zzac(5, 1, -1,
            // -1).
            case 16:
            {
                int end = d_2.e1(parcel);
                int field1 = 1;
                long field3 = -1L;
                int field2 = 1;
                long field4 = -1L;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = d_2.E0(parcel, header);
                            break;
                        case 2:
                            field2 = d_2.E0(parcel, header);
                            break;
                        case 3:
                            field3 = d_2.F0(parcel, header);
                            break;
                        case 4:
                            field4 = d_2.F0(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                return new zzac(field1, field2, field3, field4);
            }
            // Reads ints at ids 1 to 7 and 9 and a boolean at id 8.
            case 17:
            {
                int end = d_2.e1(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                boolean field8 = false;
                int field9 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = d_2.E0(parcel, header);
                            break;
                        case 2:
                            field2 = d_2.E0(parcel, header);
                            break;
                        case 3:
                            field3 = d_2.E0(parcel, header);
                            break;
                        case 4:
                            field4 = d_2.E0(parcel, header);
                            break;
                        case 5:
                            field5 = d_2.E0(parcel, header);
                            break;
                        case 6:
                            field6 = d_2.E0(parcel, header);
                            break;
                        case 7:
                            field7 = d_2.E0(parcel, header);
                            break;
                        case 8:
                            field8 = d_2.y0(parcel, header);
                            break;
                        case 9:
                            field9 = d_2.E0(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // The id 9 int is passed before the id 8 boolean, so the last two arguments are
                // out of id order.
                return new SleepClassifyEvent(field1, field2, field3, field4, field5, field6, field7, field9, field8);
            }
            // Reads longs at ids 1 and 2 and ints at ids 3 to 5.
            case 18:
            {
                int end = d_2.e1(parcel);
                long field1 = 0L;
                long field2 = 0L;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        d_2.U0(parcel, header);
                                    } else {
                                        field5 = d_2.E0(parcel, header);
                                    }
                                } else {
                                    field4 = d_2.E0(parcel, header);
                                }
                            } else {
                                field3 = d_2.E0(parcel, header);
                            }
                        } else {
                            field2 = d_2.F0(parcel, header);
                        }
                    } else {
                        field1 = d_2.F0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // The constructor takes the three ints from ids 3 to 5 first and the two longs
                // from ids 1 and 2 last. For example, ids 1=100, 2=200, 3=1, 4=2, 5=3 give
                // SleepSegmentEvent(1, 2, 3, 100, 200).
                return new SleepSegmentEvent(field3, field4, field5, field1, field2);
            }
            // Id 1 is a list of zzaj, the result type of kind 20, and id 2 is an int. The list is
            // passed first and stays null if absent.
            case 19:
            {
                int end = d_2.e1(parcel);
                int field2 = 0;
                ArrayList items = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            d_2.U0(parcel, header);
                        } else {
                            field2 = d_2.E0(parcel, header);
                        }
                    } else {
                        items = d_2.E(parcel, header, zzaj.CREATOR);
                    }
                }

                d_2.K(parcel, end);
                return new SleepSegmentRequest(items, field2);
            }
            // Reads four ints at ids 1 to 4, each defaulting to 0, and passes them to zzaj in id
            // order.
            case 20:
            {
                int end = d_2.e1(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    d_2.U0(parcel, header);
                                } else {
                                    field4 = d_2.E0(parcel, header);
                                }
                            } else {
                                field3 = d_2.E0(parcel, header);
                            }
                        } else {
                            field2 = d_2.E0(parcel, header);
                        }
                    } else {
                        field1 = d_2.E0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                return new zzaj(field1, field2, field3, field4);
            }
            // Reads longs at ids 1 and 8, booleans at ids 2 and 6, a WorkSource at id 3, strings
            // at ids 4, 7 and 9, and an int array at id 5. Object fields default to null.
            case 21:
            {
                int end = d_2.e1(parcel);
                long field1 = 0L;
                long field8 = 0L;
                WorkSource workSource = null;
                String field4 = null;
                int[] field5 = null;
                String field7 = null;
                String field9 = null;
                boolean field2 = false;
                boolean field6 = false;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            field1 = d_2.F0(parcel, header);
                            break;
                        case 2:
                            field2 = d_2.y0(parcel, header);
                            break;
                        case 3:
                            workSource = (WorkSource)d_2.z(parcel, header, WorkSource.CREATOR);
                            break;
                        case 4:
                            field4 = d_2.A(parcel, header);
                            break;
                        case 5:
                            field5 = d_2.x(parcel, header);
                            break;
                        case 6:
                            field6 = d_2.y0(parcel, header);
                            break;
                        case 7:
                            field7 = d_2.A(parcel, header);
                            break;
                        case 8:
                            field8 = d_2.F0(parcel, header);
                            break;
                        case 9:
                            field9 = d_2.A(parcel, header);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // All nine values are passed in id order, from 1 through 9.
                return new zzb(field1, field2, workSource, field4, field5, field6, field7, field8, field9);
            }
            // Reads a list of DetectedActivity at id 1, two longs at ids 2 and 3, an int at id 4
            // and a Bundle at id 5. DetectedActivity is the result type of kind 28.
            case 22:
            {
                int end = d_2.e1(parcel);
                ArrayList activities = null;
                int field4 = 0;
                long firstTime = 0L;
                long secondTime = 0L;
                Bundle extras = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        d_2.U0(parcel, header);
                                    } else {
                                        extras = d_2.s(parcel, header);
                                    }
                                } else {
                                    field4 = d_2.E0(parcel, header);
                                }
                            } else {
                                secondTime = d_2.F0(parcel, header);
                            }
                        } else {
                            firstTime = d_2.F0(parcel, header);
                        }
                    } else {
                        activities = d_2.E(parcel, header, DetectedActivity.CREATOR);
                    }
                }

                d_2.K(parcel, end);
                // The object is created before the checks, but its fields are assigned only after
                // both checks have been evaluated.
                ActivityRecognitionResult result = new ActivityRecognitionResult();
                boolean timesSet = false;
                // The condition is built from the values left after the whole range was read, so a
                // later duplicate id 1 decides it. A null list and an empty list both make the
                // condition false.
                Preconditions.checkArgument("Must have at least 1 detected activity", activities != null && activities.size() > 0);
                // Both times must be strictly greater than zero; no ordering between them is
                // required. For example, 5 and 0 leaves timesSet false, while 5 and 3 sets it
                // true.
                if (firstTime > 0L && secondTime > 0L) {
                    timesSet = true;
                }

                Preconditions.checkArgument("Must set times", timesSet);
                // The list, both times, the id 4 int and the extras Bundle go straight into the
                // result's fields in id order. The Bundle may still be null.
                result.a = activities;
                result.b = firstTime;
                result.c = secondTime;
                result.d = field4;
                result.e = extras;
                return result;
            }
            // Reads two ints at ids 1 and 2. ActivityTransition receives them in id order, and
            // absent ids give 0.
            case 23:
            {
                int end = d_2.e1(parcel);
                int field2 = 0;
                int field1 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            d_2.U0(parcel, header);
                        } else {
                            field2 = d_2.E0(parcel, header);
                        }
                    } else {
                        field1 = d_2.E0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                return new ActivityTransition(field1, field2);
            }
            // Reads ints at ids 1 and 2 and a long at id 3. All three pass to
            // ActivityTransitionEvent in id order.
            case 24:
            {
                int end = d_2.e1(parcel);
                int field2 = 0;
                long field3 = 0L;
                int field1 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                d_2.U0(parcel, header);
                            } else {
                                field3 = d_2.F0(parcel, header);
                            }
                        } else {
                            field2 = d_2.E0(parcel, header);
                        }
                    } else {
                        field1 = d_2.E0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                return new ActivityTransitionEvent(field1, field2, field3);
            }
            // Id 1 is a list of ActivityTransition, the result type of kind 23. Id 3 is a list of
            // ClientIdentity, and ids 2 and 4 are strings. All four default to null.
            case 25:
            {
                int end = d_2.e1(parcel);
                ArrayList transitions = null;
                String field2 = null;
                ArrayList clients = null;
                String field4 = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    d_2.U0(parcel, header);
                                } else {
                                    field4 = d_2.A(parcel, header);
                                }
                            } else {
                                clients = d_2.E(parcel, header, ClientIdentity.CREATOR);
                            }
                        } else {
                            field2 = d_2.A(parcel, header);
                        }
                    } else {
                        transitions = d_2.E(parcel, header, ActivityTransition.CREATOR);
                    }
                }

                d_2.K(parcel, end);
                // The arguments follow id order from 1 to 4.
                return new ActivityTransitionRequest(transitions, field2, clients, field4);
            }
            // Id 1 is a list of ActivityTransitionEvent, the result type of kind 24, and id 2 is a
            // Bundle. Either may be null when absent.
            case 26:
            {
                int end = d_2.e1(parcel);
                ArrayList events = null;
                Bundle extras = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            d_2.U0(parcel, header);
                        } else {
                            extras = d_2.s(parcel, header);
                        }
                    } else {
                        events = d_2.E(parcel, header, ActivityTransitionEvent.CREATOR);
                    }
                }

                d_2.K(parcel, end);
                return new ActivityTransitionResult(events, extras);
            }
            // Reads longs at ids 1 and 4, ints at ids 2, 3 and 7, a boolean at id 5, a WorkSource
            // at id 6, a string at id 8 and a nested location zzd at id 9.
            case 27:
            {
                int end = d_2.e1(parcel);
                // Starts as a new, empty WorkSource rather than null, so a parcel without id 6
                // still passes a WorkSource object to the constructor. A present id 6 replaces it
                // with the value that was read.
                WorkSource workSource = new WorkSource();
                // Both longs default to Long.MAX_VALUE, not 0, so an absent id 1 or 4 reaches the
                // constructor as Long.MAX_VALUE.
                long field1 = Long.MAX_VALUE;
                long field4 = Long.MAX_VALUE;
                int field3 = 102;
                String field8 = null;
                // Fully qualified because the mlkit zzd imported at the top has the same simple
                // name and is the result type of kind 0.
                com.google.android.gms.internal.location.zzd field9 = null;
                int field2 = 0;
                boolean field5 = false;
                int field7 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = d_2.F0(parcel, header);
                            break;
                        case 2:
                            field2 = d_2.E0(parcel, header);
                            break;
                        case 3:
                            field3 = d_2.E0(parcel, header);
                            break;
                        case 4:
                            field4 = d_2.F0(parcel, header);
                            break;
                        case 5:
                            field5 = d_2.y0(parcel, header);
                            break;
                        case 6:
                            workSource = (WorkSource) d_2.z(parcel, header, WorkSource.CREATOR);
                            break;
                        case 7:
                            field7 = d_2.E0(parcel, header);
                            break;
                        case 8:
                            field8 = d_2.A(parcel, header);
                            break;
                        case 9:
                            field9 = (com.google.android.gms.internal.location.zzd) d_2.z(parcel, header, com.google.android.gms.internal.location.zzd.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // The order differs from id order: ids 1, 2, 3, 4, 5, 7 and 8 come first, then the
                // id 6 WorkSource, then the id 9 object.
                return new CurrentLocationRequest(field1, field2, field3, field4, field5, field7, field8, workSource, field9);
            }
            // Reads two ints at ids 1 and 2. Objects of this type are also the list elements read
            // by kind 22.
            case 28:
            {
                int end = d_2.e1(parcel);
                int field2 = 0;
                int field1 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            d_2.U0(parcel, header);
                        } else {
                            field2 = d_2.E0(parcel, header);
                        }
                    } else {
                        field1 = d_2.E0(parcel, header);
                    }
                }

                d_2.K(parcel, end);
                // Built with the no-argument constructor, then filled by assigning the id 1 and id
                // 2 values directly.
                DetectedActivity activity = new DetectedActivity();
                activity.a = field1;
                activity.b = field2;
                return activity;
            }
            // Reached for every kind outside 0 to 28, just as newArray's default returns a
            // GeofencingRequest array. Id 1 is a list of zzdh, id 2 an int, and ids 3 and 4 are
            // strings.
            default:
            {
                int end = d_2.e1(parcel);
                String field3 = "";
                int field2 = 0;
                ArrayList geofences = null;
                String field4 = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char)header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    d_2.U0(parcel, header);
                                } else {
                                    field4 = d_2.A(parcel, header);
                                }
                            } else {
                                field3 = d_2.A(parcel, header);
                            }
                        } else {
                            field2 = d_2.E0(parcel, header);
                        }
                    } else {
                        geofences = d_2.E(parcel, header, zzdh.CREATOR);
                    }
                }

                d_2.K(parcel, end);
                // The list read from id 1 is passed last, after the int and the two strings. An
                // absent id 4 string arrives as null.
                return new GeofencingRequest(field2, field3, field4, geofences);
            }
    }
}

/**
 * Must return an array whose element type matches what createFromParcel builds for the same kind.
 * Adding or renumbering a kind therefore means changing both switches together. size goes straight
 * to the array creation, so a negative size throws NegativeArraySizeException.
 */
@Override
public final Object[] newArray(int size) {
    switch (kind) {
        case 0:
            // The element type is the mlkit zzd imported at the top, not the location zzd used as
            // a field in kind 27.
            return new zzd[size];
        case 1:
            return new zzf[size];
        case 2:
            return new zzh[size];
        case 3:
            return new zznn[size];
        case 4:
            return new zznp[size];
        case 5:
            return new zznr[size];
        case 6:
            return new zznt[size];
        case 7:
            return new zzn[size];
        case 8:
            return new zznz[size];
        case 9:
            return new zzp[size];
        case 10:
            // Kinds 10 and 11 share a parcel layout but return different array types, so they
            // cannot be merged here.
            return new zzg[size];
        case 11:
            return new zzi[size];
        case 12:
            return new zzk[size];
        case 13:
            return new zzm[size];
        case 14:
            return new LocationSettingsResult[size];
        case 15:
            return new LocationSettingsStates[size];
        case 16:
            return new zzac[size];
        case 17:
            return new SleepClassifyEvent[size];
        case 18:
            return new SleepSegmentEvent[size];
        case 19:
            return new SleepSegmentRequest[size];
        case 20:
            return new zzaj[size];
        case 21:
            return new zzb[size];
        case 22:
            return new ActivityRecognitionResult[size];
        case 23:
            return new ActivityTransition[size];
        case 24:
            return new ActivityTransitionEvent[size];
        case 25:
            return new ActivityTransitionRequest[size];
        case 26:
            return new ActivityTransitionResult[size];
        case 27:
            return new CurrentLocationRequest[size];
        case 28:
            return new DetectedActivity[size];
        default:
            // Mirrors createFromParcel's default branch, so any kind outside 0 to 28 is treated as
            // GeofencingRequest in both methods.
            return new GeofencingRequest[size];
    }
}
}
