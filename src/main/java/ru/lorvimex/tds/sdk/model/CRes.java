/*
 * Holds a challenge response read from JSON, exposing each field through plain getters and
 * setters. The IntRange and RuntimeAnnotation marks declare bounds and flags, but no code in this
 * class checks them, so values are stored as received. Codes such as transStatus and
 * challengeCompletionInd stay raw strings; callers turn them into enums with fromString, which
 * throws on unknown codes. Only challengeSelectInfo has a custom deserializer, applied to each
 * list element.
 */
package ru.lorvimex.tds.sdk.model;

import java.util.ArrayList;

import unnamed.IntRange;
import unnamed.RuntimeAnnotation;

@SuppressWarnings("unused")
public class CRes {
    /**
     * Seven fields carry RuntimeAnnotation: this counter, the three transaction IDs,
     * challengeCompletionInd, messageType and messageVersion. The counter's declared bound is
     * exactly 3 characters.
     */
    @RuntimeAnnotation
    @IntRange(min = 3, max = 3)
    public String acsCounterAtoS;
    /**
     * Both HTML fields share the 102400 bound, far above the 45 to 350 declared for the label and
     * text fields.
     */
    @IntRange(max = 102400)
    public String acsHTML;
    @IntRange(max = 102400)
    public String acsHTMLRefresh;
    /**
     * The three transaction IDs share an exact 36 bound. acsTransID and sdkTransID have same-named
     * counterparts in CReq.
     */
    @RuntimeAnnotation
    @IntRange(min = 36, max = 36)
    public String acsTransID;
    public String acsUiType;
    @IntRange(max = 256)
    public String challengeAddInfo;
    /**
     * ChallengeCompletionIndicator.fromString maps "Y" or "y" to YES and "N" or "n" to NO.
     * Anything else, null included, raises IllegalArgumentException.
     */
    @RuntimeAnnotation
    public String challengeCompletionInd;
    @IntRange(max = 45)
    public String challengeInfoHeader;
    @IntRange(max = 45)
    public String challengeInfoLabel;
    @IntRange(max = 350)
    public String challengeInfoText;
    public String challengeInfoTextIndicator;
    /**
     * Each list element goes through ChallengeSelectInfoItemDeserializer. An element
     * {"a":"x","b":"y"} becomes one item for b, and a non-object element becomes a null entry in
     * the list.
     */
    @com.fasterxml.jackson.databind.annotation.JsonDeserialize(contentUsing = ru.lorvimex.tds.sdk.json.ChallengeSelectInfoItemDeserializer.class)
    public ArrayList<ChallengeSelectInfoItem> challengeSelectInfo;
    @IntRange(max = 45)
    public String expandInfoLabel;
    @IntRange(max = 256)
    public String expandInfoText;
    public ImageUrls issuerImage;
    public ArrayList<MessageExtension> messageExtension;
    /**
     * The 4-character bound fits every MessageType code, such as "CRes" or "Erro". The value
     * itself is never compared against MessageType here.
     */
    @RuntimeAnnotation
    @IntRange(min = 4, max = 4)
    public String messageType;
    /**
     * The 5 to 8 bound covers both MessageVersion codes, "2.1.0" and "2.2.0", each 5 characters
     * long.
     */
    @RuntimeAnnotation
    @IntRange(min = 5, max = 8)
    public String messageVersion;
    public String oobContinueLabel;
    public ImageUrls psImage;
    @IntRange(max = 45)
    public String resendInformationLabel;
    @RuntimeAnnotation
    @IntRange(min = 36, max = 36)
    public String sdkTransID;
    @IntRange(max = 45)
    public String submitAuthenticationLabel;
    @RuntimeAnnotation
    @IntRange(min = 36, max = 36)
    public String threeDSServerTransID;
    /**
     * TransactionStatus.fromString parses this code case-insensitively, for example "c" to
     * CHALLENGE_REQUIRED. It throws IllegalArgumentException for unknown codes or null.
     */
    public String transStatus;
    @IntRange(max = 64)
    public String whitelistingInfoText;
    @IntRange(max = 45)
    public String whyInfoLabel;
    @IntRange(max = 256)
    public String whyInfoText;

    public String getAcsCounterAtoS() {
        return acsCounterAtoS;
    }

    public String getAcsHTML() {
        return acsHTML;
    }

    public String getAcsHTMLRefresh() {
        return acsHTMLRefresh;
    }

    public String getAcsTransID() {
        return acsTransID;
    }

    public String getAcsUiType() {
        return acsUiType;
    }

    public String getChallengeAddInfo() {
        return challengeAddInfo;
    }

    public String getChallengeCompletionInd() {
        return challengeCompletionInd;
    }

    public String getChallengeInfoHeader() {
        return challengeInfoHeader;
    }

