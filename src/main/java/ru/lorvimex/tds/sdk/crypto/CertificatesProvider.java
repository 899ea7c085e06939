package ru.lorvimex.tds.sdk.crypto;

/** Gives the certificates of a directory server by its id (RID), as ThreeDS2Service.createTransaction asks. */
public interface CertificatesProvider {
    TransactionCertificates getCerts(String directoryServerId);
}
