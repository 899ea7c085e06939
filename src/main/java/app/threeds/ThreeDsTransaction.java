/*
 * Getters and setters for four string values: the 3DS server transaction ID and the ACS
 * transaction ID, reference number and signed content.
 */
package app.threeds;

public interface ThreeDsTransaction {
    String get3DSServerTransactionID();

    String getAcsRefNumber();

    String getAcsSignedContent();

    String getAcsTransactionID();

    void set3DSServerTransactionID(String value);

    void setAcsRefNumber(String value);

    void setAcsSignedContent(String value);

    void setAcsTransactionID(String value);
}
