/*
 * Rebuilds objects of thirty Parcelable types from a Parcel, the kind given to the constructor
 * choosing which one a creator yields. In createFromParcel every branch runs one loop shape: read
 * an int header, switch on the field id cut from it, keep the value in a local that starts at the
 * branch's default, and pass unmatched ids to d_2.U0. The value from d_2.e1 bounds that loop,
 * d_2.K receives it afterwards, and only then is the object built, by constructor or by filling a
 * fresh instance's fields. newArray maps the same kind to an array type.
 */
package maps.parcel;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import androidx.appcompat.app.y0_2;

import app.migration.BadgeUtils;

import binder.callbacks.CallbackStub;

import binder.stubs.RemoteInterfaceProxy;
import binder.stubs.RemoteInterfaceStub;
import binder.stubs.TileProviderDelegate;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzac;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzbb;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zznc;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no mutable state: everything a call parses lives in locals of createFromParcel, so
 * separate calls on one instance, even overlapping ones, never see each other's values. Which type
 * is produced is fixed once at construction and cannot change afterwards.
 */
public final class MapParcelCreator implements Parcelable.Creator {
    /**
     * Read by both switches: 0 to 28 each select one type, and every other value, negative or
     * above 28, falls into the default branches that produce zzbb or zzbb arrays. For example kind
     * 10 yields LatLng objects and LatLng[] arrays, while kind 40 yields zzbb.
     */
    public final int kind;

    /**
     * Accepts any int without a range check; a value outside 0 to 28 is not rejected here or
     * later, it simply selects the default branches.
     */
    public MapParcelCreator(int type) {
        this.kind = type;
    }

