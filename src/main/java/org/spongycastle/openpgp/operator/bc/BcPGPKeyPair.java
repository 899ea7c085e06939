/*
 * Builds an OpenPGP key pair from an AsymmetricCipherKeyPair in two ordered stages. First, the
 * public half, pair.a, is converted according to its parameter class into a BCPG public key,
 * wrapped in a PublicKeyPacket with the given algorithm and date, and stored as this.a. Then the
 * private half, pair.b, is converted according to the id found in that packet's d field and
 * combined with the public key into this.b. An unrecognised class or id ends in PGPException, and
 * a private half of the wrong class ends in ClassCastException.
 */
package org.spongycastle.openpgp.operator.bc;

import com.google.android.gms.internal.measurement.h7_2;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.nist.NISTNamedCurves;
import org.spongycastle.asn1.sec.SECNamedCurves;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.asn1.x9.X9ECParameters;
import org.spongycastle.asn1.x9.X9ECPoint;
import org.spongycastle.bcpg.BCPGKey;
import org.spongycastle.bcpg.DSAPublicBCPGKey;
import org.spongycastle.bcpg.DSASecretBCPGKey;
import org.spongycastle.bcpg.ECDHPublicBCPGKey;
import org.spongycastle.bcpg.ECDSAPublicBCPGKey;
import org.spongycastle.bcpg.ECSecretBCPGKey;
import org.spongycastle.bcpg.ElGamalPublicBCPGKey;
import org.spongycastle.bcpg.ElGamalSecretBCPGKey;
import org.spongycastle.bcpg.MPInteger;
import org.spongycastle.bcpg.PublicKeyPacket;
import org.spongycastle.bcpg.RSAPublicBCPGKey;
import org.spongycastle.bcpg.RSASecretBCPGKey;
import org.spongycastle.crypto.AsymmetricCipherKeyPair;
import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.DSAParameters;
import org.spongycastle.crypto.params.DSAPrivateKeyParameters;
import org.spongycastle.crypto.params.DSAPublicKeyParameters;
import org.spongycastle.crypto.params.ECPrivateKeyParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;
import org.spongycastle.crypto.params.ElGamalParameters;
import org.spongycastle.crypto.params.ElGamalPrivateKeyParameters;
import org.spongycastle.crypto.params.ElGamalPublicKeyParameters;
import org.spongycastle.crypto.params.RSAKeyParameters;
import org.spongycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.spongycastle.crypto.util.SubjectPublicKeyInfoFactory;
import org.spongycastle.openpgp.PGPException;
import org.spongycastle.openpgp.PGPKeyPair;
import org.spongycastle.openpgp.PGPPrivateKey;
import org.spongycastle.openpgp.PGPPublicKey;