    public String getChallengeInfoLabel() {
        return challengeInfoLabel;
    }

    public String getChallengeInfoText() {
        return challengeInfoText;
    }

    public String getChallengeInfoTextIndicator() {
        return challengeInfoTextIndicator;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this response.
     * It is null when the JSON had no such field.
     */
    public ArrayList<ChallengeSelectInfoItem> getChallengeSelectInfo() {
        return challengeSelectInfo;
    }

    public String getExpandInfoLabel() {
        return expandInfoLabel;
    }

    public String getExpandInfoText() {
        return expandInfoText;
    }

    public ImageUrls getIssuerImage() {
        return issuerImage;
    }

    public ArrayList<MessageExtension> getMessageExtension() {
        return messageExtension;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public String getOobContinueLabel() {
        return oobContinueLabel;
    }

    public ImageUrls getPsImage() {
        return psImage;
    }

    public String getResendInformationLabel() {
        return resendInformationLabel;
    }

    public String getSdkTransID() {
        return sdkTransID;
    }

    public String getSubmitAuthenticationLabel() {
        return submitAuthenticationLabel;
    }

    public String getThreeDSServerTransID() {
        return threeDSServerTransID;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getWhitelistingInfoText() {
        return whitelistingInfoText;
    }

    public String getWhyInfoLabel() {
        return whyInfoLabel;
    }

    public String getWhyInfoText() {
        return whyInfoText;
    }

    public void setAcsCounterAtoS(String acsCounterAtoS) {
        this.acsCounterAtoS = acsCounterAtoS;
    }

    public void setAcsHTML(String acsHTML) {
        this.acsHTML = acsHTML;
    }

    public void setAcsHTMLRefresh(String acsHTMLRefresh) {
        this.acsHTMLRefresh = acsHTMLRefresh;
    }

    public void setAcsTransID(String acsTransID) {
        this.acsTransID = acsTransID;
    }

    public void setAcsUiType(String acsUiType) {
        this.acsUiType = acsUiType;
    }

    public void setChallengeAddInfo(String challengeAddInfo) {
        this.challengeAddInfo = challengeAddInfo;
    }

    public void setChallengeCompletionInd(String challengeCompletionInd) {
        this.challengeCompletionInd = challengeCompletionInd;
    }

    public void setChallengeInfoHeader(String challengeInfoHeader) {
        this.challengeInfoHeader = challengeInfoHeader;
    }

    public void setChallengeInfoLabel(String challengeInfoLabel) {
        this.challengeInfoLabel = challengeInfoLabel;
    }

    public void setChallengeInfoText(String challengeInfoText) {
        this.challengeInfoText = challengeInfoText;
    }

    public void setChallengeInfoTextIndicator(String challengeInfoTextIndicator) {
        this.challengeInfoTextIndicator = challengeInfoTextIndicator;
    }

    /**
     * Stores the caller's list as is, so later changes to that list show through
     * getChallengeSelectInfo.
     */
    public void setChallengeSelectInfo(ArrayList<ChallengeSelectInfoItem> challengeSelectInfo) {
        this.challengeSelectInfo = challengeSelectInfo;
    }

    public void setExpandInfoLabel(String expandInfoLabel) {
        this.expandInfoLabel = expandInfoLabel;
    }

    public void setExpandInfoText(String expandInfoText) {
        this.expandInfoText = expandInfoText;
    }

    public void setIssuerImage(ImageUrls issuerImage) {
        this.issuerImage = issuerImage;
    }

    public void setMessageExtension(ArrayList<MessageExtension> messageExtension) {
        this.messageExtension = messageExtension;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageVersion(String messageVersion) {
        this.messageVersion = messageVersion;
    }

    public void setOobContinueLabel(String oobContinueLabel) {
        this.oobContinueLabel = oobContinueLabel;
    }

    public void setPsImage(ImageUrls psImage) {
        this.psImage = psImage;
    }

    public void setResendInformationLabel(String resendInformationLabel) {
        this.resendInformationLabel = resendInformationLabel;
    }

    public void setSdkTransID(String sdkTransID) {
        this.sdkTransID = sdkTransID;
    }

    public void setSubmitAuthenticationLabel(String submitAuthenticationLabel) {
        this.submitAuthenticationLabel = submitAuthenticationLabel;
    }

    public void setThreeDSServerTransID(String threeDSServerTransID) {
        this.threeDSServerTransID = threeDSServerTransID;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public void setWhitelistingInfoText(String whitelistingInfoText) {
        this.whitelistingInfoText = whitelistingInfoText;
    }

    public void setWhyInfoLabel(String whyInfoLabel) {
        this.whyInfoLabel = whyInfoLabel;
    }

    public void setWhyInfoText(String whyInfoText) {
        this.whyInfoText = whyInfoText;
    }
}
