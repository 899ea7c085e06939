/*
 * Holds the fields of an outgoing challenge request for Jackson to serialize, with message type
 * and version pre-filled from the enums. A class-wide NON_EMPTY rule drops null and empty values,
 * and two data-entry fields override it. Callers must set messageVersion before challengeNoEntry,
 * because that setter checks the version already stored.
 */
package ru.lorvimex.tds.sdk.model;

import com.emvco3ds.sdk.spec.Logger$Level;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * Under NON_EMPTY, a null field, an empty string or an empty messageExtension list is left out of
 * the JSON entirely.
 */
@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CReq {
    public String acsTransID;
    public ChallengeCancellation challengeCancel;
    /**
     * NON_NULL overrides the class rule, so an empty string is still sent as "". Only null omits
     * this field.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String challengeDataEntry;
    public String challengeHTMLDataEntry;
    public String challengeNoEntry;
    public List<MessageExtension> messageExtension;
    /**
     * Starts as "CReq", the code MessageType.CREQ returns from toString.
     */
    public String messageType = MessageType.CREQ.toString();
    /**
     * Starts as "2.1.0", and this default alone makes setChallengeNoEntry ignore its argument.
     */
    public String messageVersion = MessageVersion.V2_1_0.toString();
    public Boolean oobContinue;
    public ResendChallengeIndicator resendChallenge;
    public String sdkCounterStoA;
    public String sdkTransID;
    public String threeDSServerTransID;
    /**
     * Same NON_NULL override as challengeDataEntry: an empty string is serialized, and null is
     * not.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String whitelistingDataEntry;

    public String getAcsTransID() {
        return acsTransID;
    }

    public ChallengeCancellation getChallengeCancel() {
        return challengeCancel;
    }

    public String getChallengeDataEntry() {
        return challengeDataEntry;
    }

    public String getChallengeHTMLDataEntry() {
        return challengeHTMLDataEntry;
    }

    public String getChallengeNoEntry() {
        return challengeNoEntry;
    }

    public List<MessageExtension> getMessageExtension() {
        return messageExtension;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public Boolean getOobContinue() {
        return oobContinue;
    }

    public ResendChallengeIndicator getResendChallenge() {
        return resendChallenge;
    }

    public String getSdkCounterStoA() {
        return sdkCounterStoA;
    }

    public String getSdkTransID() {
        return sdkTransID;
    }

    public String getThreeDSServerTransID() {
        return threeDSServerTransID;
    }

    public String getWhitelistingDataEntry() {
        return whitelistingDataEntry;
    }

    public void setAcsTransID(String acsTransID) {
        this.acsTransID = acsTransID;
    }

    public void setChallengeCancel(ChallengeCancellation challengeCancel) {
        this.challengeCancel = challengeCancel;
    }

    public void setChallengeDataEntry(String challengeDataEntry) {
        Logger$Level level = Logger$Level.INFO;
        this.challengeDataEntry = challengeDataEntry;
    }

    public void setChallengeHTMLDataEntry(String challengeHTMLDataEntry) {
        Logger$Level level = Logger$Level.INFO;
        this.challengeHTMLDataEntry = challengeHTMLDataEntry;
    }

    public void setChallengeNoEntry(String challengeNoEntry) {
        Logger$Level level = Logger$Level.INFO;

        // While messageVersion is "2.1.0", the argument is dropped and the field keeps its earlier
        // value, null by default and then omitted from the JSON. For example,
        // setMessageVersion("2.2.0") followed by setChallengeNoEntry("Y") stores "Y", but the
        // reverse order stores nothing.
        MessageVersion mv = MessageVersion.V2_1_0;
        if (messageVersion.equals(mv.toString()))
            return;

        this.challengeNoEntry = challengeNoEntry;
    }

    public void setMessageExtension(List<MessageExtension> messageExtension) {
        this.messageExtension = messageExtension;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Changing the version later does not bring back a challengeNoEntry value that was already
     * dropped.
     */
    public void setMessageVersion(String messageVersion) {
        this.messageVersion = messageVersion;
    }

    public void setOobContinue(Boolean oobContinue) {
        this.oobContinue = oobContinue;
    }

    public void setResendChallenge(ResendChallengeIndicator resendChallenge) {
        Logger$Level level = Logger$Level.INFO;
        this.resendChallenge = resendChallenge;
    }

    public void setSdkCounterStoA(String sdkCounterStoA) {
        this.sdkCounterStoA = sdkCounterStoA;
    }

    public void setSdkTransID(String sdkTransID) {
        this.sdkTransID = sdkTransID;
    }

    public void setThreeDSServerTransID(String threeDSServerTransID) {
        this.threeDSServerTransID = threeDSServerTransID;
    }

    public void setWhitelistingDataEntry(String whitelistingDataEntry) {
        this.whitelistingDataEntry = whitelistingDataEntry;
    }
}