public class BcPGPKeyPair
    extends PGPKeyPair
{
    /**
     * For RSA, DSA and ElGamal public parameters, the algorithm argument is written into the
     * packet without being checked. Only the EC branch rejects values other than 18 and 19.
     */
    public BcPGPKeyPair(int algorithm, AsymmetricCipherKeyPair pair, Date date)
        throws PGPException
    {
        BCPGKey bcpgKey;
        AsymmetricKeyParameter k1 = pair.a;

        new BcPGPKeyConverter();

        // The branch is picked by the public half's runtime class, not by the algorithm id; any
        // class outside these four ends in PGPException.
        if (k1 instanceof RSAKeyParameters)
        {
            RSAKeyParameters rsK = (RSAKeyParameters)k1;
            RSAPublicBCPGKey rsaKey = new RSAPublicBCPGKey();
            bcpgKey = rsaKey;
            rsaKey.a = new MPInteger(rsK.b);
            rsaKey.b = new MPInteger(rsK.c);
        }
        else if (k1 instanceof DSAPublicKeyParameters)
        {
            DSAPublicKeyParameters dsK = (DSAPublicKeyParameters)k1;

            DSAParameters dsP = dsK.b;

            DSAPublicBCPGKey dsaKey = new DSAPublicBCPGKey();
            bcpgKey = dsaKey;
            dsaKey.a = new MPInteger(dsP.c);
            dsaKey.b = new MPInteger(dsP.b);
            dsaKey.c = new MPInteger(dsP.a);
            dsaKey.d = new MPInteger(dsK.c);
        }
        else if (k1 instanceof ElGamalPublicKeyParameters)
        {
            ElGamalPublicKeyParameters egK = (ElGamalPublicKeyParameters)k1;
            ElGamalParameters egP = egK.b;

            ElGamalPublicBCPGKey egKey = new ElGamalPublicBCPGKey();
            bcpgKey = egKey;
            egKey.a = new MPInteger(egP.b);
            egKey.b = new MPInteger(egP.a);
            egKey.c = new MPInteger(egK.c);
        }
        else if (k1 instanceof ECPublicKeyParameters)
        {
            SubjectPublicKeyInfo info;

            try
            {
                // EC keys are first encoded as SubjectPublicKeyInfo so that the curve OID and the
                // point bytes can be read from the encoding.
                info = SubjectPublicKeyInfoFactory.a(k1);
            }
            catch (IOException e)
            {
                // An encoding failure becomes a PGPException that keeps the IOException as its
                // cause.
                throw new PGPException(h7_2.j(e, new StringBuilder("Unable to encode key: ")), e);
            }

            ASN1ObjectIdentifier oid = ASN1ObjectIdentifier.A(info.a.b);
            Hashtable nistCurves = NISTNamedCurves.a;
            // Curve parameters come from the SEC named-curve table, looked up by the key's OID,
            // and the encoded point is then re-read against that curve.
            X9ECParameters ecP = SECNamedCurves.d(oid);
            ASN1OctetString encoded = new DEROctetString(info.b.w());
            X9ECPoint encPub = new X9ECPoint(ecP.b, encoded.a);

            // Id 18 builds an ECDH key with fixed KDF settings and id 19 an ECDSA key; these are
            // the OpenPGP ids for ECDH and ECDSA.
            if (algorithm == 18)
            {
                ECDHPublicBCPGKey ecdhKey = new ECDHPublicBCPGKey(oid, encPub.k());
                bcpgKey = ecdhKey;
                // KDF parameters: hash algorithm id and symmetric key algorithm id
                ecdhKey.c = 1;
                byte hashAlgorithm = ecdhKey.d = (byte)8;
                byte symmetricAlgorithm = (byte)7;
                ecdhKey.e = symmetricAlgorithm;
                // With the fixed values 8 and 7, this check always lands in case 8 and passes. It
                // would reject a hash id outside 8 to 10 or a symmetric id outside 7 to 9 if
                // either constant were changed.
                switch (hashAlgorithm)
                {
                    case 8:
                    case 9:
                    case 10:
                        if (symmetricAlgorithm != 7 && symmetricAlgorithm != 8 && symmetricAlgorithm != 9)
                        {
                            throw new IllegalStateException("Symmetric key algorithm must be AES-128 or stronger.");
                        }
                        break;
                    default:
                        throw new IllegalStateException("Hash algorithm must be SHA-256 or stronger.");
                }
            }
            else if (algorithm == 19)
            {
                bcpgKey = new ECDSAPublicBCPGKey(oid, encPub.k());
            }
            else
            {
                throw new PGPException("unknown EC algorithm");
            }
        }
        else
        {
            throw new PGPException("unknown key class");
        }

        PublicKeyPacket publicPk = new PublicKeyPacket(algorithm, date, bcpgKey);
        BcKeyFingerprintCalculator calculator = new BcKeyFingerprintCalculator();
        PGPPublicKey publicKey = new PGPPublicKey();
        publicKey.c = new ArrayList<>();
        publicKey.d = new ArrayList<>();
        publicKey.e = new ArrayList<>();
        publicKey.f = new ArrayList<>();
        publicKey.g = null;
        publicKey.a = publicPk;
        publicKey.d = new ArrayList<>();
        publicKey.f = new ArrayList<>();
        publicKey.c(calculator);
        this.a = publicKey;

        k1 = pair.b;
        // The id is read from the packet now held in this.a, so this stage depends on the public
        // key having been assigned first.
        int i = this.a.a.d;
        new BcPGPKeyConverter();

        // Ids 1 to 3 are the OpenPGP RSA ids, 16 and 20 ElGamal, 17 DSA, and 18 and 19 EC. Each
        // case casts pair.b to the matching private class, so a private half of any other class
        // throws ClassCastException.
        switch (i)
        {
            case 1:
            case 2:
            case 3:
            {
                RSAPrivateCrtKeyParameters rsK = (RSAPrivateCrtKeyParameters)k1;
                BigInteger d = rsK.c;
                RSASecretBCPGKey rsaSecKey = new RSASecretBCPGKey();
                bcpgKey = rsaSecKey;
                BigInteger p = rsK.f;
                BigInteger q = rsK.g;
                // Example: p = 11 and q = 7 give cmp > 0, so the values swap to p = 7 and q = 11.
                // Equal primes are rejected because the inverses below would not exist.
                int cmp = p.compareTo(q);
                // p is stored as the smaller prime
                if (cmp >= 0)
                {
                    if (cmp == 0)
                    {
                        throw new IllegalArgumentException("p and q cannot be equal");
                    }
                    BigInteger tmp = p;
                    p = q;
                    q = tmp;
                }
                rsaSecKey.a = new MPInteger(d);
                rsaSecKey.b = new MPInteger(p);
                rsaSecKey.c = new MPInteger(q);
                // With p = 7, q = 11 and d = 37: p^-1 mod q is 8 because 56 ≡ 1 mod 11; d mod 6 is
                // 1; d mod 10 is 7; and q^-1 mod p is 2 because 22 ≡ 1 mod 7. modInverse throws
                // ArithmeticException if the primes share a factor.
                rsaSecKey.d = new MPInteger(p.modInverse(q));
                rsaSecKey.e = d.remainder(p.subtract(BigInteger.valueOf(1L)));
                rsaSecKey.f = d.remainder(q.subtract(BigInteger.valueOf(1L)));
                rsaSecKey.g = q.modInverse(p);
                break;
            }
            case 16:
            case 20:
                // Ids 16 and 20 share the ElGamal path. Like the DSA and EC paths below, it keeps
                // only the private parameters' c value.
                ElGamalPrivateKeyParameters eg1K = (ElGamalPrivateKeyParameters)k1;
                ElGamalSecretBCPGKey egSecKey = new ElGamalSecretBCPGKey();
                bcpgKey = egSecKey;
                egSecKey.a = new MPInteger(eg1K.c);
                break;
            case 17:
                DSAPrivateKeyParameters dK = (DSAPrivateKeyParameters)k1;
                DSASecretBCPGKey dsaSecKey = new DSASecretBCPGKey();
                bcpgKey = dsaSecKey;
                dsaSecKey.a = new MPInteger(dK.c);
                break;
            case 18:
            case 19:
                ECPrivateKeyParameters ecK = (ECPrivateKeyParameters)k1;
                ECSecretBCPGKey ecSecKey = new ECSecretBCPGKey();
                bcpgKey = ecSecKey;
                ecSecKey.a = new MPInteger(ecK.c);
                break;
            default:
                // An id outside the listed cases fails here even though the public half has
                // already been built and stored in this.a.
                throw new PGPException("unknown key class");
        }

        // Completes the pair by combining the secret key with the public key's packet and its h
        // value.
        this.b = new PGPPrivateKey(this.a.h, this.a.a, bcpgKey);
    }
}
