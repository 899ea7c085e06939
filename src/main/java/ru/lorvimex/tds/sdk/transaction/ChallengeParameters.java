/*
 * Mutable holder for challenge values: the 3DS server transaction id, ACS transaction id, ACS
 * reference number, ACS signed content and requestor app URL. It is filled through setters after
 * the no-argument constructor and read back through getters. Only the four server and ACS pairs
 * carry @Override. The requestor app URL accessors are declared here without it.
 */
package ru.lorvimex.tds.sdk.transaction;

import app.threeds.ThreeDsTransaction;

/**
 * Challenge parameters.
 */
public final class ChallengeParameters implements ThreeDsTransaction {

    /**
     * The fields are public as well as having setters, so any caller can change them directly. No
     * setter validates or rejects null.
     */
    public String threeDSServerTransactionId;
    public String acsTransactionId;
    public String acsRefNumber;
    public String acsSignedContent;
    public String threeDSRequestorAppUrl;

    /**
     * Every field starts as null and stays null until its setter is called or it is assigned
     * directly.
     */
    public ChallengeParameters() {
        // Do nothing, default constructor.
    }

    @Override
    public String get3DSServerTransactionID() {
        return threeDSServerTransactionId;
    }

    @Override
    public String getAcsRefNumber() {
        return acsRefNumber;
    }

    @Override
    public String getAcsSignedContent() {
        return acsSignedContent;
    }

    @Override
    public String getAcsTransactionID() {
        return acsTransactionId;
    }

    public String getThreeDSRequestorAppURL() {
        return threeDSRequestorAppUrl;
    }

    @Override
    public void set3DSServerTransactionID(String serverTransactionId) {
        this.threeDSServerTransactionId = serverTransactionId;
    }

    @Override
    public void setAcsRefNumber(String acsRefNumber) {
        this.acsRefNumber = acsRefNumber;
    }

    @Override
    public void setAcsSignedContent(String acsSignedContent) {
        this.acsSignedContent = acsSignedContent;
    }

    @Override
    public void setAcsTransactionID(String acsTransactionId) {
        this.acsTransactionId = acsTransactionId;
    }

    public void setThreeDSRequestorAppURL(String threeDSRequestorAppUrl) {
        this.threeDSRequestorAppUrl = threeDSRequestorAppUrl;
    }
}
