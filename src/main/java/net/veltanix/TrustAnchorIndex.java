/*
 * Indexes CA certificates by subject name so findIssuer can go straight to the candidates whose
 * subject equals a certificate's issuer. A candidate counts only after it passes signature
 * verification. Equality and hashing depend only on the index map.
 */
package net.veltanix;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustAnchorIndex implements IssuerLookup {
    /**
     * LinkedHashSet drops certificates that are equal to one already added and keeps insertion
     * order. That order decides which candidate findIssuer tries first.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject;

    /**
     * An empty array gives an empty map, so every lookup returns null.
     */
    public TrustAnchorIndex(X509Certificate... x509CertificateArr) {
        Intrinsics.checkNotNullParameter(x509CertificateArr, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "getSubjectX500Principal(...)");
            Set<X509Certificate> set = map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.certsBySubject = map;
    }

    // Returns the first certificate with the issuer's subject whose key verifies the given certificate.
    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        // An issuer name with no indexed subject returns null without trying any verification.
        Set<X509Certificate> set = this.certsBySubject.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        for (X509Certificate candidate : set) {
            // Any verify failure, such as a signature mismatch or an unsupported algorithm, moves
            // on to the next candidate. If none verify, the result is null.
            try {
                x509Certificate.verify(candidate.getPublicKey());
                return candidate;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Map and set equality ignore insertion order, so two indexes built from the same
        // certificates in different orders compare equal.
        return obj == this || ((obj instanceof TrustAnchorIndex) && Intrinsics.areEqual(((TrustAnchorIndex) obj).certsBySubject, this.certsBySubject));
    }

    @Override
    public final int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
