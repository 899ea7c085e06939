/*
 * Carries the protocol error message as a plain Jackson bean with a getter and setter per field.
 * Null fields are left out when it is written, and unknown fields in a received message are
 * skipped when it is read. messageType starts as the ERROR type's string, so a new instance is
 * already marked as an error message.
 */
package ru.lorvimex.tds.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The protocol's error message ("Erro"), sent to the ACS when the SDK rejects a challenge response
 * and read back when the ACS answers with one.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorMessage {
    /**
     * Set from MessageType.ERROR's toString at construction; the setter or a parsed message can
     * replace it.
     */
    public String messageType = MessageType.ERROR.toString();
    public String messageVersion;
    /**
     * Code, description and detail are plain strings; nothing here checks their form or length.
     */
    public String errorCode;
    public String errorDescription;
    public String errorDetail;
    /**
     * Any transaction id left null is omitted from the written JSON because of NON_NULL.
     */
    public String sdkTransID;
    public String acsTransID;
    public String threeDSServerTransID;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public void setMessageVersion(String messageVersion) {
        this.messageVersion = messageVersion;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public String getSdkTransID() {
        return sdkTransID;
    }

    public void setSdkTransID(String sdkTransID) {
        this.sdkTransID = sdkTransID;
    }

    public String getAcsTransID() {
        return acsTransID;
    }

    public void setAcsTransID(String acsTransID) {
        this.acsTransID = acsTransID;
    }

    public String getThreeDSServerTransID() {
        return threeDSServerTransID;
    }

    public void setThreeDSServerTransID(String threeDSServerTransID) {
        this.threeDSServerTransID = threeDSServerTransID;
    }
}