    /**
     * The declared return is Object because the concrete class depends on kind, so callers cast
     * the result. Parsing starts at the parcel's current dataPosition. Because d_2.K runs before
     * any construction, an exception from it or from any read leaves no partly built object
     * behind.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int creatorKind = this.kind;
        // floatValue and flag are shared across branches as the store for single fields:
        // floatValue holds field 3 in kind 5, field 12 in kind 8, field 2 in kinds 17 and 20 and
        // field 3 in kind 18; flag holds field 15 in kind 2, field 2 in kind 4, field 9 in kind 8
        // and field 6 in kind 27. A call runs one branch only, so their 0.0f and false starting
        // values serve as those fields' defaults.
        float floatValue = 0.0f;
        boolean flag = false;
        switch (creatorKind) {
            case 0:
                // The value from d_2.e1 is the exclusive bound on dataPosition for the loop below,
                // and every branch repeats this pattern. A field only takes effect if it is read
                // inside the loop's switch before the position reaches that bound; nothing is read
                // from the parcel between the loop and the construction.
                int lastRequestEnd = d_2.e1(parcel);
                int lastRequestField2 = 0;
                zzd lastRequestInfo = null;
                long lastRequestField1 = Long.MAX_VALUE;
                String lastRequestField4 = null;
                boolean lastRequestField3 = false;
                while (parcel.dataPosition() < lastRequestEnd) {
                    // A header such as 0x00100003 casts to id 3, yet the full int, not only the
                    // id, is what each read helper receives along with the parcel.
                    int lastRequestHeader = parcel.readInt();
                    // the low 16 bits of each field header hold the field id
                    switch ((char) lastRequestHeader) {
                        // Each case only reassigns its local, so if the same id occurs twice the
                        // later value wins; ids may also arrive in any order, since the switch
                        // does not depend on position. The same holds in every branch except field
                        // 3 of kind 15.
                        case 1:
                            lastRequestField1 = d_2.F0(parcel, lastRequestHeader);
                            break;
                        case 2:
                            lastRequestField2 = d_2.E0(parcel, lastRequestHeader);
                            break;
                        case 3:
                            lastRequestField3 = d_2.y0(parcel, lastRequestHeader);
                            break;
                        case 4:
                            lastRequestField4 = d_2.A(parcel, lastRequestHeader);
                            break;
                        case 5:
                            lastRequestInfo = (zzd) d_2.z(parcel, lastRequestHeader, zzd.CREATOR);
                            break;
                        default:
                            // Any id without a case, such as 0 or 6 here, goes to d_2.U0 with its
                            // header instead of being stored, and the loop then continues with the
                            // next header. Every branch routes unmatched ids this way.
                            d_2.U0(parcel, lastRequestHeader);
                            break;
                    }
                }
                d_2.K(parcel, lastRequestEnd);
                // Constructor arguments follow field ids 1 to 5 in order. A parcel whose body
                // holds no fields yields (Long.MAX_VALUE, 0, false, null, null), the starting
                // values above.
                return new LastLocationRequest(lastRequestField1, lastRequestField2, lastRequestField3, lastRequestField4, lastRequestInfo);
            case 1:
                int availabilityEnd = d_2.e1(parcel);
                int availabilityField2 = 1;
                zzac[] availabilityEntries = null;
                long availabilityField3 = 0;
                int availabilityField1 = 1;
                int availabilityField4 = 1000;
                while (parcel.dataPosition() < availabilityEnd) {
                    int availabilityHeader = parcel.readInt();
                    switch ((char) availabilityHeader) {
                        case 1:
                            availabilityField1 = d_2.E0(parcel, availabilityHeader);
                            break;
                        case 2:
                            availabilityField2 = d_2.E0(parcel, availabilityHeader);
                            break;
                        case 3:
                            availabilityField3 = d_2.F0(parcel, availabilityHeader);
                            break;
                        case 4:
                            availabilityField4 = d_2.E0(parcel, availabilityHeader);
                            break;
                        case 5:
                            availabilityEntries = (zzac[]) d_2.D(parcel, availabilityHeader, zzac.CREATOR);
                            break;
                        case 6:
                            d_2.y0(parcel, availabilityHeader);
                            break;
                        default:
                            d_2.U0(parcel, availabilityHeader);
                            break;
                    }
                }
                d_2.K(parcel, availabilityEnd);
                // The constructor takes field 4 first, then fields 1, 2 and 3, then the field 5
                // array, so the argument order does not follow the ids and reordering the
                // arguments to match them would change which value lands in which parameter. An
                // empty body yields (1000, 1, 1, 0, null).
                return new LocationAvailability(availabilityField4, availabilityField1, availabilityField2, availabilityField3, availabilityEntries);
            case 2:
                int requestEnd = d_2.e1(parcel);
                // The WorkSource default is a fresh empty instance rather than null, so a request
                // parsed without field 16 still gets an object, and each call creates its own.
                WorkSource workSource = new WorkSource();
                zzd requestInfo = null;
                String requestField14 = null;
                long requestField2 = 3600000L;
                long requestField3 = 600000L;
                long requestField5 = Long.MAX_VALUE;
                long requestField10 = Long.MAX_VALUE;
                boolean requestField9 = false;
                int requestField12 = 0;
                float requestField7 = 0.0f;
                long requestField11 = -1;
                long requestField8 = 0;
                int requestField6 = Integer.MAX_VALUE;
                int requestField13 = 0;
                int requestField1 = 102;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    // No case exists for id 4, so a field with that id is passed to d_2.U0 like
                    // any unknown id and never reaches the request.
                    switch ((char) requestHeader) {
                        case 1:
                            requestField1 = d_2.E0(parcel, requestHeader);
                            break;
                        case 2:
                            requestField2 = d_2.F0(parcel, requestHeader);
                            break;
                        case 3:
                            requestField3 = d_2.F0(parcel, requestHeader);
                            break;
                        case 5:
                            requestField5 = d_2.F0(parcel, requestHeader);
                            break;
                        case 6:
                            requestField6 = d_2.E0(parcel, requestHeader);
                            break;
                        case 7:
                            // Field 7 is the only float in this branch and starts at 0.0f; fields
                            // 2, 3, 5, 8, 10 and 11 are all read as longs.
                            requestField7 = d_2.B0(parcel, requestHeader);
                            break;
                        case 8:
                            requestField8 = d_2.F0(parcel, requestHeader);
                            break;
                        case 9:
                            requestField9 = d_2.y0(parcel, requestHeader);
                            break;
                        case 10:
                            requestField10 = d_2.F0(parcel, requestHeader);
                            break;
                        case 11:
                            requestField11 = d_2.F0(parcel, requestHeader);
                            break;
                        case 12:
                            requestField12 = d_2.E0(parcel, requestHeader);
                            break;
                        case 13:
                            requestField13 = d_2.E0(parcel, requestHeader);
                            break;
                        case 14:
                            requestField14 = d_2.A(parcel, requestHeader);
                            break;
                        case 15:
                            flag = d_2.y0(parcel, requestHeader);
                            break;
                        case 16:
                            workSource = (WorkSource) d_2.z(parcel, requestHeader, WorkSource.CREATOR);
                            break;
                        case 17:
                            requestInfo = (zzd) d_2.z(parcel, requestHeader, zzd.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, requestHeader);
                            break;
                    }
                }
                d_2.K(parcel, requestEnd);
                // Arguments are not in id order: field 8 sits between 3 and 5, and field 10
                // follows 5 before 6. With no fields present the call is (102, 3600000, 600000, 0,
                // Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f, false, -1, 0, 0, null,
                // false, empty WorkSource, null).
                return new LocationRequest(requestField1, requestField2, requestField3, requestField8, requestField5, requestField10, requestField6, requestField7, requestField9, requestField11, requestField12, requestField13, requestField14, flag, workSource, requestInfo);
            case 3:
                int resultEnd = d_2.e1(parcel);
                // When field 1 is absent the static LocationResult.b is passed to the constructor
                // as is, so every such result receives that same reference rather than a list of
                // its own; a present field 1 replaces it with the list read from the parcel.
                List locations = LocationResult.b;
                while (parcel.dataPosition() < resultEnd) {
                    int resultHeader = parcel.readInt();
                    if ((char) resultHeader != 1) {
                        d_2.U0(parcel, resultHeader);
                    } else {
                        // Only id 1 is stored here, as a list read through Location.CREATOR; every
                        // other id goes to d_2.U0.
                        locations = d_2.E(parcel, resultHeader, Location.CREATOR);
                    }
                }
                d_2.K(parcel, resultEnd);
                return new LocationResult(locations);
            case 4:
                int settingsEnd = d_2.e1(parcel);
                ArrayList<LocationRequest> requests = null;
                boolean settingsField3 = false;
                while (parcel.dataPosition() < settingsEnd) {
                    int settingsHeader = parcel.readInt();
                    char settingsFieldId = (char) settingsHeader;
                    if (settingsFieldId == 1) {
                        requests = d_2.E(parcel, settingsHeader, LocationRequest.CREATOR);
                    } else if (settingsFieldId != 2) {
                        if (settingsFieldId != 3) {
                            d_2.U0(parcel, settingsHeader);
                        } else {
                            settingsField3 = d_2.y0(parcel, settingsHeader);
                        }
                    } else {
                        flag = d_2.y0(parcel, settingsHeader);
                    }
                }
                d_2.K(parcel, settingsEnd);
                // Arguments are the field 1 list, field 2 held in the shared flag, then field 3.
                // An empty body yields (null, false, false), so the request list can be null.
                return new LocationSettingsRequest(requests, flag, settingsField3);
            case 5:
                int cameraEnd = d_2.e1(parcel);
                LatLng cameraLatLng = null;
                float cameraField4 = 0.0f;
                float cameraField5 = 0.0f;
                while (parcel.dataPosition() < cameraEnd) {
                    int cameraHeader = parcel.readInt();
                    char cameraFieldId = (char) cameraHeader;
                    if (cameraFieldId == 2) {
                        cameraLatLng = (LatLng) d_2.z(parcel, cameraHeader, LatLng.CREATOR);
                    } else if (cameraFieldId != 3) {
                        if (cameraFieldId != 4) {
                            if (cameraFieldId != 5) {
                                d_2.U0(parcel, cameraHeader);
                            } else {
                                cameraField5 = d_2.B0(parcel, cameraHeader);
                            }
                        } else {
                            cameraField4 = d_2.B0(parcel, cameraHeader);
                        }
                    } else {
                        floatValue = d_2.B0(parcel, cameraHeader);
                    }
                }
                d_2.K(parcel, cameraEnd);
                // Field 1 has no case and goes to d_2.U0. An empty body gives CameraPosition(null,
                // 0.0f, 0.0f, 0.0f), so the LatLng from field 2 reaches the constructor as null
                // when absent.
                return new CameraPosition(cameraLatLng, floatValue, cameraField4, cameraField5);
            case 6:
                int capEnd = d_2.e1(parcel);
                y0_2 capWrapper = null;
                int capField2 = 0;
                // Field 4 is kept as a boxed Float starting at null, so an absent field reaches
                // Cap as null rather than as 0.0f; the same pattern applies to field 3 of kind 13.
                Float capField4 = null;
                IBinder capBinder = null;
                while (parcel.dataPosition() < capEnd) {
                    int capHeader = parcel.readInt();
                    char capFieldId = (char) capHeader;
                    if (capFieldId == 2) {
                        capField2 = d_2.E0(parcel, capHeader);
                    } else if (capFieldId != 3) {
                        if (capFieldId != 4) {
                            d_2.U0(parcel, capHeader);
                        } else {
                            capField4 = d_2.C0(parcel, capHeader);
                        }
                    } else {
                        capBinder = d_2.D0(parcel, capHeader);
                    }
                }
                d_2.K(parcel, capEnd);
                // The binder from field 3 is wrapped only when non-null, so a cap without field 3
                // gets a null second argument and CallbackStub.fromBinder is not called at all.
                // Wrapping happens after d_2.K, once every field has been read.
                if (capBinder != null) {
                    capWrapper = new y0_2(CallbackStub.fromBinder(capBinder));
                }
                return new Cap(capField2, capWrapper, capField4);
            case 7:
                int circleEnd = d_2.e1(parcel);
                LatLng circleLatLng = null;
                ArrayList circlePatterns = null;
                int circleField5 = 0;
                int circleField6 = 0;
                double circleField3 = 0.0d;
                float circleField4 = 0.0f;
                float circleField7 = 0.0f;
                boolean circleField8 = false;
                boolean circleField9 = false;
                while (parcel.dataPosition() < circleEnd) {
                    int circleHeader = parcel.readInt();
                    switch ((char) circleHeader) {
                        case 2:
                            circleLatLng = (LatLng) d_2.z(parcel, circleHeader, LatLng.CREATOR);
                            break;
                        case 3:
                            // Field 3 is the only double in this branch, read through the same
                            // d_2.A0 call that kind 10 uses for its coordinates.
                            circleField3 = d_2.A0(parcel, circleHeader);
                            break;
                        case 4:
                            circleField4 = d_2.B0(parcel, circleHeader);
                            break;
                        case 5:
                            circleField5 = d_2.E0(parcel, circleHeader);
                            break;
                        case 6:
                            circleField6 = d_2.E0(parcel, circleHeader);
                            break;
                        case 7:
                            circleField7 = d_2.B0(parcel, circleHeader);
                            break;
                        case 8:
                            circleField8 = d_2.y0(parcel, circleHeader);
                            break;
                        case 9:
                            circleField9 = d_2.y0(parcel, circleHeader);
                            break;
                        case 10:
                            circlePatterns = d_2.E(parcel, circleHeader, PatternItem.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, circleHeader);
                            break;
                    }
                }
                d_2.K(parcel, circleEnd);
                // Fields 2 to 10 are copied into a to i in id order, field 2 into a and field 10
                // into i, so a new field needs both a local in the loop and an assignment here.
                // Fields left out keep the starting values above, for example 0.0d for field 3 and
                // null for the field 10 list.
                CircleOptions circleOptions = new CircleOptions(0);
                circleOptions.a = circleLatLng;
                circleOptions.b = circleField3;
                circleOptions.c = circleField4;
                circleOptions.d = circleField5;
                circleOptions.e = circleField6;
                circleOptions.f = circleField7;
                circleOptions.g = circleField8;
                circleOptions.h = circleField9;
                circleOptions.i = circlePatterns;
                return circleOptions;
            case 8:
                int overlayEnd = d_2.e1(parcel);
                float overlayField4 = 0.0f;
                float overlayField5 = 0.0f;
                float overlayField7 = 0.0f;
                LatLngBounds overlayBounds = null;
                LatLng overlayLatLng = null;
                IBinder overlayBinder = null;
                float overlayField8 = 0.0f;
                float overlayField10 = 0.0f;
                float overlayField11 = 0.0f;
                boolean overlayField13 = false;
                while (parcel.dataPosition() < overlayEnd) {
                    int overlayHeader = parcel.readInt();
                    switch ((char) overlayHeader) {
                        case 2:
                            overlayBinder = d_2.D0(parcel, overlayHeader);
                            // These branches use continue instead of break, which has the same
                            // effect here since nothing follows the switch inside the loop.
                            continue;
                        case 3:
                            overlayLatLng = (LatLng) d_2.z(parcel, overlayHeader, LatLng.CREATOR);
                            continue;
                        case 4:
                            overlayField4 = d_2.B0(parcel, overlayHeader);
                            continue;
                        case 5:
                            overlayField5 = d_2.B0(parcel, overlayHeader);
                            continue;
                        case 6:
                            overlayBounds = (LatLngBounds) d_2.z(parcel, overlayHeader, LatLngBounds.CREATOR);
                            continue;
                        case 7:
                            overlayField7 = d_2.B0(parcel, overlayHeader);
                            continue;
                        case 8:
                            overlayField8 = d_2.B0(parcel, overlayHeader);
                            continue;
                        case 9:
                            flag = d_2.y0(parcel, overlayHeader);
                            continue;
                        case 10:
                            overlayField10 = d_2.B0(parcel, overlayHeader);
                            continue;
                        case 11:
                            overlayField11 = d_2.B0(parcel, overlayHeader);
                            continue;
                        case 12:
                            floatValue = d_2.B0(parcel, overlayHeader);
                            continue;
                        case 13:
                            overlayField13 = d_2.y0(parcel, overlayHeader);
                            continue;
                        default:
                            d_2.U0(parcel, overlayHeader);
                            continue;
                    }
                }
                d_2.K(parcel, overlayEnd);
                // Each preset below is later overwritten by a parsed local, so the final values
                // come from the locals' starting values when fields are missing: h ends false
                // without field 9 since flag starts false, and j and k end at 0.0f, not 0.5f,
                // without fields 11 and 12.
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions(0);
                groundOverlayOptions.h = true;
                groundOverlayOptions.i = 0.0f;
                groundOverlayOptions.j = 0.5f;
                groundOverlayOptions.k = 0.5f;
                groundOverlayOptions.l = false;
                // Unlike kinds 6 and 12 there is no null check here, so when field 2 is absent
                // null is passed straight to CallbackStub.fromBinder and the y0_2 is built from
                // whatever that call returns.
                groundOverlayOptions.a = new y0_2(CallbackStub.fromBinder(overlayBinder));
                groundOverlayOptions.b = overlayLatLng;
                groundOverlayOptions.c = overlayField4;
                groundOverlayOptions.d = overlayField5;
                groundOverlayOptions.e = overlayBounds;
                groundOverlayOptions.f = overlayField7;
                groundOverlayOptions.g = overlayField8;
                groundOverlayOptions.h = flag;
                groundOverlayOptions.i = overlayField10;
                groundOverlayOptions.j = overlayField11;
                groundOverlayOptions.k = floatValue;
                groundOverlayOptions.l = overlayField13;
                return groundOverlayOptions;
            case 9:
                int boundsEnd = d_2.e1(parcel);
                LatLng boundsField3 = null;
                LatLng boundsField2 = null;
                while (parcel.dataPosition() < boundsEnd) {
                    int boundsHeader = parcel.readInt();
                    char boundsFieldId = (char) boundsHeader;
                    if (boundsFieldId == 2) {
                        boundsField2 = (LatLng) d_2.z(parcel, boundsHeader, LatLng.CREATOR);
                    } else if (boundsFieldId != 3) {
                        d_2.U0(parcel, boundsHeader);
                    } else {
                        boundsField3 = (LatLng) d_2.z(parcel, boundsHeader, LatLng.CREATOR);
                    }
                }
                d_2.K(parcel, boundsEnd);
                // The constructor takes field 2 then field 3; either can be null when its field is
                // missing, since nothing checks them before construction.
                return new LatLngBounds(boundsField2, boundsField3);
            case 10:
                int latLngEnd = d_2.e1(parcel);
                double longitude = 0.0d;
                double latitude = 0.0d;
                while (parcel.dataPosition() < latLngEnd) {
                    int latLngHeader = parcel.readInt();
                    char latLngFieldId = (char) latLngHeader;
                    if (latLngFieldId == 2) {
                        latitude = d_2.A0(parcel, latLngHeader);
                    } else if (latLngFieldId != 3) {
                        d_2.U0(parcel, latLngHeader);
                    } else {
                        longitude = d_2.A0(parcel, latLngHeader);
                    }
                }
                d_2.K(parcel, latLngEnd);
                // Field 2 is read into latitude and field 3 into longitude, and the constructor
                // takes latitude first although longitude is declared first above. An empty body
                // gives LatLng(0.0, 0.0).
                return new LatLng(latitude, longitude);
            case 11:
                int styleEnd = d_2.e1(parcel);
                String styleText = null;
                while (parcel.dataPosition() < styleEnd) {
                    int styleHeader = parcel.readInt();
                    if ((char) styleHeader != 2) {
                        d_2.U0(parcel, styleHeader);
                    } else {
                        styleText = d_2.A(parcel, styleHeader);
                    }
                }
                d_2.K(parcel, styleEnd);
                // Only field 2 is stored; an empty body passes null to MapStyleOptions.
                return new MapStyleOptions(styleText);
            case 12:
                int markerEnd = d_2.e1(parcel);
                LatLng markerLatLng = null;
                String markerField3 = null;
                String markerField4 = null;
                IBinder markerBinder = null;
                float markerField6 = 0.0f;
                float markerField7 = 0.0f;
                float markerField11 = 0.0f;
                // Starting values differ by field: field 12 starts at 0.5f and field 14 at 1.0f,
                // while fields 6, 7, 11, 13 and 15 start at 0.0f and the three flags start false.
                float markerField12 = 0.5f;
                float markerField13 = 0.0f;
                float markerField14 = 1.0f;
                float markerField15 = 0.0f;
                boolean markerField8 = false;
                boolean markerField9 = false;
                boolean markerField10 = false;
                while (parcel.dataPosition() < markerEnd) {
                    int markerHeader = parcel.readInt();
                    switch ((char) markerHeader) {
                        case 2:
                            markerLatLng = (LatLng) d_2.z(parcel, markerHeader, LatLng.CREATOR);
                            continue;
                        case 3:
                            markerField3 = d_2.A(parcel, markerHeader);
                            continue;
                        case 4:
                            markerField4 = d_2.A(parcel, markerHeader);
                            continue;
                        case 5:
                            markerBinder = d_2.D0(parcel, markerHeader);
                            continue;
                        case 6:
                            markerField6 = d_2.B0(parcel, markerHeader);
                            continue;
                        case 7:
                            markerField7 = d_2.B0(parcel, markerHeader);
                            continue;
                        case 8:
                            markerField8 = d_2.y0(parcel, markerHeader);
                            continue;
                        case 9:
                            markerField9 = d_2.y0(parcel, markerHeader);
                            continue;
                        case 10:
                            markerField10 = d_2.y0(parcel, markerHeader);
                            continue;
                        case 11:
                            markerField11 = d_2.B0(parcel, markerHeader);
                            continue;
                        case 12:
                            markerField12 = d_2.B0(parcel, markerHeader);
                            continue;
                        case 13:
                            markerField13 = d_2.B0(parcel, markerHeader);
                            continue;
                        case 14:
                            markerField14 = d_2.B0(parcel, markerHeader);
                            continue;
                        case 15:
                            markerField15 = d_2.B0(parcel, markerHeader);
                            continue;
                        default:
                            d_2.U0(parcel, markerHeader);
                            continue;
                    }
                }
                d_2.K(parcel, markerEnd);
                // The presets on the next lines are all replaced by the locals below, so a missing
                // field keeps the local's starting value, not the preset: without fields 6 and 7,
                // e and f end at 0.0f instead of 0.5f and 1.0f, and without field 9 h ends false;
                // k and m end at 0.5f and 1.0f only because fields 12 and 14 start there.
                MarkerOptions markerOptions = new MarkerOptions(0);
                markerOptions.e = 0.5f;
                markerOptions.f = 1.0f;
                markerOptions.h = true;
                markerOptions.i = false;
                markerOptions.j = 0.0f;
                markerOptions.k = 0.5f;
                markerOptions.l = 0.0f;
                markerOptions.m = 1.0f;
                markerOptions.a = markerLatLng;
                markerOptions.b = markerField3;
                markerOptions.c = markerField4;
                // The field 5 binder is wrapped only when present, so d stays null for a marker
                // without field 5 and CallbackStub.fromBinder never sees null from this branch.
                markerOptions.d = markerBinder == null ? null : new y0_2(CallbackStub.fromBinder(markerBinder));
                markerOptions.e = markerField6;
                markerOptions.f = markerField7;
                markerOptions.g = markerField8;
                markerOptions.h = markerField9;
                markerOptions.i = markerField10;
                markerOptions.j = markerField11;
                markerOptions.k = markerField12;
                markerOptions.l = markerField13;
                markerOptions.m = markerField14;
                markerOptions.n = markerField15;
                return markerOptions;
            case 13:
                int patternEnd = d_2.e1(parcel);
                int patternField2 = 0;
                Float patternField3 = null;
                while (parcel.dataPosition() < patternEnd) {
                    int patternHeader = parcel.readInt();
                    char patternFieldId = (char) patternHeader;
                    if (patternFieldId == 2) {
                        patternField2 = d_2.E0(parcel, patternHeader);
                    } else if (patternFieldId != 3) {
                        d_2.U0(parcel, patternHeader);
                    } else {
                        patternField3 = d_2.C0(parcel, patternHeader);
                    }
                }
                d_2.K(parcel, patternEnd);
                // Field 2 starts at 0 and field 3 at null; the Float stays boxed so an absent
                // field 3 remains distinguishable from 0.0f.
                return new PatternItem(patternField2, patternField3);
            case 14:
                int poiEnd = d_2.e1(parcel);
                LatLng poiLatLng = null;
                String poiField3 = null;
                String poiField4 = null;
                while (parcel.dataPosition() < poiEnd) {
                    int poiHeader = parcel.readInt();
                    char poiFieldId = (char) poiHeader;
                    if (poiFieldId == 2) {
                        poiLatLng = (LatLng) d_2.z(parcel, poiHeader, LatLng.CREATOR);
                    } else if (poiFieldId == 3) {
                        poiField3 = d_2.A(parcel, poiHeader);
                    } else if (poiFieldId != 4) {
                        d_2.U0(parcel, poiHeader);
                    } else {
                        poiField4 = d_2.A(parcel, poiHeader);
                    }
                }
                d_2.K(parcel, poiEnd);
                // Arguments follow ids 2, 3 and 4; any missing field reaches the constructor as
                // null.
                return new PointOfInterest(poiLatLng, poiField3, poiField4);
            case 15:
                int polygonEnd = d_2.e1(parcel);
                // Field 3 starts as an empty list rather than null, unlike the field 2 points and
                // field 12 patterns, so the constructor always gets a list for it even when the
                // field is absent or has zero length.
                ArrayList polygonField3 = new ArrayList();
                ArrayList polygonPoints = null;
                float polygonField4 = 0.0f;
                float polygonField7 = 0.0f;
                int polygonField5 = 0;
                int polygonField6 = 0;
                boolean polygonField8 = false;
                boolean polygonField9 = false;
                boolean polygonField10 = false;
                int polygonField11 = 0;
                ArrayList polygonPatterns = null;
                while (parcel.dataPosition() < polygonEnd) {
                    int polygonHeader = parcel.readInt();
                    switch ((char) polygonHeader) {
                        case 2:
                            polygonPoints = d_2.E(parcel, polygonHeader, LatLng.CREATOR);
                            break;
                        case 3:
                            // The class loader of this class is handed to readList for resolving
                            // the elements' classes. The value from d_2.H0 is used as the byte
                            // length of field 3: zero leaves the list untouched, and otherwise the
                            // position is forced to start plus that length after readList, so the
                            // next header is read there whatever readList consumed; with the field
                            // starting at position 200 and length 48, reading resumes at 248.
                            ClassLoader classLoader = MapParcelCreator.class.getClassLoader();
                            int polygonChildSize = d_2.H0(parcel, polygonHeader);
                            int dataPosition = parcel.dataPosition();
                            if (polygonChildSize == 0) {
                                break;
                            } else {
                                // readList appends to polygonField3 rather than replacing it, so a
                                // repeated field 3 adds its elements after the earlier ones,
                                // unlike every other field, where the later value wins.
                                parcel.readList(polygonField3, classLoader);
                                parcel.setDataPosition(dataPosition + polygonChildSize);
                                break;
                            }
                        case 4:
                            polygonField4 = d_2.B0(parcel, polygonHeader);
                            break;
                        case 5:
                            polygonField5 = d_2.E0(parcel, polygonHeader);
                            break;
                        case 6:
                            polygonField6 = d_2.E0(parcel, polygonHeader);
                            break;
                        case 7:
                            polygonField7 = d_2.B0(parcel, polygonHeader);
                            break;
                        case 8:
                            polygonField8 = d_2.y0(parcel, polygonHeader);
                            break;
                        case 9:
                            polygonField9 = d_2.y0(parcel, polygonHeader);
                            break;
                        case 10:
                            polygonField10 = d_2.y0(parcel, polygonHeader);
                            break;
                        case 11:
                            polygonField11 = d_2.E0(parcel, polygonHeader);
                            break;
                        case 12:
                            polygonPatterns = d_2.E(parcel, polygonHeader, PatternItem.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, polygonHeader);
                            break;
                    }
                }
                d_2.K(parcel, polygonEnd);
                // Arguments follow ids 2 through 12 in order; an empty body gives null points and
                // patterns, an empty field 3 list, zeros for the numbers and false for the flags.
                return new PolygonOptions(polygonPoints, polygonField3, polygonField4, polygonField5, polygonField6, polygonField7, polygonField8, polygonField9, polygonField10, polygonField11, polygonPatterns);
            case 16:
                int polylineEnd = d_2.e1(parcel);
                ArrayList polylinePoints = null;
                Cap polylineField9 = null;
                Cap polylineField10 = null;
                ArrayList polylinePatterns = null;
                float polylineField3 = 0.0f;
                float polylineField5 = 0.0f;
                int polylineField4 = 0;
                boolean polylineField6 = false;
                boolean polylineField7 = false;
                int polylineField11 = 0;
                boolean polylineField8 = false;
                while (parcel.dataPosition() < polylineEnd) {
                    int polylineHeader = parcel.readInt();
                    switch ((char) polylineHeader) {
                        case 2:
                            polylinePoints = d_2.E(parcel, polylineHeader, LatLng.CREATOR);
                            break;
                        case 3:
                            polylineField3 = d_2.B0(parcel, polylineHeader);
                            break;
                        case 4:
                            polylineField4 = d_2.E0(parcel, polylineHeader);
                            break;
                        case 5:
                            polylineField5 = d_2.B0(parcel, polylineHeader);
                            break;
                        case 6:
                            polylineField6 = d_2.y0(parcel, polylineHeader);
                            break;
                        case 7:
                            polylineField7 = d_2.y0(parcel, polylineHeader);
                            break;
                        case 8:
                            polylineField8 = d_2.y0(parcel, polylineHeader);
                            break;
                        case 9:
                            // Fields 9 and 10 are each read as a whole Cap through Cap.CREATOR and
                            // stay null when absent.
                            polylineField9 = (Cap) d_2.z(parcel, polylineHeader, Cap.CREATOR);
                            break;
                        case 10:
                            polylineField10 = (Cap) d_2.z(parcel, polylineHeader, Cap.CREATOR);
                            break;
                        case 11:
                            polylineField11 = d_2.E0(parcel, polylineHeader);
                            break;
                        case 12:
                            polylinePatterns = d_2.E(parcel, polylineHeader, PatternItem.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, polylineHeader);
                            break;
                    }
                }
                d_2.K(parcel, polylineEnd);
                // Arguments follow ids 2 through 12 in order, so an empty body gives null points,
                // caps and patterns, 0.0f and 0 for the numbers and false for the three flags.
                return new PolylineOptions(polylinePoints, polylineField3, polylineField4, polylineField5, polylineField6, polylineField7, polylineField8, polylineField9, polylineField10, polylineField11, polylinePatterns);
            case 17:
                int panoramaCameraEnd = d_2.e1(parcel);
                float panoramaCameraField3 = 0.0f;
                float panoramaCameraField4 = 0.0f;
                while (parcel.dataPosition() < panoramaCameraEnd) {
                    int panoramaCameraHeader = parcel.readInt();
                    char panoramaCameraFieldId = (char) panoramaCameraHeader;
                    if (panoramaCameraFieldId == 2) {
                        floatValue = d_2.B0(parcel, panoramaCameraHeader);
                    } else if (panoramaCameraFieldId != 3) {
                        if (panoramaCameraFieldId != 4) {
                            d_2.U0(parcel, panoramaCameraHeader);
                        } else {
                            panoramaCameraField4 = d_2.B0(parcel, panoramaCameraHeader);
                        }
                    } else {
                        panoramaCameraField3 = d_2.B0(parcel, panoramaCameraHeader);
                    }
                }
                d_2.K(parcel, panoramaCameraEnd);
                // Field 2 lands in the shared floatValue; an empty body gives
                // StreetViewPanoramaCamera(0.0f, 0.0f, 0.0f).
                return new StreetViewPanoramaCamera(floatValue, panoramaCameraField3, panoramaCameraField4);
            case 18:
                int linkEnd = d_2.e1(parcel);
                String linkField2 = null;
                while (parcel.dataPosition() < linkEnd) {
                    int linkHeader = parcel.readInt();
                    char linkFieldId = (char) linkHeader;
                    if (linkFieldId == 2) {
                        linkField2 = d_2.A(parcel, linkHeader);
                    } else if (linkFieldId != 3) {
                        d_2.U0(parcel, linkHeader);
                    } else {
                        floatValue = d_2.B0(parcel, linkHeader);
                    }
                }
                d_2.K(parcel, linkEnd);
                // Field 3 lands in the shared floatValue; an empty body gives
                // StreetViewPanoramaLink(null, 0.0f).
                return new StreetViewPanoramaLink(linkField2, floatValue);
            case 19:
                int locationEnd = d_2.e1(parcel);
                StreetViewPanoramaLink[] locationLinks = null;
                String locationField4 = null;
                LatLng locationLatLng = null;
                while (parcel.dataPosition() < locationEnd) {
                    int locationHeader = parcel.readInt();
                    char locationFieldId = (char) locationHeader;
                    if (locationFieldId == 2) {
                        locationLinks = (StreetViewPanoramaLink[]) d_2.D(parcel, locationHeader, StreetViewPanoramaLink.CREATOR);
                    } else if (locationFieldId == 3) {
                        locationLatLng = (LatLng) d_2.z(parcel, locationHeader, LatLng.CREATOR);
                    } else if (locationFieldId != 4) {
                        d_2.U0(parcel, locationHeader);
                    } else {
                        locationField4 = d_2.A(parcel, locationHeader);
                    }
                }
                d_2.K(parcel, locationEnd);
                // Field 2 is a typed array read through StreetViewPanoramaLink.CREATOR, field 3 a
                // LatLng and field 4 a string; each is null when absent.
                return new StreetViewPanoramaLocation(locationLinks, locationLatLng, locationField4);
            case 20:
                int orientationEnd = d_2.e1(parcel);
                float orientationField3 = 0.0f;
                while (parcel.dataPosition() < orientationEnd) {
                    int orientationHeader = parcel.readInt();
                    char orientationFieldId = (char) orientationHeader;
                    if (orientationFieldId == 2) {
                        floatValue = d_2.B0(parcel, orientationHeader);
                    } else if (orientationFieldId != 3) {
                        d_2.U0(parcel, orientationHeader);
                    } else {
                        orientationField3 = d_2.B0(parcel, orientationHeader);
                    }
                }
                d_2.K(parcel, orientationEnd);
                // Field 2 lands in the shared floatValue; an empty body gives
                // StreetViewPanoramaOrientation(0.0f, 0.0f).
                return new StreetViewPanoramaOrientation(floatValue, orientationField3);
            case 21:
                int sourceEnd = d_2.e1(parcel);
                int sourceField2 = 0;
                while (parcel.dataPosition() < sourceEnd) {
                    int sourceHeader = parcel.readInt();
                    if ((char) sourceHeader != 2) {
                        d_2.U0(parcel, sourceHeader);
                    } else {
                        sourceField2 = d_2.E0(parcel, sourceHeader);
                    }
                }
                d_2.K(parcel, sourceEnd);
                // Only field 2 is kept; an empty body gives StreetViewSource(0).
                return new StreetViewSource(sourceField2);
            case 22:
                int tileEnd = d_2.e1(parcel);
                int tileField2 = 0;
                int tileField3 = 0;
                byte[] tileData = null;
                while (parcel.dataPosition() < tileEnd) {
                    int tileHeader = parcel.readInt();
                    char tileFieldId = (char) tileHeader;
                    if (tileFieldId == 2) {
                        tileField2 = d_2.E0(parcel, tileHeader);
                    } else if (tileFieldId == 3) {
                        tileField3 = d_2.E0(parcel, tileHeader);
                    } else if (tileFieldId != 4) {
                        d_2.U0(parcel, tileHeader);
                    } else {
                        tileData = d_2.t(parcel, tileHeader);
                    }
                }
                d_2.K(parcel, tileEnd);
                // The constructor takes the field 4 bytes first, then fields 2 and 3, so argument
                // order differs from id order; an empty body gives Tile(null, 0, 0).
                return new Tile(tileData, tileField2, tileField3);
            case 23:
                int tileOverlayEnd = d_2.e1(parcel);
                float tileOverlayField4 = 0.0f;
                float tileOverlayField6 = 0.0f;
                IBinder tileOverlayBinder = null;
                boolean tileOverlayField3 = false;
                // Field 5 alone starts true in this branch, so a parcel without it yields true for
                // d, while field 3 starts false.
                boolean tileOverlayField5 = true;
                while (parcel.dataPosition() < tileOverlayEnd) {
                    int tileOverlayHeader = parcel.readInt();
                    char tileOverlayFieldId = (char) tileOverlayHeader;
                    if (tileOverlayFieldId == 2) {
                        tileOverlayBinder = d_2.D0(parcel, tileOverlayHeader);
                    } else if (tileOverlayFieldId == 3) {
                        tileOverlayField3 = d_2.y0(parcel, tileOverlayHeader);
                    } else if (tileOverlayFieldId == 4) {
                        tileOverlayField4 = d_2.B0(parcel, tileOverlayHeader);
                    } else if (tileOverlayFieldId == 5) {
                        tileOverlayField5 = d_2.y0(parcel, tileOverlayHeader);
                    } else if (tileOverlayFieldId != 6) {
                        d_2.U0(parcel, tileOverlayHeader);
                    } else {
                        tileOverlayField6 = d_2.B0(parcel, tileOverlayHeader);
                    }
                }
                d_2.K(parcel, tileOverlayEnd);
                // The presets b = true, d = true and e = 0.0f are all overwritten below, so
                // without field 3 b ends false, without field 5 d ends true and without field 6 e
                // ends 0.0f; the presets never reach the caller.
                TileOverlayOptions tileOverlayOptions = new TileOverlayOptions(0);
                tileOverlayOptions.b = true;
                tileOverlayOptions.d = true;
                tileOverlayOptions.e = 0.0f;
                int stubFlags = RemoteInterfaceStub.NO_FLAGS;
                TileProviderDelegate tileProvider = null;
                // When field 2 holds a binder, queryLocalInterface with the ITileProviderDelegate
                // descriptor is tried first: a local object of type TileProviderDelegate is used
                // directly, and anything else, including null, leads to a RemoteInterfaceProxy
                // around the binder with the same descriptor. Without field 2, a stays null.
                if (tileOverlayBinder != null) {
                    IInterface localInterface = tileOverlayBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                    tileProvider = localInterface instanceof TileProviderDelegate ? (TileProviderDelegate) localInterface : new RemoteInterfaceProxy(tileOverlayBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", 3);
                }
                tileOverlayOptions.a = tileProvider;
                tileOverlayOptions.b = tileOverlayField3;
                tileOverlayOptions.c = tileOverlayField4;
                tileOverlayOptions.d = tileOverlayField5;
                tileOverlayOptions.e = tileOverlayField6;
                return tileOverlayOptions;
            case 24:
                int regionEnd = d_2.e1(parcel);
                LatLng regionField2 = null;
                LatLng regionField3 = null;
                LatLng regionField4 = null;
                LatLng regionField5 = null;
                LatLngBounds regionBounds = null;
                while (parcel.dataPosition() < regionEnd) {
                    int regionHeader = parcel.readInt();
                    char regionFieldId = (char) regionHeader;
                    if (regionFieldId == 2) {
                        regionField2 = (LatLng) d_2.z(parcel, regionHeader, LatLng.CREATOR);
                    } else if (regionFieldId == 3) {
                        regionField3 = (LatLng) d_2.z(parcel, regionHeader, LatLng.CREATOR);
                    } else if (regionFieldId == 4) {
                        regionField4 = (LatLng) d_2.z(parcel, regionHeader, LatLng.CREATOR);
                    } else if (regionFieldId == 5) {
                        regionField5 = (LatLng) d_2.z(parcel, regionHeader, LatLng.CREATOR);
                    } else if (regionFieldId != 6) {
                        d_2.U0(parcel, regionHeader);
                    } else {
                        regionBounds = (LatLngBounds) d_2.z(parcel, regionHeader, LatLngBounds.CREATOR);
                    }
                }
                d_2.K(parcel, regionEnd);
                // Arguments follow ids 2 to 6: four LatLng values then the bounds, each null when
                // absent.
                return new VisibleRegion(regionField2, regionField3, regionField4, regionField5, regionBounds);
            case 25:
                int mapEnd = d_2.e1(parcel);
                // The twelve byte fields start at -1, so when one is missing BadgeUtils.toBoolean
                // receives -1 for it below, while field 4 starts at 0 and the boxed and object
                // fields at null.
                byte mapField2 = -1;
                byte mapField3 = -1;
                byte mapField6 = -1;
                byte mapField7 = -1;
                byte mapField8 = -1;
                byte mapField9 = -1;
                byte mapField10 = -1;
                byte mapField11 = -1;
                byte mapField12 = -1;
                byte mapField14 = -1;
                byte mapField15 = -1;
                byte mapField19 = -1;
                int mapField4 = 0;
                CameraPosition mapCameraPosition = null;
                Float mapField16 = null;
                Float mapField17 = null;
                LatLngBounds mapBounds = null;
                Integer mapField20 = null;
                String mapField21 = null;
                while (parcel.dataPosition() < mapEnd) {
                    int mapHeader = parcel.readInt();
                    // No case exists for id 13, so such a field goes to d_2.U0 and nothing is
                    // stored for it.
                    switch ((char) mapHeader) {
                        case 2:
                            mapField2 = d_2.z0(parcel, mapHeader);
                            break;
                        case 3:
                            mapField3 = d_2.z0(parcel, mapHeader);
                            break;
                        case 4:
                            mapField4 = d_2.E0(parcel, mapHeader);
                            break;
                        case 5:
                            mapCameraPosition = (CameraPosition) d_2.z(parcel, mapHeader, CameraPosition.CREATOR);
                            break;
                        case 6:
                            mapField6 = d_2.z0(parcel, mapHeader);
                            break;
                        case 7:
                            mapField7 = d_2.z0(parcel, mapHeader);
                            break;
                        case 8:
                            mapField8 = d_2.z0(parcel, mapHeader);
                            break;
                        case 9:
                            mapField9 = d_2.z0(parcel, mapHeader);
                            break;
                        case 10:
                            mapField10 = d_2.z0(parcel, mapHeader);
                            break;
                        case 11:
                            mapField11 = d_2.z0(parcel, mapHeader);
                            break;
                        case 12:
                            mapField12 = d_2.z0(parcel, mapHeader);
                            break;
                        case 14:
                            mapField14 = d_2.z0(parcel, mapHeader);
                            break;
                        case 15:
                            mapField15 = d_2.z0(parcel, mapHeader);
                            break;
                        case 16:
                            mapField16 = d_2.C0(parcel, mapHeader);
                            break;
                        case 17:
                            mapField17 = d_2.C0(parcel, mapHeader);
                            break;
                        case 18:
                            mapBounds = (LatLngBounds) d_2.z(parcel, mapHeader, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            mapField19 = d_2.z0(parcel, mapHeader);
                            break;
                        case 20:
                            // A zero value from d_2.H0 sets field 20 to null, so a zero-length
                            // field and an absent one both give null; any other value leads to
                            // d_2.i1 with that value and 4, then a single readInt whose result is
                            // boxed into the Integer.
                            int mapChildSize = d_2.H0(parcel, mapHeader);
                            if (mapChildSize == 0) {
                                mapField20 = null;
                                break;
                            } else {
                                d_2.i1(parcel, mapChildSize, 4);
                                mapField20 = parcel.readInt();
                                break;
                            }
                        case 21:
                            mapField21 = d_2.A(parcel, mapHeader);
                            break;
                        default:
                            d_2.U0(parcel, mapHeader);
                            break;
                    }
                }
                d_2.K(parcel, mapEnd);
                // These presets are overwritten below: c gets field 4, which starts at 0, so a
                // parcel without field 4 ends with c = 0 rather than -1, and n, o, p, r and s end
                // null unless fields 16, 17, 18, 20 and 21 are present.
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                googleMapOptions.c = -1;
                googleMapOptions.n = null;
                googleMapOptions.o = null;
                googleMapOptions.p = null;
                googleMapOptions.r = null;
                googleMapOptions.s = null;
                // Fields map to members in id order: 2 to 12 go to a to k and 14 to 21 go to l to
                // s, with every byte field passing through BadgeUtils.toBoolean on the way.
                googleMapOptions.a = BadgeUtils.toBoolean(mapField2);
                googleMapOptions.b = BadgeUtils.toBoolean(mapField3);
                googleMapOptions.c = mapField4;
                googleMapOptions.d = mapCameraPosition;
                googleMapOptions.e = BadgeUtils.toBoolean(mapField6);
                googleMapOptions.f = BadgeUtils.toBoolean(mapField7);
                googleMapOptions.g = BadgeUtils.toBoolean(mapField8);
                googleMapOptions.h = BadgeUtils.toBoolean(mapField9);
                googleMapOptions.i = BadgeUtils.toBoolean(mapField10);
                googleMapOptions.j = BadgeUtils.toBoolean(mapField11);
                googleMapOptions.k = BadgeUtils.toBoolean(mapField12);
                googleMapOptions.l = BadgeUtils.toBoolean(mapField14);
                googleMapOptions.m = BadgeUtils.toBoolean(mapField15);
                googleMapOptions.n = mapField16;
                googleMapOptions.o = mapField17;
                googleMapOptions.p = mapBounds;
                googleMapOptions.q = BadgeUtils.toBoolean(mapField19);
                googleMapOptions.r = mapField20;
                googleMapOptions.s = mapField21;
                return googleMapOptions;
            case 26:
                int panoramaEnd = d_2.e1(parcel);
                StreetViewPanoramaCamera panoramaCamera = null;
                String panoramaField3 = null;
                LatLng panoramaLatLng = null;
                Integer panoramaField5 = null;
                StreetViewSource panoramaSource = null;
                // Here the five byte fields start at 0, not -1 as in kind 25, so a missing field
                // hands 0 to BadgeUtils.toBoolean below.
                byte panoramaField6 = 0;
                byte panoramaField7 = 0;
                byte panoramaField8 = 0;
                byte panoramaField9 = 0;
                byte panoramaField10 = 0;
                while (parcel.dataPosition() < panoramaEnd) {
                    int panoramaHeader = parcel.readInt();
                    switch ((char) panoramaHeader) {
                        case 2:
                            panoramaCamera = (StreetViewPanoramaCamera) d_2.z(parcel, panoramaHeader, StreetViewPanoramaCamera.CREATOR);
                            break;
                        case 3:
                            panoramaField3 = d_2.A(parcel, panoramaHeader);
                            break;
                        case 4:
                            panoramaLatLng = (LatLng) d_2.z(parcel, panoramaHeader, LatLng.CREATOR);
                            break;
                        case 5:
                            // Field 5 follows the same rule as field 20 of kind 25: a zero value
                            // from d_2.H0 gives null, and any other value leads to d_2.i1 and one
                            // readInt.
                            int panoramaChildSize = d_2.H0(parcel, panoramaHeader);
                            if (panoramaChildSize == 0) {
                                panoramaField5 = null;
                                break;
                            } else {
                                d_2.i1(parcel, panoramaChildSize, 4);
                                panoramaField5 = parcel.readInt();
                                break;
                            }
                        case 6:
                            panoramaField6 = d_2.z0(parcel, panoramaHeader);
                            break;
                        case 7:
                            panoramaField7 = d_2.z0(parcel, panoramaHeader);
                            break;
                        case 8:
                            panoramaField8 = d_2.z0(parcel, panoramaHeader);
                            break;
                        case 9:
                            panoramaField9 = d_2.z0(parcel, panoramaHeader);
                            break;
                        case 10:
                            panoramaField10 = d_2.z0(parcel, panoramaHeader);
                            break;
                        case 11:
                            panoramaSource = (StreetViewSource) d_2.z(parcel, panoramaHeader, StreetViewSource.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, panoramaHeader);
                            break;
                    }
                }
                d_2.K(parcel, panoramaEnd);
                StreetViewPanoramaOptions streetViewPanoramaOptions = new StreetViewPanoramaOptions(0);
                // The TRUE presets on e to h and the StreetViewSource.b preset on j are all
                // overwritten below, so e to i come from BadgeUtils.toBoolean of a starting 0 when
                // fields 6 to 10 are absent, and j ends null without field 11 rather than keeping
                // StreetViewSource.b.
                Boolean trueValue = Boolean.TRUE;
                streetViewPanoramaOptions.e = trueValue;
                streetViewPanoramaOptions.f = trueValue;
                streetViewPanoramaOptions.g = trueValue;
                streetViewPanoramaOptions.h = trueValue;
                streetViewPanoramaOptions.j = StreetViewSource.b;
                streetViewPanoramaOptions.a = panoramaCamera;
                streetViewPanoramaOptions.c = panoramaLatLng;
                streetViewPanoramaOptions.d = panoramaField5;
                streetViewPanoramaOptions.b = panoramaField3;
                streetViewPanoramaOptions.e = BadgeUtils.toBoolean(panoramaField6);
                streetViewPanoramaOptions.f = BadgeUtils.toBoolean(panoramaField7);
                streetViewPanoramaOptions.g = BadgeUtils.toBoolean(panoramaField8);
                streetViewPanoramaOptions.h = BadgeUtils.toBoolean(panoramaField9);
                streetViewPanoramaOptions.i = BadgeUtils.toBoolean(panoramaField10);
                streetViewPanoramaOptions.j = panoramaSource;
                return streetViewPanoramaOptions;
            case 27:
                int propertyEnd = d_2.e1(parcel);
                long propertyField5 = 0;
                String propertyField2 = null;
                String propertyField3 = null;
                zznc propertyField4 = null;
                long propertyField9 = 0;
                String propertyField7 = null;
                zzbg propertyField8 = null;
                long propertyField11 = 0;
                zzbg propertyField10 = null;
                zzbg propertyField12 = null;
                while (parcel.dataPosition() < propertyEnd) {
                    int propertyHeader = parcel.readInt();
                    switch ((char) propertyHeader) {
                        case 2:
                            propertyField2 = d_2.A(parcel, propertyHeader);
                            break;
                        case 3:
                            propertyField3 = d_2.A(parcel, propertyHeader);
                            break;
                        case 4:
                            propertyField4 = (zznc) d_2.z(parcel, propertyHeader, zznc.CREATOR);
                            break;
                        case 5:
                            propertyField5 = d_2.F0(parcel, propertyHeader);
                            break;
                        case 6:
                            flag = d_2.y0(parcel, propertyHeader);
                            break;
                        case 7:
                            propertyField7 = d_2.A(parcel, propertyHeader);
                            break;
                        case 8:
                            propertyField8 = (zzbg) d_2.z(parcel, propertyHeader, zzbg.CREATOR);
                            break;
                        case 9:
                            propertyField9 = d_2.F0(parcel, propertyHeader);
                            break;
                        case 10:
                            propertyField10 = (zzbg) d_2.z(parcel, propertyHeader, zzbg.CREATOR);
                            break;
                        case 11:
                            propertyField11 = d_2.F0(parcel, propertyHeader);
                            break;
                        case 12:
                            propertyField12 = (zzbg) d_2.z(parcel, propertyHeader, zzbg.CREATOR);
                            break;
                        default:
                            d_2.U0(parcel, propertyHeader);
                            break;
                    }
                }
                d_2.K(parcel, propertyEnd);
                // Arguments follow ids 2 through 12 in order, with field 6 taken from the shared
                // flag; ids 8, 10 and 12 are read through zzbg.CREATOR and each stays null when
                // absent, while the longs from 5, 9 and 11 start at 0.
                return new zzad(propertyField2, propertyField3, propertyField4, propertyField5, flag, propertyField7, propertyField8, propertyField9, propertyField10, propertyField11, propertyField12);
            case 28:
                int bundleEnd = d_2.e1(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < bundleEnd) {
                    int bundleHeader = parcel.readInt();
                    if ((char) bundleHeader != 1) {
                        d_2.U0(parcel, bundleHeader);
                    } else {
                        // Only field 1 is kept, read through d_2.s; an empty body builds zzam with
                        // a null Bundle.
                        bundle = d_2.s(parcel, bundleHeader);
                    }
                }
                d_2.K(parcel, bundleEnd);
                return new zzam(bundle);
            default:
                // Reached for every kind outside 0 to 28, such as -1 or 29. Unlike kind 28, the
                // Bundle is taken from field 2, and a field with id 1 goes to d_2.U0; an empty
                // body builds zzbb with a null Bundle.
                int paramsEnd = d_2.e1(parcel);
                Bundle paramsBundle = null;
                while (parcel.dataPosition() < paramsEnd) {
                    int paramsHeader = parcel.readInt();
                    if ((char) paramsHeader != 2) {
                        d_2.U0(parcel, paramsHeader);
                    } else {
                        paramsBundle = d_2.s(parcel, paramsHeader);
                    }
                }
                d_2.K(parcel, paramsEnd);
                return new zzbb(paramsBundle);
        }
    }

    /**
     * Sizes an array of the type createFromParcel builds for the same kind, so the element class
     * must match case by case. Every slot starts null, and a negative i makes the array creation
     * throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new LastLocationRequest[i];
            case 1:
                return new LocationAvailability[i];
            case 2:
                return new LocationRequest[i];
            case 3:
                return new LocationResult[i];
            case 4:
                return new LocationSettingsRequest[i];
            case 5:
                return new CameraPosition[i];
            case 6:
                return new Cap[i];
            case 7:
                return new CircleOptions[i];
            case 8:
                return new GroundOverlayOptions[i];
            case 9:
                return new LatLngBounds[i];
            case 10:
                return new LatLng[i];
            case 11:
                return new MapStyleOptions[i];
            case 12:
                return new MarkerOptions[i];
            case 13:
                return new PatternItem[i];
            case 14:
                return new PointOfInterest[i];
            case 15:
                return new PolygonOptions[i];
            case 16:
                return new PolylineOptions[i];
            case 17:
                return new StreetViewPanoramaCamera[i];
            case 18:
                return new StreetViewPanoramaLink[i];
            case 19:
                return new StreetViewPanoramaLocation[i];
            case 20:
                return new StreetViewPanoramaOrientation[i];
            case 21:
                return new StreetViewSource[i];
            case 22:
                return new Tile[i];
            case 23:
                return new TileOverlayOptions[i];
            case 24:
                return new VisibleRegion[i];
            case 25:
                return new GoogleMapOptions[i];
            case 26:
                return new StreetViewPanoramaOptions[i];
            case 27:
                return new zzad[i];
            case 28:
                return new zzam[i];
            // Matches the default of createFromParcel, so any kind outside 0 to 28, such as 29,
            // gives a zzbb array.
            default:
                return new zzbb[i];
        }
    }
}
