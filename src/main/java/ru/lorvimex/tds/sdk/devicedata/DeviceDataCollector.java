/*
 * Gathers a fixed catalogue of device facts into two string maps keyed by code: one for values
 * that were read, one for the reason each remaining code could not be read. The constructor
 * registers every DeviceDataParam in a set order. Each param binds a code to its required
 * permissions and a fill callback that writes param.value, and the telephony, telecom, Wi-Fi and
 * Bluetooth managers are fetched once for those callbacks to capture. collect then walks the list,
 * checks each param's permissions against this app's own package, runs the params that pass, and
 * files each outcome through collectDataParam. Callers read the maps with getData and
 * getNotAvailableData after collect, and cleanup empties the list and both maps.
 */
package ru.lorvimex.tds.sdk.devicedata;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import com.fasterxml.jackson.databind.json.JsonMapper;

/**
 * Several calls below use deprecated platform APIs, some of them only on older API levels
 * (getDeviceId and Build.SERIAL below 26). Permission-guarded calls rely on the runtime gate in
 * checkPermissions rather than a check at each call site, and the two suppressions silence the
 * warnings for both.
 */
@SuppressWarnings({"deprecation", "MissingPermission"})
public final class DeviceDataCollector {

    // Registered params in insertion order. collect visits them in this order, so the order of the
    // add* calls in the constructor decides evaluation order, while the order of the result maps
    // is fixed by the codes alone.
    public final List<DeviceDataParam> params;
    // Codes whose value was read and is not blank, mapped to that value. The TreeMap keeps keys in
    // natural string order, so every A-code sorts before every C-code no matter when it was added,
    // and a repeated code keeps only its latest value.
    public final Map<String, String> data;
    // Codes that produced no value, mapped to the toString of an UnavailabilityReason:
    // PERMISSION_REQUIRED, VALUE_IS_BLANK or PARAM_NOT_SUPPORTED. It is sorted by code in the same
    // way as data.
    public final Map<String, String> notAvailableData;

    // Turns list-valued facts, the bonded device names and the ABI arrays, into JSON array strings
    // so that they fit the String-only data map.
    public final JsonMapper objectMapper;
    // Used at construction to fetch system managers and the package name, and again during collect
    // for content resolver, package manager and resources lookups. It therefore has to stay usable
    // for the whole life of the collector.
    public final Context context;

    // Only registers params; nothing is read from the device until collect runs. The package name,
    // protocolVersion, deviceChannel and sdkLocale are captured here by lambdas, so the values at
    // construction time are the ones reported.
    public DeviceDataCollector(JsonMapper objectMapper, Context context, String protocolVersion, String deviceChannel, Locale sdkLocale) {
        this.params = new ArrayList<DeviceDataParam>();
        this.data = new TreeMap<String, String>();
        this.notAvailableData = new TreeMap<String, String>();
        this.objectMapper = objectMapper;
        this.context = context;

        // The package name is read once here and handed in as a plain value, so the C013 filler
        // reports this captured string rather than asking the context again.
        this.addCommonDeviceDataParams(context.getPackageName(), protocolVersion, deviceChannel, sdkLocale);
        // Each manager-based group looks up its system service during construction, and its
        // lambdas reuse that same instance on every collect.
        this.addTelephonyManagerDeviceDataParams();
        this.addWifiManagerDeviceDataParams();
        this.addBluetoothManagerDeviceDataParams();
        this.addAndroidBuildDeviceDataParams();
        this.addAndroidBuildVersionDeviceDataParams();
        this.addSettingsSecureDeviceDataParams();
        this.addSettingsGlobalDeviceDataParams();
        this.addSettingsSystemDeviceDataParams();
        this.addPackageManagerDeviceDataParams();
        this.addEnvironmentDeviceDataParams();
        this.addLocaleDeviceDataParams();
        this.addDisplayMetricsDeviceDataParams();
        this.addStatFsDeviceDataParams();
    }

    // Empties the param list as well as the results. A collect after cleanup therefore visits
    // nothing and leaves both maps empty, and collecting again needs a new collector.
    public void cleanup() {
        this.params.clear();
        this.data.clear();
        this.notAvailableData.clear();
    }

    // Runs each registered param once, in list order. A param that fails the permission gate is
    // never run and is marked PERMISSION_REQUIRED. Neither map is cleared first, so a second call
    // writes over existing keys, and a code whose outcome changed between calls can end up listed
    // in both maps.
    public void collect() {
        for (DeviceDataParam param : this.params) {
            if (checkPermissions(param)) {
                collectDataParam(param);
            } else {
                // The reason is recorded without touching the param, so a denied location or
                // telephony code never reaches its system call.
                notAvailableData.put(param.getCode(), UnavailabilityReason.PERMISSION_REQUIRED.toString());
            }
        }
    }

    // Returns the live map, not a copy. It is filled only by collect and is emptied by cleanup.
    public Map<String, String> getData() {
        return data;
    }

    // Also live. It holds one reason per code that collect could not fill with a non-blank value.
    public Map<String, String> getNotAvailableData() {
        return notAvailableData;
    }

    // A null permission array means the param needs none, so it always passes. Otherwise
    // PermissionCheckMethod.ALL requires every listed permission to be granted, and any other
    // method, including a null one, requires just one. For example C011 and C012 pass when only
    // ACCESS_COARSE_LOCATION is granted. An empty array passes under ALL but fails under any other
    // method.
    private boolean checkPermissions(DeviceDataParam param) {
        String[] requiredPermissions = param.getRequiredPermissions();
        if (requiredPermissions != null) {
            if (param.getPermissionCheckMethod() == DeviceDataParam.PermissionCheckMethod.ALL) {
                return checkAllPermissions(requiredPermissions);
            }
            return checkAnyPermissions(requiredPermissions);
        }
        return true;
    }

