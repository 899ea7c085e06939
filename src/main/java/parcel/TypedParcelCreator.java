/*
 * Rebuilds one of several parcelable types from a Parcel, with the type picked by an int fixed at
 * construction, and allocates typed arrays for the same pick. Each createFromParcel branch gets an
 * end position from the helper and reads one int header per field until the parcel position
 * reaches that end. It switches on the header's low 16 bits to choose a typed read, and passes
 * unknown ids to a shared default. It then builds the object from locals, which keep their initial
 * values for absent fields. The static writer emits a GetServiceRequest with the field ids that
 * branch 1 reads, so the two must change together.
 */
package parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdd;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.internal.location.zzdh;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.location.LocationRequest;

import formatting.AmountFormatter;
import config.ApiOptions;
import config.FeatureHolder;
import config.OptionsHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Creator for several parcelable types; {@code type} selects which one is read from
 * or allocated for a parcel.
 */
public final class TypedParcelCreator implements Parcelable.Creator
{
	/**
	 * Selector shared by newArray and createFromParcel; the same number must name the same type in
	 * both switches, or arrays and instances will disagree in type.
	 */
	public final int type;
	
	/**
	 * Stores the selector without checking it; any int is accepted, and values outside 0 to 28
	 * land in the default branches of both methods.
	 */
	public TypedParcelCreator(int i) {
		type = i;
	}

	/**
	 * Allocates an empty array of the selected type, with every slot null. Type 29, and any value
	 * not listed such as -1 or 100, falls to the default and yields a zzg array, matching the
	 * default branch of createFromParcel.
	 */
	@Override
	public final Object[] newArray(int size) {
		switch (type) {
			case 0:
				return new ConnectionTelemetryConfiguration[size];
			case 1:
				return new GetServiceRequest[size];
			case 2:
				return new ApiFeatureRequest[size];
			case 3:
				return new ModuleAvailabilityResponse[size];
			case 4:
				return new ModuleInstallIntentResponse[size];
			case 5:
				return new ModuleInstallResponse[size];
			case 6:
				return new ModuleInstallStatusUpdate[size];
			case 7:
				return new zaa[size];
			case 8:
				return new StringToIntConverter[size];
			case 9:
				return new zac[size];
			case 10:
				return new zam[size];
			case 11:
				return new zan[size];
			case 12:
				return new zal[size];
			case 13:
				return new SafeParcelResponse[size];
			case 14:
				return new FavaDiagnosticsEntity[size];
			case 15:
				return new WakeLockEvent[size];
			case 16:
				return new ConnectionResult[size];
			case 17:
				return new Feature[size];
			case 18:
				return new zzo[size];
			case 19:
				return new zzq[size];
			case 20:
				return new zzs[size];
			case 21:
				return new CountrySpecification[size];
			case 22:
				return new UserAddress[size];
			case 23:
				return new UserAddressRequest[size];
			case 24:
				return new zzdb[size];
			case 25:
				return new zzdd[size];
			case 26:
				return new zzdf[size];
			case 27:
				return new zzdh[size];
			case 28:
				return new zzd[size];
			// Catch-all for every selector above 28 or below 0, so this type must stay paired with
			// the default reader at the end of createFromParcel.
			default:
				return new zzg[size];
		}
	}

