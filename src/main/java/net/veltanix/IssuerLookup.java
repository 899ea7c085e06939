/*
 * Contract for finding the certificate whose key signed a given certificate.
 */
package net.veltanix;

import java.security.cert.X509Certificate;

public interface IssuerLookup {
    X509Certificate findIssuer(X509Certificate x509Certificate);
}