    // Checks each permission against this app's own package and returns at the first one that is
    // granted. An empty array yields false because nothing is ever found granted.
    private boolean checkAnyPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (this.context.getPackageManager().checkPermission(permission, this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    // Returns false at the first permission that is not granted. An empty array yields true
    // because no permission is ever found missing.
    private boolean checkAllPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (this.context.getPackageManager().checkPermission(permission, this.context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Runs one param and files its outcome under its code, so one failing param never stops the
    // loop in collect. A SecurityException means the platform refused the call even though the
    // permission gate passed, and it is filed as PERMISSION_REQUIRED. Any other exception,
    // including a NullPointerException from a missing service or adapter, is filed as
    // PARAM_NOT_SUPPORTED.
    private void collectDataParam(DeviceDataParam dataParam) {
        try {
            dataParam.collectData();
            String value = dataParam.getValue();
            // Null covers a setting key that was never written, and trim treats a whitespace-only
            // value such as three spaces as blank. The stored value is not trimmed, so " 5 " is
            // kept exactly as " 5 ".
            if (value == null || value.trim().isEmpty()) {
                this.notAvailableData.put(dataParam.getCode(), UnavailabilityReason.VALUE_IS_BLANK.toString());
            } else {
                this.data.put(dataParam.getCode(), dataParam.getValue());
            }
        } catch (SecurityException ex) {
            this.notAvailableData.put(dataParam.getCode(), UnavailabilityReason.PERMISSION_REQUIRED.toString());
        } catch (Exception ex) {
            this.notAvailableData.put(dataParam.getCode(), UnavailabilityReason.PARAM_NOT_SUPPORTED.toString());
        }
    }

    // Prefers the GPS provider's last fix and falls back to the network provider. No new fix is
    // requested, so only cached positions are read. With neither fix, value keeps whatever it
    // held, which collectDataParam reports as VALUE_IS_BLANK when that is null or empty. A
    // longitude of -0.1275 is stored as "-0.1275".
    private void fillLastKnownLongitude(DeviceDataParam param) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                param.value = String.valueOf(location.getLongitude());
            } else {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    param.value = String.valueOf(location.getLongitude());
                }
            }
        }
    }