	/**
	 * Reads one object of the selected type. Only the branch for the current selector runs, so
	 * locals declared outside the switch are shared by name only; s1 is used by branches 10 and 21
	 * and starts as null on each call.
	 */
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int i = type;
		String s1 = null;
		int l;
		switch (i) {
			case 0: {
				int k = d_2.e1(parcel);
				RootTelemetryConfiguration rootTelemetryConfiguration = null;
				boolean flag = false;
				boolean flag1 = false;			
				int[] iv=null;
				int[]iv1=null;
				l = 0;
				
				// The loop stops once the position reaches the end value from e1, so a field that
				// runs past that end is not caught by this condition.
				while (parcel.dataPosition() < k) {
					int j = parcel.readInt();
					// Casting to char keeps only the low 16 bits of the header, so a header of
					// 0x00040003 selects case 3; every branch below uses the same cast.
					switch ((char) j) {
						case 1:
							rootTelemetryConfiguration = (RootTelemetryConfiguration) d_2.z(parcel, j, RootTelemetryConfiguration.CREATOR);
							break;
						case 2:
							flag = d_2.y0(parcel, j);
							break;
						case 3:
							flag1 = d_2.y0(parcel, j);
							break;
						case 4:
							iv = d_2.x(parcel, j);
							break;
						case 5:
							l = d_2.E0(parcel, j);
							break;
						case 6:
							iv1 = d_2.x(parcel, j);
							break;
						// Ids not listed here go to U0, which lets the loop continue with the next
						// header rather than stop at an unknown field.
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				// Every branch passes its end value to K after the loop and before constructing,
				// and new branches should keep that order.
				d_2.K(parcel, k);
				// Arrays from fields 4 and 6 stay null if absent, and the int from field 5 stays
				// 0.
				return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, flag, flag1, iv, l, iv1);
			}
			case 1: {
				l = d_2.e1(parcel);
				// Scopes and both feature arrays start from static defaults on GetServiceRequest,
				// so an absent field gives the default array rather than null.
				Scope[] scopes = GetServiceRequest.o;
				Feature[] feats = GetServiceRequest.p;
				// feats1 starts as the same default array that feats held before the loop. If
				// field 10 arrives and field 11 does not, feats1 still holds that default and not
				// the field-10 array.
				Feature[] feats1 = feats;
				// An empty Bundle is the fallback when field 7 is absent, so the constructor gets
				// a bundle, not null, in that case.
				Bundle bundle = new Bundle();
				int version = 0;
				int secondInt = 0;
				int thirdInt = 0;
				boolean firstFlag = false;
				int fourthInt = 0;
				boolean secondFlag = false;
				IBinder binder = null;
				String lastString = null;
				Account account = null;
				String firstString = null;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							version = d_2.E0(parcel, j);
							break;
						case 2:
							secondInt = d_2.E0(parcel, j);
							break;
						case 3:
							thirdInt = d_2.E0(parcel, j);
							break;
						case 4:
							firstString = d_2.A(parcel, j);
							break;
						case 5:
							binder = d_2.D0(parcel, j);
							break;
						case 6:
							scopes = (Scope[]) d_2.D(parcel, j, Scope.CREATOR);
							break;
						case 7:
							bundle = d_2.s(parcel, j);
							break;
						case 8:
							account = (Account) d_2.z(parcel, j, Account.CREATOR);
							break;
						// Field id 9 has no case here and goes to the default; the writer below
						// also never emits id 9.
						case 10:
							feats = (Feature[]) d_2.D(parcel, j, Feature.CREATOR);
							break;
						case 11:
							feats1 = (Feature[]) d_2.D(parcel, j, Feature.CREATOR);
							break;
						case 12:
							firstFlag = d_2.y0(parcel, j);
							break;
						case 13:
							fourthInt = d_2.E0(parcel, j);
							break;
						case 14:
							secondFlag = d_2.y0(parcel, j);
							break;
						case 15:
							lastString = d_2.A(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// Constructor order differs from field order; for example, the field-12 flag is
				// the eleventh argument and the field-15 string is last.
				return new GetServiceRequest(version, secondInt, thirdInt, firstString, binder, scopes, bundle, account, feats, feats1, firstFlag, fourthInt, secondFlag, lastString);
			}
			case 2: {
				l = d_2.e1(parcel);
				boolean flag = false;
				String lastString = null;
				String firstString = null;
				ArrayList features = null;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							features = d_2.E(parcel, j, Feature.CREATOR);
							break;
						case 2:
							flag = d_2.y0(parcel, j);
							break;
						case 3:
							firstString = d_2.A(parcel, j);
							break;
						case 4:
							lastString = d_2.A(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// Fields 3, 2, 4 and 1 map to arguments one to four, so the list from field 1 is
				// passed last.
				return new ApiFeatureRequest(firstString, flag, lastString, features);
			}
			case 3: {
				l = d_2.e1(parcel);
				boolean flag = false;
				int value = 0;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						// Here field 1 is the boolean and field 2 the int; branch 5 reverses these
						// ids, so the two layouts cannot share code as written.
						case 1:
							flag = d_2.y0(parcel, j);
							break;
						case 2:
							value = d_2.E0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				return new ModuleAvailabilityResponse(flag, value);
			}
			case 4: {
				l = d_2.e1(parcel);
				PendingIntent pendingIntent = null;

				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							pendingIntent = (PendingIntent) d_2.z(parcel, j, PendingIntent.CREATOR);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				return new ModuleInstallIntentResponse(pendingIntent);
			}
			case 5: {
				l = d_2.e1(parcel);
				boolean flag = false;				
				int value = 0;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							flag = d_2.y0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// Field 1 is the int and field 2 the flag, the reverse of branch 3.
				return new ModuleInstallResponse(value, flag);
			}
			case 6: {
				l = d_2.e1(parcel);
				// Boxed Longs stay null when fields 3 or 4 are absent, unlike the primitive
				// defaults used elsewhere.
				Long firstLong = null;
				Long secondLong = null;
				int firstInt = 0;
				int secondInt = 0;
				int thirdInt = 0;

				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							firstInt = d_2.E0(parcel, j);
							break;
						case 2:
							secondInt = d_2.E0(parcel, j);
							break;
						case 3:
							firstLong = d_2.G0(parcel, j);
							break;
						case 4:
							secondLong = d_2.G0(parcel, j);
							break;
						case 5:
							thirdInt = d_2.E0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				return new ModuleInstallStatusUpdate(firstInt, secondInt, firstLong, secondLong, thirdInt);
			}
			case 7: {
				l = d_2.e1(parcel);
				StringToIntConverter converter = null;
				int value = 0;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							converter = (StringToIntConverter) d_2.z(parcel, j, StringToIntConverter.CREATOR);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// The converter from field 2 stays null if the field is absent, and the int from
				// field 1 stays 0.
				return new zaa(value, converter);
			}
			case 8: {
				l = d_2.e1(parcel);
				int value = 0;
				ArrayList entries = null;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							// The list elements come from zac.CREATOR, the type that branch 9
							// builds.
							entries = d_2.E(parcel, j, zac.CREATOR);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				return new StringToIntConverter(value, entries);
			}
			case 9: {
				l = d_2.e1(parcel);
				int value = 0;
				String text = null;
				int secondValue = 0;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							text = d_2.A(parcel, j);
							break;
						case 3:
							secondValue = d_2.E0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// The string from field 2 is the first argument, ahead of the two ints from fields
				// 1 and 3.
				return new zac(text, value, secondValue);
			}
			case 10: {
				l = d_2.e1(parcel);
				int value = 0;
				FastJsonResponse$Field field = null;
			
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							// Writes the shared s1 rather than a local of its own; since s1 is
							// null at entry, an absent field 2 still yields null.
							s1 = d_2.A(parcel, j);
							break;
						case 3:
							field = (FastJsonResponse$Field) d_2.z(parcel, j, FastJsonResponse$Field.CREATOR);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}

				}
				d_2.K(parcel, l);
				return new zam(value, s1, field);
			}
			case 11: {
				l = d_2.e1(parcel);
				int value = 0;
				String text = null;
				ArrayList entries = null;

				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							// Branch 11 reads its list at field 2 and its string at field 3, while
							// branch 12 uses the opposite ids, so the layouts must not be merged
							// by copying.
							entries = d_2.E(parcel, j, zal.CREATOR);
							break;
						case 3:
							text = d_2.A(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}

				}
				d_2.K(parcel, l);
				return new zan(value, text, entries);
			}
			case 12: {
				l = d_2.e1(parcel);
				int value = 0;
				String text = null;
				ArrayList entries = null;

				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							// Here the string is field 2 and the list of zam is field 3, the
							// reverse of branch 11.
							text = d_2.A(parcel, j);
							break;
						case 3:
							entries = d_2.E(parcel, j, zam.CREATOR);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}

				}
				d_2.K(parcel, l);
				return new zal(value, text, entries);
			}
			case 13: {
				l = d_2.e1(parcel);
				int value = 0;
				zan mapping = null;
				Parcel parcel2 = null;

				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							// copy the embedded parcel bytes into a parcel of their own
							int size = d_2.H0(parcel, j);
							int position = parcel.dataPosition();
							Parcel parcel1;
							// A zero size gives a null parcel, so a present but empty field 2 is
							// handed on the same as an absent one.
							if (size == 0) {
								parcel2 = null;
							} else {
								parcel1 = Parcel.obtain();
								// appendFrom copies the range from the given offset and length
								// into the new parcel; that parcel is handed to the response and
								// not recycled here.
								parcel1.appendFrom(parcel, position, size);
								// Moving the source past the copied bytes is needed so that the
								// next readInt picks up the following field header rather than
								// reading from inside the embedded data.
								parcel.setDataPosition(position + size);
								parcel2 = parcel1;
							}
							break;
						case 3:
							 // The mapping from field 3 stays null if absent, so the response can
							 // carry a parcel without one.
							 mapping = (zan) d_2.z(parcel, j, zan.CREATOR);
							 break;
						default:
							d_2.U0(parcel, j);
							break;
					}

				}
				d_2.K(parcel, l);
				// Arguments follow field order 1, 2, 3: the int, the copied parcel or null, then
				// the mapping.
				return new SafeParcelResponse(value, parcel2, mapping);
			}
			case 14: {
				l = d_2.e1(parcel);
				int value = 0;
				String text = null;
				int secondValue = 0;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							text = d_2.A(parcel, j);
							break;
						case 3:
							secondValue = d_2.E0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				return new FavaDiagnosticsEntity(text, value, secondValue);
			}
			case 15: {
				l = d_2.e1(parcel);
				long firstLong = 0L;
				int firstInt = 0;
				int secondInt = 0;
				String firstString = null;
				ArrayList strings = null;
				String secondString = null;
				String thirdString = null;
				boolean flag = false;
				float f = 0.0F;
				long thirdLong = 0L;
				String fifthString = null;
				int fourthInt = 0;
				String fourthString = null;
				int thirdInt = 0;
				long secondLong = 0L;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					// Field ids 3, 7 and 9 have no case and go to the default, so their values are
					// dropped.
					switch ((char) j) {
						case 1:
							firstInt = d_2.E0(parcel, j);
							break;
						case 2:
							firstLong = d_2.F0(parcel, j);
							break;
						case 4:
							firstString = d_2.A(parcel, j);
							break;
						case 5:
							thirdInt = d_2.E0(parcel, j);
							break;
						case 6:
							// The list from C is kept as it is, and stays null if field 6 is
							// absent.
							strings = d_2.C(parcel, j);
							break;
						case 8:
							secondLong = d_2.F0(parcel, j);
							break;
						case 10:
							thirdString = d_2.A(parcel, j);
							break;
						case 11:
							secondInt = d_2.E0(parcel, j);
							break;
						case 12:
							secondString = d_2.A(parcel, j);
							break;
						case 13:
							fourthString = d_2.A(parcel, j);
							break;
						case 14:
							fourthInt = d_2.E0(parcel, j);
							break;
						case 15:
							f = d_2.B0(parcel, j);
							break;
						case 16:
							thirdLong = d_2.F0(parcel, j);
							break;
						case 17:
							fifthString = d_2.A(parcel, j);
							break;
						case 18:
							flag = d_2.y0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// Argument order differs from field order. For example, the field-11 int is the
				// third argument, and the field-5 int is the fifth.
				return new WakeLockEvent(firstInt, firstLong, secondInt, firstString, thirdInt, strings, secondString, secondLong, fourthInt, thirdString, fourthString, f, thirdLong, fifthString, flag);
			}
			case 16: {
				l = d_2.e1(parcel);
				PendingIntent pendingIntent = null;
				int value = 0;
				int secondValue = 0;
				String text = null;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							secondValue = d_2.E0(parcel, j);
							break;
						case 3:
							pendingIntent = (PendingIntent) d_2.z(parcel, j, PendingIntent.CREATOR);
							break;
						case 4:
							text = d_2.A(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// The two ints from fields 1 and 2 go in that order, followed by the intent from
				// field 3 and the text from field 4.
				return new ConnectionResult(value, secondValue, pendingIntent, text);
			}
			case 17: {
				l = d_2.e1(parcel);
				String text = null;
				int value = 0;
				// With no field 3, the long stays -1, not 0.
				long longValue = -1L;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							text = d_2.A(parcel, j);
							break;
						case 2:
							value = d_2.E0(parcel, j);
							break;
						case 3:
							longValue = d_2.F0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				return new Feature(text, value, longValue);
			}
			case 18: {
				l = d_2.e1(parcel);
				String text = null;
				IBinder binder = null;
				boolean thirdFlag = false;
				boolean secondFlag = false;
				boolean firstFlag = false;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							text = d_2.A(parcel, j);
							break;
						case 2:
							firstFlag = d_2.y0(parcel, j);
							break;
						case 3:
							secondFlag = d_2.y0(parcel, j);
							break;
						case 4:
							binder = d_2.D0(parcel, j);
							break;
						case 5:
							thirdFlag = d_2.y0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// The flags from fields 2, 3 and 5 surround the binder from field 4 in the
				// argument list; each stays false if absent.
				return new zzo(text, firstFlag, secondFlag, binder, thirdFlag);
			}
			case 19: {
				l = d_2.e1(parcel);
				boolean flag = false;
				String text = null;
				int firstInt = 0;
				int secondInt = 0;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							flag = d_2.y0(parcel, j);
							break;
						case 2:
							text = d_2.A(parcel, j);
							break;
						case 3:
							firstInt = d_2.E0(parcel, j);
							break;
						case 4:
							secondInt = d_2.E0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// The string from field 2 is passed last, after the two ints from fields 3 and 4.
				return new zzq(flag, firstInt, secondInt, text);
			}
			case 20: {
				l = d_2.e1(parcel);
				String text = null;
				IBinder binder = null;
				boolean firstFlag = false;
				boolean secondFlag = false;
			
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							text = d_2.A(parcel, j);
							break;
						case 2:
							binder = d_2.D0(parcel, j);
							break;
						case 3:
							firstFlag = d_2.y0(parcel, j);
							break;
						case 4:
							secondFlag = d_2.y0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// The text and binder stay null and both flags stay false when their fields are
				// absent.
				return new zzs(text, binder, firstFlag, secondFlag);
			}
			case 21: {
				l = d_2.e1(parcel);
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						// Field 2 is the only one kept; any other id, including 1, goes to the
						// default.
						case 2:
							s1 = d_2.A(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// Built with the no-argument constructor, and the string is then written straight
				// into field a, which stays null if field 2 is absent.
				CountrySpecification countrySpecification = new CountrySpecification();
				countrySpecification.a = s1;
				return countrySpecification;
			}
			case 22: {
				l = d_2.e1(parcel);
				String firstString = null;
				String secondString = null;
				String thirdString = null;
				String fourthString = null;
				String fifthString = null;
				String sixthString = null;
				String seventhString = null;
				String eighthString = null;
				String ninthString = null;
				String tenthString = null;
				String eleventhString = null;
				String twelfthString = null;
				String thirteenthString = null;
				String fourteenthString = null;
				boolean bool = false;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						// There is no case for field 1; string fields run from 2 to 13 and from 15
						// to 16, with the boolean at 14.
						case 2:
							firstString = d_2.A(parcel, j);
							break;
						case 3:
							secondString = d_2.A(parcel, j);
							break;
						case 4:
							thirdString = d_2.A(parcel, j);
							break;
						case 5:
							fourthString = d_2.A(parcel, j);
							break;
						case 6:
							fifthString = d_2.A(parcel, j);
							break;
						case 7:
							sixthString = d_2.A(parcel, j);
							break;
						case 8:
							seventhString = d_2.A(parcel, j);
							break;
						case 9:
							eighthString = d_2.A(parcel, j);
							break;
						case 10:
							ninthString = d_2.A(parcel, j);
							break;
						case 11:
							tenthString = d_2.A(parcel, j);
							break;
						case 12:
							eleventhString = d_2.A(parcel, j);
							break;
						case 13:
							twelfthString = d_2.A(parcel, j);
							break;
						case 14:
							bool = d_2.y0(parcel, j);
							break;
						case 15:
							thirteenthString = d_2.A(parcel, j);
							break;
						case 16:
							fourteenthString = d_2.A(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
			
				// After the object is built with the int argument 0, its members a to o are set
				// one by one. The field-14 boolean goes into m, so n and o get the strings from
				// fields 15 and 16.
				UserAddress userAddress = new UserAddress(0);
				userAddress.a = firstString;
				userAddress.b = secondString;
				userAddress.c = thirdString;
				userAddress.d = fourthString;
				userAddress.e = fifthString;
				userAddress.f = sixthString;
				userAddress.g = seventhString;
				userAddress.h = eighthString;
				userAddress.i = ninthString;
				userAddress.j = tenthString;
				userAddress.k = eleventhString;
				userAddress.l = twelfthString;
				userAddress.m = bool;
				userAddress.n = thirteenthString;
				userAddress.o = fourteenthString;
				return userAddress;
			}
			case 23: {
				l = d_2.e1(parcel);
				ArrayList specifications = null;
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 2:
							specifications = d_2.E(parcel, j, CountrySpecification.CREATOR);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// Built with the int argument 0, then given the list of CountrySpecification read
				// from field 2, or null if absent.
				UserAddressRequest userAddressRequest = new UserAddressRequest(0);
				userAddressRequest.a = specifications;
				return userAddressRequest;
			}
			case 24: {
				l = d_2.e1(parcel);
				int value = 0;
				IBinder firstBinder = null;
				IBinder secondBinder = null;
				PendingIntent pendingIntent = null;
				String firstString = null;
				String secondString = null;
			
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							firstBinder = d_2.D0(parcel, j);
							break;
						case 3:
							secondBinder = d_2.D0(parcel, j);
							break;
						case 4:
							pendingIntent = (PendingIntent) d_2.z(parcel, j, PendingIntent.CREATOR);
							break;
						case 5:
							firstString = d_2.A(parcel, j);
							break;
						case 6:
							secondString = d_2.A(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// Arguments follow field order 1 to 6; both binders and the intent stay null if
				// absent.
				return new zzdb(value, firstBinder, secondBinder, pendingIntent, firstString, secondString);
			}
			case 25: {
				l = d_2.e1(parcel);
				// This default is Long.MAX_VALUE, kept when field 14 is absent.
				long longValue = 9223372036854775807L;
				ArrayList identities = null;
				LocationRequest locationRequest = null;
				boolean firstFlag = false;
				boolean secondFlag = false;
				boolean thirdFlag = false;
				boolean fourthFlag = false;
				String firstString = null;
				String secondString = null;
			
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							locationRequest = (LocationRequest) d_2.z(parcel, j, LocationRequest.CREATOR);
							break;
						case 5:
							identities = d_2.E(parcel, j, ClientIdentity.CREATOR);
							break;
						case 8:
							firstFlag = d_2.y0(parcel, j);
							break;
						case 9:
							secondFlag = d_2.y0(parcel, j);
							break;
						case 10:
							firstString = d_2.A(parcel, j);
							break;
						case 11:
							thirdFlag = d_2.y0(parcel, j);
							break;
						case 12:
							fourthFlag = d_2.y0(parcel, j);
							break;
						case 13:
							secondString = d_2.A(parcel, j);
							break;
						case 14:
							longValue = d_2.F0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// Field ids 2 to 4, 6 and 7 have no case and go to the default.
				return new zzdd(locationRequest, identities, firstFlag, secondFlag, firstString, thirdFlag, fourthFlag, secondString, longValue);
			}
			case 26: {
				l = d_2.e1(parcel);
				// The first int defaults to 1 rather than 0 when field 1 is absent.
				int value = 1;
				zzdd innerRequest = null;
				IBinder firstBinder = null;
				IBinder secondBinder = null;
				PendingIntent pendingIntent = null;
				IBinder thirdBinder = null;
				String text = null;
			
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							value = d_2.E0(parcel, j);
							break;
						case 2:
							innerRequest = (zzdd) d_2.z(parcel, j, zzdd.CREATOR);
							break;
						case 3:
							firstBinder = d_2.D0(parcel, j);
							break;
						case 4:
							pendingIntent = (PendingIntent) d_2.z(parcel, j, PendingIntent.CREATOR);
							break;
						case 5:
							secondBinder = d_2.D0(parcel, j);
							break;
						case 6:
							thirdBinder = d_2.D0(parcel, j);
							break;
						// Field id 7 has no case, so only field 8 supplies the text.
						case 8:
							text = d_2.A(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				return new zzdf(value, innerRequest, firstBinder, secondBinder, pendingIntent, thirdBinder, text);
			}
			case 27: {
				l = d_2.e1(parcel);
				String text = null;
				int firstInt = 0;
				// With no field 9, this int stays -1; the other ints default to 0.
				int thirdInt = -1;
				double d = 0.0D;
				double d1 = 0.0D;
				float f = 0.0F;
				long longValue = 0L;
				int secondInt = 0;
				short shortValue = 0;
				
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							text = d_2.A(parcel, j);
							break;
						case 2:
							longValue = d_2.F0(parcel, j);
							break;
						case 3:
							// stored as a 4-byte int field
							d_2.k1(parcel, j, 4);
							// The cast keeps the low 16 bits as a signed value, so 70000 becomes
							// 4464 and 40000 becomes -25536.
							shortValue = (short) parcel.readInt();
							break;
						case 4:
							d = d_2.A0(parcel, j);
							break;
						case 5:
							d1 = d_2.A0(parcel, j);
							break;
						case 6:
							f = d_2.B0(parcel, j);
							break;
						case 7:
							firstInt = d_2.E0(parcel, j);
							break;
						case 8:
							secondInt = d_2.E0(parcel, j);
							break;
						case 9:
							thirdInt = d_2.E0(parcel, j);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// Argument order differs from field order: the int from field 7 comes second,
				// ahead of the short from field 3, and the field-2 long is seventh.
				return new zzdh(text, firstInt, shortValue, d, d1, f, longValue, secondInt, thirdInt);
			}
			case 28: {
				l = d_2.e1(parcel);
				ApiOptions options = OptionsHolder.defaultOptions;
				// The feature list starts as a shared default from FeatureHolder and is replaced
				// only when field 8 is present.
				List features = FeatureHolder.defaultFeatures;
				int firstInt = 0;
				int secondInt = 0;
				int thirdInt = 0;
				String thirdString = null;
				String firstString = null;
				String secondString = null;
				zzd innerEntry = null;
			
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							firstInt = d_2.E0(parcel, j);
							break;
						case 2:
							secondInt = d_2.E0(parcel, j);
							break;
						case 3:
							firstString = d_2.A(parcel, j);
							break;
						case 4:
							secondString = d_2.A(parcel, j);
							break;
						case 5:
							thirdInt = d_2.E0(parcel, j);
							break;
						case 6:
							thirdString = d_2.A(parcel, j);
							break;
						case 7:
							// A nested object of the same type is read through zzd.CREATOR from
							// field 7, and stays null if absent.
							innerEntry = (zzd) d_2.z(parcel, j, zzd.CREATOR);
							break;
						case 8:
							features = d_2.E(parcel, j, Feature.CREATOR);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// The string from field 6 is passed fifth, before the int from field 5.
				return new zzd(firstInt, secondInt, firstString, secondString, thirdString, thirdInt, features, innerEntry);
			}
			// Handles selector 29 and every value not listed above, in line with the default of
			// newArray.
			default: {
				l = d_2.e1(parcel);
				Status status=null;
				while (parcel.dataPosition() < l) {
					int j = parcel.readInt();
					switch ((char) j) {
						case 1:
							status = (Status) d_2.z(parcel, j, Status.CREATOR);
							break;
						default:
							d_2.U0(parcel, j);
							break;
					}
				}
				d_2.K(parcel, l);
				// The Status from field 1 is the only argument, and it stays null if absent.
				return new zzg(status);
			}
		}
	}

	/** Writes a GetServiceRequest in the field layout that type 1 reads back. */
	public static void writeGetServiceRequest(GetServiceRequest request, Parcel out, int flags) {
		// Writes fields in id order 1 to 8 and then 10 to 15, with no id 9, matching the cases of
		// branch 1. The value from beginObject must be passed to endObject after the last field.
		int start = AmountFormatter.beginObject(out, 20293);
		int version = request.a;
		// Each int field is a header with id and 4 followed by the raw int, so the reader's case
		// for that id sees a four-byte value.
		AmountFormatter.writeHeader(out, 1, 4);
		out.writeInt(version);
		int i = request.b;
		AmountFormatter.writeHeader(out, 2, 4);
		out.writeInt(i);
		i = request.c;
		AmountFormatter.writeHeader(out, 3, 4);
		out.writeInt(i);
		// Strings, the binder, the typed arrays, the bundle and the account each go through their
		// own AmountFormatter call with the field id the reader expects.
		AmountFormatter.writeString(out, 4, request.d);
		AmountFormatter.writeBinder(out, 5, request.e);
		AmountFormatter.writeTypedArray(out, 6, request.f, flags);
		AmountFormatter.writeBundle(out, 7, request.g);
		AmountFormatter.writeParcelable(out, 8, request.h, flags);
		// Ids 10 and 11 carry two separate feature arrays, which the reader keeps as feats and
		// feats1.
		AmountFormatter.writeTypedArray(out, 10, request.i, flags);
		AmountFormatter.writeTypedArray(out, 11, request.j, flags);
		boolean b = request.k;
		AmountFormatter.writeHeader(out, 12, 4);
		// Booleans are written as int 1 or 0 under a four-byte header, and branch 1 reads ids 12
		// and 14 back with y0.
		out.writeInt(b ? 1 : 0);
		i = request.l;
		AmountFormatter.writeHeader(out, 13, 4);
		out.writeInt(i);
		b = request.m;
		AmountFormatter.writeHeader(out, 14, 4);
		out.writeInt(b ? 1 : 0);
		AmountFormatter.writeString(out, 15, request.n);
		// endObject must come last and receive start, after every field has been written.
		AmountFormatter.endObject(out, start);
	}
}
