package ru.lorvimex.tds.sdk.crypto;

import java.security.cert.X509Certificate;

/**
 * A directory server's certificates for one transaction: the one whose key encrypts the device
 * information, and the CA certificate that the ACS's signed content must chain to.
 */
public final class TransactionCertificates {
    private final X509Certificate deviceInfoCertificate;
    private final X509Certificate dsCaCertificate;

    public TransactionCertificates(X509Certificate deviceInfoCertificate, X509Certificate dsCaCertificate) {
        this.deviceInfoCertificate = deviceInfoCertificate;
        this.dsCaCertificate = dsCaCertificate;
    }

    public X509Certificate getDeviceInfoCertificate() {
        return deviceInfoCertificate;
    }

    public X509Certificate getDsCaCertificate() {
        return dsCaCertificate;
    }
}
