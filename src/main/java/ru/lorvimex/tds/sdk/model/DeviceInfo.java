/*
 * Packages collected device data for JSON, writing keys in the order DV, DD, DPNA, SW. DV is a
 * constant from getDataVersion, and DD goes through DeviceDataSerializer. The maps and list are
 * kept exactly as passed to the constructor, without copying.
 */
package ru.lorvimex.tds.sdk.model;


import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import ru.lorvimex.tds.sdk.json.DeviceDataSerializer;

@SuppressWarnings({"unused", "CanBeFinal"})
@JsonPropertyOrder({"DV", "DD", "DPNA", "SW"})
public class DeviceInfo {
    // Evaluates to "DeviceInfo", the simple class name.
    public static final String LOG_TAG = DeviceInfo.class.getSimpleName();

    @JsonProperty("DD")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonSerialize(using = DeviceDataSerializer.class)
    public final Map<String, String> data;

    // NON_EMPTY omits DPNA, and SW below, whenever the collection is null or has no entries.
    @JsonProperty("DPNA")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Map<String, String> notAvailableData;

    @JsonProperty("SW")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final List<String> securityWarnings;

    public DeviceInfo(Map<String, String> data, Map<String, String> notAvailableData, List<String> securityWarnings) {
        this.data = data;
        this.notAvailableData = notAvailableData;
        this.securityWarnings = securityWarnings;
    }

    public Map<String, String> getData() {
        return data;
    }

    // Always serialized as "1.4" under DV, whatever data the instance holds.
    @JsonProperty("DV")
    public String getDataVersion() {
        return "1.4";
    }

    public Map<String, String> getNotAvailableData() {
        return notAvailableData;
    }

    public List<String> getSecurityWarnings() {
        return securityWarnings;
    }
}