    // The three TTS readers below A080 read their keys through the platform's Settings.Secure
    // constants, while the other Secure readers pass raw key strings.
    private void fillTtsDefaultRate(DeviceDataParam param) {
        param.value = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.TTS_DEFAULT_RATE);
    }

    private void fillTtsDefaultSynth(DeviceDataParam param) {
        param.value = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.TTS_DEFAULT_SYNTH);
    }

    private void fillTtsEnabledPlugins(DeviceDataParam param) {
        param.value = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.TTS_ENABLED_PLUGINS);
    }

    // TIME_12_24 holds "12" or "24" once the user has chosen a format and is null otherwise, so on
    // a device that follows its locale default this code is reported as blank.
    private void fillTwelveHourFormat(DeviceDataParam param) {
        param.value = Settings.System.getString(this.context.getContentResolver(), Settings.System.TIME_12_24);
    }

    // Uses the same provider order as fillLastKnownLongitude, written with the raw strings
    // "location", "gps" and "network", which are the values of the Context and LocationManager
    // constants used there.
    private void fillLastKnownLatitude(DeviceDataParam param) {
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        if (locationManager != null) {
            Location location = locationManager.getLastKnownLocation("gps");
            if (location != null) {
                param.value = String.valueOf(location.getLatitude());
            } else {
                location = locationManager.getLastKnownLocation("network");
                if (location != null) {
                    param.value = String.valueOf(location.getLatitude());
                }
            }
        }
    }

    // A constant, so C001 always lands in data.
    public static void fillPlatform(DeviceDataParam param) {
        param.value = "Android";
    }

    public static void fillModel(DeviceDataParam param) {
        param.value = Build.MODEL;
    }

    // Reads the same field as fillVersionCodename, so C003 and A060 report one value under two
    // codes.
    public static void fillOsCodename(DeviceDataParam param) {
        param.value = Build.VERSION.CODENAME;
    }

    public static void fillOsRelease(DeviceDataParam param) {
        param.value = Build.VERSION.RELEASE;
    }

    // Reports the SDK locale passed to the constructor, not the device default. A locale built
    // from language "ru" and country "RU" yields the tag "ru-RU".
    public static void fillLocale(Locale locale, DeviceDataParam param) {
        param.value = locale.toLanguageTag();
    }

    // Uses the long display name in the default locale rather than the zone ID, and always the
    // standard-time name even during daylight saving time. The text therefore depends on both the
    // zone and the device language.
    public static void fillTimeZone(DeviceDataParam param) {
        param.value = TimeZone.getDefault().getDisplayName();
    }

    // Reads the same android_id key as fillSecureAndroidId, so C007 and A069 carry one value under
    // two codes.
    private void fillAndroidId(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    // getRealSize counts areas such as the system bars that getSize leaves out. Width comes first
    // in the current orientation, so a 1080 by 2340 panel gives "1080x2340" in portrait and
    // "2340x1080" when rotated. If the window service lookup returns null, the exception is filed
    // as PARAM_NOT_SUPPORTED.
    private void fillScreenResolution(DeviceDataParam param) {
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        param.value = String.format(Locale.getDefault(), "%dx%d", point.x, point.y);
    }

    // Uses the static default adapter. On a device without Bluetooth that adapter is null, the
    // call throws, and collectDataParam records PARAM_NOT_SUPPORTED.
    public static void fillBluetoothName(DeviceDataParam param) {
        param.value = BluetoothAdapter.getDefaultAdapter().getName();
    }

    // First non-loopback IPv4 address of any network interface
    public static void fillIpAddress(DeviceDataParam param) {
        // Stays null when no address qualifies or the interface enumeration fails, and
        // collectDataParam then reports VALUE_IS_BLANK.
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The label lets the inner loop end both loops at the first match, so the order in
            // which interfaces are enumerated decides which address wins when there are several.
            search:
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        hostAddress = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            hostAddress = null;
        }
        param.value = hostAddress;
    }

    // This and the two fillers below copy a constructor argument unchanged, so a null or blank
    // argument makes its code VALUE_IS_BLANK.
    public static void fillPackageName(String value, DeviceDataParam param) {
        param.value = value;
    }

    public static void fillProtocolVersion(String value, DeviceDataParam param) {
        param.value = value;
    }

    public static void fillDeviceChannel(String value, DeviceDataParam param) {
        param.value = value;
    }

    // API 26 and later use getImei, earlier levels the older getDeviceId. A null manager writes
    // nothing. If the platform still withholds the identifier after the gate has passed, its
    // SecurityException becomes PERMISSION_REQUIRED.
    public static void fillImei(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = Build.VERSION.SDK_INT >= 26 ? manager.getImei() : manager.getDeviceId();
        }
    }

    // Like every telephony filler below, a null manager leaves value unwritten, and a null result
    // from the manager is reported as blank.
    public static void fillSubscriberId(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getSubscriberId();
        }
    }

    public static void fillDeviceSoftwareVersion(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getDeviceSoftwareVersion();
        }
    }

    public static void fillGroupIdLevel1(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getGroupIdLevel1();
        }
    }

    public static void fillLine1Number(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getLine1Number();
        }
    }

    public static void fillMmsUaProfUrl(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getMmsUAProfUrl();
        }
    }

    public static void fillMmsUserAgent(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getMmsUserAgent();
        }
    }

    public static void fillNetworkCountryIso(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getNetworkCountryIso();
        }
    }

    public static void fillNetworkOperator(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getNetworkOperator();
        }
    }

    public static void fillNetworkOperatorName(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getNetworkOperatorName();
        }
    }

    // The numeric network-type constant is stored as decimal text, not as a name, so a value of 13
    // becomes "13".
    public static void fillNetworkType(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.getNetworkType());
        }
    }

    // The number of phone slots as text; a single-SIM device gives "1".
    public static void fillPhoneCount(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.getPhoneCount());
        }
    }

    public static void fillPhoneType(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.getPhoneType());
        }
    }

    public static void fillSimCountryIso(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getSimCountryIso();
        }
    }

    public static void fillSimOperator(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getSimOperator();
        }
    }

    public static void fillSimOperatorName(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getSimOperatorName();
        }
    }

    public static void fillSimSerialNumber(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getSimSerialNumber();
        }
    }

    public static void fillSimState(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.getSimState());
        }
    }

    public static void fillVoiceMailAlphaTag(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getVoiceMailAlphaTag();
        }
    }

    public static void fillVoiceMailNumber(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = manager.getVoiceMailNumber();
        }
    }

    // Booleans become "true" or "false", and neither is blank, so this filler and the other is/has
    // fillers land in data whenever the call succeeds.
    public static void fillHasIccCard(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.hasIccCard());
        }
    }

    public static void fillHearingAidCompatibilitySupported(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.isHearingAidCompatibilitySupported());
        }
    }

    public static void fillNetworkRoaming(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.isNetworkRoaming());
        }
    }

    public static void fillSmsCapable(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.isSmsCapable());
        }
    }

    public static void fillVoiceCapable(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.isVoiceCapable());
        }
    }

    public static void fillWorldPhone(TelephonyManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.isWorldPhone());
        }
    }

    // From API 28 on the TelecomManager value replaces the TelephonyManager one
    public static void fillTtySupported(TelephonyManager manager, TelecomManager telecomManager, DeviceDataParam param) {
        // The first write is what remains below API 28 or when there is no telecom service. If the
        // telephony manager is null as well, nothing is written.
        if (manager != null) {
            param.value = String.valueOf(manager.isTtyModeSupported());
        }
        if (telecomManager != null && Build.VERSION.SDK_INT >= 28) {
            param.value = String.valueOf(telecomManager.isTtySupported());
        }
    }

    // A null manager or a null connection info leaves value unwritten. The connection info is
    // fetched again for the read after the null check.
    public static void fillWifiMacAddress(WifiManager manager, DeviceDataParam param) {
        if (manager != null && manager.getConnectionInfo() != null) {
            param.value = manager.getConnectionInfo().getMacAddress();
        }
    }

    public static void fillWifiBssid(WifiManager manager, DeviceDataParam param) {
        if (manager != null && manager.getConnectionInfo() != null) {
            param.value = manager.getConnectionInfo().getBSSID();
        }
    }

    // The SSID is stored exactly as the platform returns it, which can include surrounding double
    // quotes, so a network named HomeNet may appear as that name wrapped in quotes.
    public static void fillWifiSsid(WifiManager manager, DeviceDataParam param) {
        if (manager != null && manager.getConnectionInfo() != null) {
            param.value = manager.getConnectionInfo().getSSID();
        }
    }

    // The platform gives -1 when there is no current network. That is stored as "-1", which is not
    // blank and so goes to data.
    public static void fillWifiNetworkId(WifiManager manager, DeviceDataParam param) {
        if (manager != null && manager.getConnectionInfo() != null) {
            param.value = String.valueOf(manager.getConnectionInfo().getNetworkId());
        }
    }

    public static void fillWifi5GHzBandSupported(WifiManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.is5GHzBandSupported());
        }
    }

    // Below API 28 this asks the Wi-Fi manager directly; from 28 on it checks the
    // android.hardware.wifi.rtt system feature instead. It is an instance method because it needs
    // the context for the package manager. The result is "true" or "false" either way.
    private void fillWifiRttSupported(WifiManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(Build.VERSION.SDK_INT < 28 ? manager.isDeviceToApRttSupported()
                    : context.getPackageManager().hasSystemFeature("android.hardware.wifi.rtt"));
        }
    }

    public static void fillWifiEnhancedPowerReportingSupported(WifiManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.isEnhancedPowerReportingSupported());
        }
    }

    public static void fillWifiP2pSupported(WifiManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.isP2pSupported());
        }
    }

    public static void fillWifiPreferredNetworkOffloadSupported(WifiManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.isPreferredNetworkOffloadSupported());
        }
    }

    public static void fillWifiScanAlwaysAvailable(WifiManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.isScanAlwaysAvailable());
        }
    }

    public static void fillWifiTdlsSupported(WifiManager manager, DeviceDataParam param) {
        if (manager != null) {
            param.value = String.valueOf(manager.isTdlsSupported());
        }
    }

    // Needs both a manager and an adapter. Without them value stays unwritten, and a refused
    // hardware address read throws the SecurityException that becomes PERMISSION_REQUIRED.
    public static void fillBluetoothAddress(BluetoothManager manager, DeviceDataParam param) {
        if (manager != null && manager.getAdapter() != null) {
            param.value = manager.getAdapter().getAddress();
        }
    }

    // Collects the names of all paired devices and serializes them as a JSON array, for example
    // ["Headset","Car"]. With no paired devices the result is "[]", which is not blank and lands
    // in data. A device with a null name becomes a JSON null entry. The iteration order of the set
    // decides the array order.
    private void fillBluetoothBondedDevices(BluetoothManager manager, DeviceDataParam param) {
        if (manager != null && manager.getAdapter() != null) {
            Set<BluetoothDevice> bondedDevices = manager.getAdapter().getBondedDevices();
            List<String> names = new ArrayList<>(bondedDevices.size());
            for (BluetoothDevice device : bondedDevices) {
                names.add(device.getName());
            }
            try {
                param.value = objectMapper.writeValueAsString(names);
            } catch (JsonProcessingException e) {
                // On a serialization failure the value is set to null, so the code is reported as
                // VALUE_IS_BLANK rather than failing the whole param.
                param.value = null;
            }
        }
    }

    // "true" or "false" for the adapter's current on/off state, read without changing it.
    public static void fillBluetoothEnabled(BluetoothManager manager, DeviceDataParam param) {
        if (manager != null && manager.getAdapter() != null) {
            param.value = String.valueOf(manager.getAdapter().isEnabled());
        }
    }

    // Most Build readers from here on copy a static field, need no permission and report blank
    // only when the field is empty on the device.
    public static void fillBoard(DeviceDataParam param) {
        param.value = Build.BOARD;
    }

    public static void fillBootloader(DeviceDataParam param) {
        param.value = Build.BOOTLOADER;
    }

    public static void fillBrand(DeviceDataParam param) {
        param.value = Build.BRAND;
    }

    public static void fillDevice(DeviceDataParam param) {
        param.value = Build.DEVICE;
    }

    public static void fillDisplay(DeviceDataParam param) {
        param.value = Build.DISPLAY;
    }

    public static void fillFingerprint(DeviceDataParam param) {
        param.value = Build.FINGERPRINT;
    }

    public static void fillHardware(DeviceDataParam param) {
        param.value = Build.HARDWARE;
    }

    public static void fillBuildId(DeviceDataParam param) {
        param.value = Build.ID;
    }

    public static void fillManufacturer(DeviceDataParam param) {
        param.value = Build.MANUFACTURER;
    }

    public static void fillProduct(DeviceDataParam param) {
        param.value = Build.PRODUCT;
    }

    // Asks the radio for its version at call time. Devices without a baseband may return null,
    // which is reported as blank.
    public static void fillRadioVersion(DeviceDataParam param) {
        param.value = Build.getRadioVersion();
    }

    // API 26 and later call Build.getSerial, which throws SecurityException without the
    // phone-state permission. Because A053 registers no permissions, that exception is what turns
    // this code into PERMISSION_REQUIRED. Earlier levels read the static Build.SERIAL field.
    public static void fillSerial(DeviceDataParam param) {
        param.value = Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
    }

    // Serializes the ABI array to JSON, for example ["armeabi-v7a","armeabi"]. A device with no
    // 32-bit ABIs yields "[]", which is kept as a value rather than reported blank.
    private void fillSupported32BitAbis(DeviceDataParam param) {
        try {
            param.value = objectMapper.writeValueAsString(Build.SUPPORTED_32_BIT_ABIS);
        } catch (JsonProcessingException e) {
            param.value = null;
        }
    }

    // Same as the 32-bit filler, so a device that supports only 32-bit ABIs gives "[]" here.
    private void fillSupported64BitAbis(DeviceDataParam param) {
        try {
            param.value = objectMapper.writeValueAsString(Build.SUPPORTED_64_BIT_ABIS);
        } catch (JsonProcessingException e) {
            param.value = null;
        }
    }

    public static void fillTags(DeviceDataParam param) {
        param.value = Build.TAGS;
    }

    // Build.TIME is milliseconds since the epoch, stored as its decimal text.
    public static void fillBuildTime(DeviceDataParam param) {
        param.value = String.valueOf(Build.TIME);
    }

    public static void fillBuildType(DeviceDataParam param) {
        param.value = Build.TYPE;
    }

    public static void fillBuildUser(DeviceDataParam param) {
        param.value = Build.USER;
    }

    public static void fillVersionCodename(DeviceDataParam param) {
        param.value = Build.VERSION.CODENAME;
    }

    public static void fillVersionIncremental(DeviceDataParam param) {
        param.value = Build.VERSION.INCREMENTAL;
    }

    // PREVIEW_SDK_INT is 0 on release builds, and "0" is not blank, so it is still reported as a
    // value.
    public static void fillVersionPreviewSdkInt(DeviceDataParam param) {
        param.value = String.valueOf(Build.VERSION.PREVIEW_SDK_INT);
    }

    public static void fillVersionSdkInt(DeviceDataParam param) {
        // The running API level as text, for example "33"; the same number decides every version
        // branch in this class.
        param.value = String.valueOf(Build.VERSION.SDK_INT);
    }

    public static void fillVersionSecurityPatch(DeviceDataParam param) {
        param.value = Build.VERSION.SECURITY_PATCH;
    }

    // Each Secure reader returns the stored text for its key, or null for an unset key.
    // collectDataParam reports null as VALUE_IS_BLANK.
    private void fillAccessibilityDisplayInversionEnabled(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "accessibility_display_inversion_enabled");
    }

    private void fillAccessibilityEnabled(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "accessibility_enabled");
    }

    private void fillSpeakPassword(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "speak_password");
    }

    private void fillAllowedGeolocationOrigins(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "allowed_geolocation_origins");
    }

    private void fillSecureAndroidId(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    private void fillDefaultInputMethod(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
    }

    private void fillEnabledAccessibilityServices(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
    }

    private void fillEnabledInputMethods(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "enabled_input_methods");
    }

    private void fillInputMethodSelectorVisibility(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "input_method_selector_visibility");
    }

    // Below API 26 this reads the legacy setting text. From 26 on it reports, as "true" or
    // "false", whether this app may request package installs, so the meaning of A076 depends on
    // the API level.
    private void fillInstallNonMarketApps(DeviceDataParam param) {
        param.value = Build.VERSION.SDK_INT < 26
                ? Settings.Secure.getString(context.getContentResolver(), "install_non_market_apps")
                : Boolean.toString(context.getPackageManager().canRequestPackageInstalls());
    }

    // Below API 28 this stores the raw location_mode setting; from 28 on it stores "true" or
    // "false" from isLocationEnabled. A null location manager on 28 and later returns early and
    // leaves value as it was.
    private void fillLocationMode(DeviceDataParam param) {
        String value;
        if (Build.VERSION.SDK_INT < 28) {
            value = Settings.Secure.getString(context.getContentResolver(), "location_mode");
        } else {
            LocationManager locationManager = (LocationManager) context.getSystemService("location");
            if (locationManager == null) {
                return;
            }
            value = String.valueOf(locationManager.isLocationEnabled());
        }
        param.value = value;
    }

    private void fillSkipFirstUseHints(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "skip_first_use_hints");
    }

    // Always throws, so A079 never gets a value. The exception is caught in collectDataParam and
    // the code is recorded in notAvailableData.
    private void fillUnavailableSecureSetting(DeviceDataParam param) {
        throw new DeviceDataParamNotSupportedException("Param is not available in this Android version");
    }

    private void fillTtsDefaultPitch(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "tts_default_pitch");
    }

    // Each Global reader returns the stored text or null for an unset key, and collectDataParam
    // reports null as blank.
    private void fillAutoTime(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "auto_time");
    }

    private void fillAutoTimeZone(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "auto_time_zone");
    }

    private void fillDataRoaming(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "data_roaming");
    }

    private void fillDevelopmentSettingsEnabled(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "development_settings_enabled");
    }

    private void fillDeviceProvisioned(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "device_provisioned");
    }

    private void fillHttpProxy(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "http_proxy");
    }

    private void fillNetworkPreference(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "network_preference");
    }

    private void fillStayOnWhilePluggedIn(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "stay_on_while_plugged_in");
    }

    private void fillTransitionAnimationScale(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "transition_animation_scale");
    }

    private void fillUsbMassStorageEnabled(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "usb_mass_storage_enabled");
    }

    private void fillUseGoogleMail(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "use_google_mail");
    }

    private void fillWaitForDebugger(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "wait_for_debugger");
    }

    // Throws on API 26 and later, so A098 is recorded in notAvailableData there. Earlier levels
    // read the setting.
    private void fillWifiNetworksAvailableNotificationOn(DeviceDataParam param) {
        if (Build.VERSION.SDK_INT >= 26) {
            throw new DeviceDataParamNotSupportedException("Parameter not supported in this Android version");
        }
        param.value = Settings.Global.getString(context.getContentResolver(), "wifi_networks_available_notification_on");
    }

    private void fillAdbEnabled(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "adb_enabled");
    }

    private void fillAirplaneModeRadios(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "airplane_mode_radios");
    }

    private void fillAlwaysFinishActivities(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "always_finish_activities");
    }

    private void fillAnimatorDurationScale(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "animator_duration_scale");
    }

    // Each System reader returns the stored text or null for an unset key. Numeric settings such
    // as screen_off_timeout come back as decimal text.
    private void fillAccelerometerRotation(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "accelerometer_rotation");
    }

    private void fillBluetoothDiscoverability(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "bluetooth_discoverability");
    }

    private void fillBluetoothDiscoverabilityTimeout(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "bluetooth_discoverability_timeout");
    }

    private void fillDateFormat(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "date_format");
    }

    private void fillDtmfToneType(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "dtmf_tone_type");
    }

    private void fillDtmfTone(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "dtmf_tone");
    }

    private void fillEndButtonBehavior(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "end_button_behavior");
    }

    private void fillFontScale(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "font_scale");
    }

    private void fillHapticFeedbackEnabled(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "haptic_feedback_enabled");
    }

    private void fillModeRingerStreamsAffected(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "mode_ringer_streams_affected");
    }

    private void fillNotificationSound(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "notification_sound");
    }

    private void fillMuteStreamsAffected(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "mute_streams_affected");
    }

    private void fillRingtone(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "ringtone");
    }

    private void fillScreenBrightness(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "screen_brightness");
    }

    private void fillScreenBrightnessMode(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "screen_brightness_mode");
    }

    private void fillScreenOffTimeout(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "screen_off_timeout");
    }

    private void fillSoundEffectsEnabled(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "sound_effects_enabled");
    }

    private void fillAutoCaps(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "auto_caps");
    }

    private void fillAutoPunctuate(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "auto_punctuate");
    }

    private void fillAutoReplace(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "auto_replace");
    }

    private void fillShowPassword(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "show_password");
    }

    private void fillUserRotation(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "user_rotation");
    }

    private void fillVibrateOn(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "vibrate_on");
    }

    private void fillVibrateWhenRinging(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "vibrate_when_ringing");
    }

    // Whether the device booted in safe mode, as "true" or "false".
    private void fillSafeMode(DeviceDataParam param) {
        param.value = String.valueOf(context.getPackageManager().isSafeMode());
    }

    // Asks for the installer of this app's own package through the application context. The result
    // is null when no installer is recorded, which is reported as blank.
    private void fillInstallerPackageName(DeviceDataParam param) {
        param.value = context.getPackageManager()
                .getInstallerPackageName(context.getApplicationContext().getPackageName());
    }

    // Reports only how many features there are, not their names; a device listing 120 features
    // yields "120".
    private void fillSystemAvailableFeaturesCount(DeviceDataParam param) {
        param.value = String.valueOf(context.getPackageManager().getSystemAvailableFeatures().length);
    }

    // The number of shared library names as decimal text.
    private void fillSystemSharedLibraryCount(DeviceDataParam param) {
        param.value = String.valueOf(context.getPackageManager().getSystemSharedLibraryNames().length);
    }

    // Returns the platform's state word for primary external storage, such as "mounted".
    public static void fillExternalStorageState(DeviceDataParam param) {
        param.value = Environment.getExternalStorageState();
    }

    // Counts the locales the runtime can format, not the languages the user has chosen.
    public static void fillAvailableLocalesCount(DeviceDataParam param) {
        param.value = String.valueOf(Locale.getAvailableLocales().length);
    }

    // The display-metric readers turn floats into text, so a density of 2.75 yields "2.75", while
    // densityDpi stays an integer such as "440".
    private void fillDensity(DeviceDataParam param) {
        param.value = String.valueOf(context.getResources().getDisplayMetrics().density);
    }

    private void fillDensityDpi(DeviceDataParam param) {
        param.value = String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
    }

    private void fillScaledDensity(DeviceDataParam param) {
        param.value = String.valueOf(context.getResources().getDisplayMetrics().scaledDensity);
    }

    private void fillXdpi(DeviceDataParam param) {
        param.value = String.valueOf(context.getResources().getDisplayMetrics().xdpi);
    }

    private void fillYdpi(DeviceDataParam param) {
        param.value = String.valueOf(context.getResources().getDisplayMetrics().ydpi);
    }

    // Total size in bytes of the file system that holds the system root directory, as decimal
    // text.
    public static void fillRootTotalBytes(DeviceDataParam param) {
        param.value = String.valueOf(new StatFs(Environment.getRootDirectory().getAbsolutePath()).getTotalBytes());
    }

    // Registers the fifteen C codes. Most need no permission and always pass the gate. C009 and
    // C010 list permissions without a check method, so the DeviceDataParam default decides for
    // them, while C011 and C012 name ANY, so either location permission is enough.
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private void addCommonDeviceDataParams(String packageName, String protocolVersion, String deviceChannel, Locale sdkLocale) {
        params.add(new DeviceDataParam(
                "C001", null, DeviceDataCollector::fillPlatform
        ));
        params.add(new DeviceDataParam(
                "C002", null, DeviceDataCollector::fillModel
        ));
        params.add(new DeviceDataParam(
                "C003", null, DeviceDataCollector::fillOsCodename
        ));
        params.add(new DeviceDataParam(
                "C004", null, DeviceDataCollector::fillOsRelease
        ));
        // The lambda captures sdkLocale, so C005 reports the locale given at construction.
        params.add(new DeviceDataParam(
                "C005", null, param -> fillLocale(sdkLocale, param)
        ));
        params.add(new DeviceDataParam(
                "C006", null, DeviceDataCollector::fillTimeZone
        ));
        // Bound with this:: because the filler needs the context's content resolver; static
        // fillers are bound through the class instead.
        params.add(new DeviceDataParam(
                "C007", null, this::fillAndroidId
        ));
        params.add(new DeviceDataParam(
                "C008", null, this::fillScreenResolution
        ));
        params.add(new DeviceDataParam(
                "C009", new String[]{
                Manifest.permission.BLUETOOTH
        }, DeviceDataCollector::fillBluetoothName
        ));
        params.add(new DeviceDataParam(
                "C010", new String[]{
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE
        }, DeviceDataCollector::fillIpAddress
        ));
        params.add(new DeviceDataParam(
                "C011", new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, DeviceDataParam.PermissionCheckMethod.ANY, this::fillLastKnownLatitude
        ));
        params.add(new DeviceDataParam(
                "C012", new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, DeviceDataParam.PermissionCheckMethod.ANY, this::fillLastKnownLongitude
        ));
        params.add(new DeviceDataParam(
                "C013", null, param -> fillPackageName(packageName, param)
        ));
        params.add(new DeviceDataParam(
                "C014", null, param -> fillProtocolVersion(protocolVersion, param)
        ));
        params.add(new DeviceDataParam(
                "C015", null, param -> fillDeviceChannel(deviceChannel, param)
        ));
    }

    // All telephony codes share one permission array, chosen once by API level: from 26 on it adds
    // READ_PHONE_NUMBERS to SEND_SMS and READ_PHONE_STATE. No check method is given, so the
    // DeviceDataParam default decides between all and any.
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private void addTelephonyManagerDeviceDataParams() {
        String[] phoneStatePermissions;
        if (Build.VERSION.SDK_INT >= 26) {
            phoneStatePermissions = new String[]{
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_PHONE_NUMBERS
            };
        } else {
            phoneStatePermissions = new String[]{
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.READ_PHONE_STATE
            };
        }

        // Fetched once. On a device without telephony this lookup can return null, and every
        // telephony filler then leaves its value unwritten instead of throwing.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only A025 uses the telecom manager, through fillTtySupported.
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        params.add(new DeviceDataParam(
                "A001", phoneStatePermissions, param -> fillImei(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A002", phoneStatePermissions, param -> fillSubscriberId(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A003", phoneStatePermissions, param -> fillDeviceSoftwareVersion(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A004", phoneStatePermissions, param -> fillGroupIdLevel1(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A005", phoneStatePermissions, param -> fillLine1Number(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A006", phoneStatePermissions, param -> fillMmsUaProfUrl(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A007", phoneStatePermissions, param -> fillMmsUserAgent(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A008", phoneStatePermissions, param -> fillNetworkCountryIso(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A009", phoneStatePermissions, param -> fillNetworkOperator(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A010", phoneStatePermissions, param -> fillNetworkOperatorName(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A011", phoneStatePermissions, param -> fillNetworkType(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A012", phoneStatePermissions, param -> fillPhoneCount(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A013", phoneStatePermissions, param -> fillPhoneType(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A014", phoneStatePermissions, param -> fillSimCountryIso(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A015", phoneStatePermissions, param -> fillSimOperator(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A016", phoneStatePermissions, param -> fillSimOperatorName(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A017", phoneStatePermissions, param -> fillSimSerialNumber(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A018", phoneStatePermissions, param -> fillSimState(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A019", phoneStatePermissions, param -> fillVoiceMailAlphaTag(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A020", phoneStatePermissions, param -> fillVoiceMailNumber(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A021", phoneStatePermissions, param -> fillHasIccCard(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A022", phoneStatePermissions, param -> fillHearingAidCompatibilitySupported(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A023", phoneStatePermissions, param -> fillNetworkRoaming(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A024", phoneStatePermissions, param -> fillSmsCapable(telephonyManager, param)
        ));
        // The only code whose filler receives both managers.
        params.add(new DeviceDataParam(
                "A025", phoneStatePermissions, param -> fillTtySupported(telephonyManager, telecomManager, param)
        ));
        params.add(new DeviceDataParam(
                "A026", phoneStatePermissions, param -> fillVoiceCapable(telephonyManager, param)
        ));
        params.add(new DeviceDataParam(
                "A027", phoneStatePermissions, param -> fillWorldPhone(telephonyManager, param)
        ));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private void addWifiManagerDeviceDataParams() {
        // With a single permission the ALL and ANY methods give the same answer, so the default
        // method does not matter for the Wi-Fi codes.
        String[] wifiStatePermissions = new String[]{
                Manifest.permission.ACCESS_WIFI_STATE
        };
        // Looked up through the application context, so the instance the lambdas capture is not
        // tied to the life of a shorter-lived context passed in.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        params.add(new DeviceDataParam(
                "A028", wifiStatePermissions, param -> fillWifiMacAddress(wifiManager, param)
        ));
        params.add(new DeviceDataParam(
                "A029", wifiStatePermissions, param -> fillWifiBssid(wifiManager, param)
        ));
        params.add(new DeviceDataParam(
                "A030", wifiStatePermissions, param -> fillWifiSsid(wifiManager, param)
        ));
        params.add(new DeviceDataParam(
                "A031", wifiStatePermissions, param -> fillWifiNetworkId(wifiManager, param)
        ));
        params.add(new DeviceDataParam(
                "A032", wifiStatePermissions, param -> fillWifi5GHzBandSupported(wifiManager, param)
        ));
        params.add(new DeviceDataParam(
                "A033", wifiStatePermissions, param -> fillWifiRttSupported(wifiManager, param)
        ));
        params.add(new DeviceDataParam(
                "A034", wifiStatePermissions, param -> fillWifiEnhancedPowerReportingSupported(wifiManager, param)
        ));
        params.add(new DeviceDataParam(
                "A035", wifiStatePermissions, param -> fillWifiP2pSupported(wifiManager, param)
        ));
        params.add(new DeviceDataParam(
                "A036", wifiStatePermissions, param -> fillWifiPreferredNetworkOffloadSupported(wifiManager, param)
        ));
        params.add(new DeviceDataParam(
                "A037", wifiStatePermissions, param -> fillWifiScanAlwaysAvailable(wifiManager, param)
        ));
        params.add(new DeviceDataParam(
                "A038", wifiStatePermissions, param -> fillWifiTdlsSupported(wifiManager, param)
        ));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private void addBluetoothManagerDeviceDataParams() {
        // A single BLUETOOTH permission. A null manager or adapter leaves each of the three values
        // unwritten.
        String[] btPermissionsRequired = new String[]{
                Manifest.permission.BLUETOOTH
        };
        BluetoothManager bluetoothManager = (BluetoothManager) context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        params.add(new DeviceDataParam(
                "A039", btPermissionsRequired, param -> fillBluetoothAddress(bluetoothManager, param)
        ));
        params.add(new DeviceDataParam(
                "A040", btPermissionsRequired, param -> fillBluetoothBondedDevices(bluetoothManager, param)
        ));
        params.add(new DeviceDataParam(
                "A041", btPermissionsRequired, param -> fillBluetoothEnabled(bluetoothManager, param)
        ));
    }

    // Build fields need no permission, so every one of these reaches its filler. A053 can still
    // fail when it is called.
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private void addAndroidBuildDeviceDataParams() {
        params.add(new DeviceDataParam(
                "A042", null, DeviceDataCollector::fillBoard
        ));
        params.add(new DeviceDataParam(
                "A043", null, DeviceDataCollector::fillBootloader
        ));
        params.add(new DeviceDataParam(
                "A044", null, DeviceDataCollector::fillBrand
        ));
        params.add(new DeviceDataParam(
                "A045", null, DeviceDataCollector::fillDevice
        ));
        params.add(new DeviceDataParam(
                "A046", null, DeviceDataCollector::fillDisplay
        ));
        params.add(new DeviceDataParam(
                "A047", null, DeviceDataCollector::fillFingerprint
        ));
        params.add(new DeviceDataParam(
                "A048", null, DeviceDataCollector::fillHardware
        ));
        params.add(new DeviceDataParam(
                "A049", null, DeviceDataCollector::fillBuildId
        ));
        params.add(new DeviceDataParam(
                "A050", null, DeviceDataCollector::fillManufacturer
        ));
        params.add(new DeviceDataParam(
                "A051", null, DeviceDataCollector::fillProduct
        ));
        params.add(new DeviceDataParam(
                "A052", null, DeviceDataCollector::fillRadioVersion
        ));
        params.add(new DeviceDataParam(
                "A053", null, DeviceDataCollector::fillSerial
        ));
        params.add(new DeviceDataParam(
                "A054", null, this::fillSupported32BitAbis
        ));
        params.add(new DeviceDataParam(
                "A055", null, this::fillSupported64BitAbis
        ));
        params.add(new DeviceDataParam(
                "A056", null, DeviceDataCollector::fillTags
        ));
        params.add(new DeviceDataParam(
                "A057", null, DeviceDataCollector::fillBuildTime
        ));
        params.add(new DeviceDataParam(
                "A058", null, DeviceDataCollector::fillBuildType
        ));
        params.add(new DeviceDataParam(
                "A059", null, DeviceDataCollector::fillBuildUser
        ));
    }

    // All five read static Build.VERSION fields and need no permission.
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private void addAndroidBuildVersionDeviceDataParams() {
        params.add(new DeviceDataParam(
                "A060", null, DeviceDataCollector::fillVersionCodename
        ));
        params.add(new DeviceDataParam(
                "A061", null, DeviceDataCollector::fillVersionIncremental
        ));
        params.add(new DeviceDataParam(
                "A062", null, DeviceDataCollector::fillVersionPreviewSdkInt
        ));
        params.add(new DeviceDataParam(
                "A063", null, DeviceDataCollector::fillVersionSdkInt
        ));
        params.add(new DeviceDataParam(
                "A064", null, DeviceDataCollector::fillVersionSecurityPatch
        ));
    }

    // Secure setting codes. A070 and A072 are registered in the Global group instead, and A079
    // always throws.
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private void addSettingsSecureDeviceDataParams() {
        params.add(new DeviceDataParam(
                "A065", null, this::fillAccessibilityDisplayInversionEnabled
        ));
        params.add(new DeviceDataParam(
                "A066", null, this::fillAccessibilityEnabled
        ));
        params.add(new DeviceDataParam(
                "A067", null, this::fillSpeakPassword
        ));
        params.add(new DeviceDataParam(
                "A068", null, this::fillAllowedGeolocationOrigins
        ));
        params.add(new DeviceDataParam(
                "A069", null, this::fillSecureAndroidId
        ));
        params.add(new DeviceDataParam(
                "A071", null, this::fillDefaultInputMethod
        ));
        params.add(new DeviceDataParam(
                "A073", null, this::fillEnabledAccessibilityServices
        ));
        params.add(new DeviceDataParam(
                "A074", null, this::fillEnabledInputMethods
        ));
        params.add(new DeviceDataParam(
                "A075", null, this::fillInputMethodSelectorVisibility
        ));
        params.add(new DeviceDataParam(
                "A076", null, this::fillInstallNonMarketApps
        ));
        params.add(new DeviceDataParam(
                "A077", null, this::fillLocationMode
        ));
        params.add(new DeviceDataParam(
                "A078", null, this::fillSkipFirstUseHints
        ));
        params.add(new DeviceDataParam(
                "A079", null, this::fillUnavailableSecureSetting
        ));
        params.add(new DeviceDataParam(
                "A080", null, this::fillTtsDefaultPitch
        ));
        params.add(new DeviceDataParam(
                "A081", null, this::fillTtsDefaultRate
        ));
        params.add(new DeviceDataParam(
                "A082", null, this::fillTtsDefaultSynth
        ));
        params.add(new DeviceDataParam(
                "A083", null, this::fillTtsEnabledPlugins
        ));
    }

    // List order is not code order here: A070 and A072 sit among A088 to A091. That affects only
    // the order in which collect runs them, because both maps sort by code.
    private void addSettingsGlobalDeviceDataParams() {
        params.add(new DeviceDataParam(
                "A084", null, this::fillAdbEnabled
        ));
        params.add(new DeviceDataParam(
                "A085", null, this::fillAirplaneModeRadios
        ));
        params.add(new DeviceDataParam(
                "A086", null, this::fillAlwaysFinishActivities
        ));
        params.add(new DeviceDataParam(
                "A087", null, this::fillAnimatorDurationScale
        ));
        params.add(new DeviceDataParam(
                "A088", null, this::fillAutoTime
        ));
        params.add(new DeviceDataParam(
                "A089", null, this::fillAutoTimeZone
        ));
        // Its number falls in the Secure range, but the TreeMaps still place it by code, so its
        // position in this list does not matter for the output.
        params.add(new DeviceDataParam(
                "A070", null, this::fillDataRoaming
        ));
        params.add(new DeviceDataParam(
                "A090", null, this::fillDevelopmentSettingsEnabled
        ));
        params.add(new DeviceDataParam(
                "A072", null, this::fillDeviceProvisioned
        ));
        params.add(new DeviceDataParam(
                "A091", null, this::fillHttpProxy
        ));
        params.add(new DeviceDataParam(
                "A092", null, this::fillNetworkPreference
        ));
        params.add(new DeviceDataParam(
                "A093", null, this::fillStayOnWhilePluggedIn
        ));
        params.add(new DeviceDataParam(
                "A094", null, this::fillTransitionAnimationScale
        ));
        params.add(new DeviceDataParam(
                "A095", null, this::fillUsbMassStorageEnabled
        ));
        params.add(new DeviceDataParam(
                "A096", null, this::fillUseGoogleMail
        ));
        params.add(new DeviceDataParam(
                "A097", null, this::fillWaitForDebugger
        ));
        params.add(new DeviceDataParam(
                "A098", null, this::fillWifiNetworksAvailableNotificationOn
        ));
    }

    // Twenty-five System setting codes, A099 through A123, all without permissions.
    private void addSettingsSystemDeviceDataParams() {
        params.add(new DeviceDataParam(
                "A099", null, this::fillAccelerometerRotation
        ));
        params.add(new DeviceDataParam(
                "A100", null, this::fillBluetoothDiscoverability
        ));
        params.add(new DeviceDataParam(
                "A101", null, this::fillBluetoothDiscoverabilityTimeout
        ));
        params.add(new DeviceDataParam(
                "A102", null, this::fillDateFormat
        ));
        params.add(new DeviceDataParam(
                "A103", null, this::fillDtmfToneType
        ));
        params.add(new DeviceDataParam(
                "A104", null, this::fillDtmfTone
        ));
        params.add(new DeviceDataParam(
                "A105", null, this::fillEndButtonBehavior
        ));
        params.add(new DeviceDataParam(
                "A106", null, this::fillFontScale
        ));
        params.add(new DeviceDataParam(
                "A107", null, this::fillHapticFeedbackEnabled
        ));
        params.add(new DeviceDataParam(
                "A108", null, this::fillModeRingerStreamsAffected
        ));
        params.add(new DeviceDataParam(
                "A109", null, this::fillNotificationSound
        ));
        params.add(new DeviceDataParam(
                "A110", null, this::fillMuteStreamsAffected
        ));
        params.add(new DeviceDataParam(
                "A111", null, this::fillRingtone
        ));
        params.add(new DeviceDataParam(
                "A112", null, this::fillScreenBrightness
        ));
        params.add(new DeviceDataParam(
                "A113", null, this::fillScreenBrightnessMode
        ));
        params.add(new DeviceDataParam(
                "A114", null, this::fillScreenOffTimeout
        ));
        params.add(new DeviceDataParam(
                "A115", null, this::fillSoundEffectsEnabled
        ));
        params.add(new DeviceDataParam(
                "A116", null, this::fillAutoCaps
        ));
        params.add(new DeviceDataParam(
                "A117", null, this::fillAutoPunctuate
        ));
        params.add(new DeviceDataParam(
                "A118", null, this::fillAutoReplace
        ));
        params.add(new DeviceDataParam(
                "A119", null, this::fillShowPassword
        ));
        // The 12/24-hour filler is defined near the top of the class but takes its place in
        // sequence here.
        params.add(new DeviceDataParam(
                "A120", null, this::fillTwelveHourFormat
        ));
        params.add(new DeviceDataParam(
                "A121", null, this::fillUserRotation
        ));
        params.add(new DeviceDataParam(
                "A122", null, this::fillVibrateOn
        ));
        params.add(new DeviceDataParam(
                "A123", null, this::fillVibrateWhenRinging
        ));
    }

    // All four query the package manager with no permission; the results are the safe-mode flag,
    // the installer name and two counts.
    private void addPackageManagerDeviceDataParams() {
        params.add(new DeviceDataParam(
                "A124", null, this::fillSafeMode
        ));
        params.add(new DeviceDataParam(
                "A126", null, this::fillInstallerPackageName
        ));
        params.add(new DeviceDataParam(
                "A127", null, this::fillSystemAvailableFeaturesCount
        ));
        params.add(new DeviceDataParam(
                "A128", null, this::fillSystemSharedLibraryCount
        ));
    }

    // A129 reads no context and needs no permission.
    private void addEnvironmentDeviceDataParams() {
        params.add(new DeviceDataParam(
                "A129", null, DeviceDataCollector::fillExternalStorageState
        ));
    }

    private void addLocaleDeviceDataParams() {
        params.add(new DeviceDataParam(
                "A130", null, DeviceDataCollector::fillAvailableLocalesCount
        ));
    }

    // The five density figures all come from the resources' current display metrics at the time
    // collect runs.
    private void addDisplayMetricsDeviceDataParams() {
        params.add(new DeviceDataParam(
                "A131", null, this::fillDensity
        ));
        params.add(new DeviceDataParam(
                "A132", null, this::fillDensityDpi
        ));
        params.add(new DeviceDataParam(
                "A133", null, this::fillScaledDensity
        ));
        params.add(new DeviceDataParam(
                "A134", null, this::fillXdpi
        ));
        params.add(new DeviceDataParam(
                "A135", null, this::fillYdpi
        ));
    }

    // The last group, so A136 is the final param that collect runs.
    private void addStatFsDeviceDataParams() {
        params.add(new DeviceDataParam(
                "A136", null, DeviceDataCollector::fillRootTotalBytes
        ));
    }

}
