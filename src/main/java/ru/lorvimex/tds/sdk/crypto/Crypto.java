/*
 * Provides static helpers that encrypt and decrypt JWE messages, check a JWS whose header carries
 * an X.509 chain, and derive P-256 ECDH keys. A static initializer registers one shared
 * BouncyCastle provider, and the JWS check also sets that instance on its verifiers. parseJws
 * drives the receive side: it splits the token, checks the last chain certificate against a
 * trusted root, checks each link of the chain, then verifies the signature with the first
 * certificate's key. On the send side, the EC jweEncrypt makes an ephemeral key pair, derives a
 * content key with generateECDHSecret and puts the ephemeral public key in the header. Failures
 * surface as SdkRuntimeException.
 */
package ru.lorvimex.tds.sdk.crypto;

import support.Intrinsics;

import com.nimbusds.jose.crypto.impl.BaseJWSProvider;

import com.nimbusds.jose.crypto.DirectDecrypter;
import com.nimbusds.jose.crypto.DirectEncrypter;
import com.nimbusds.jose.crypto.ECDSAVerifier;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import app.resources.CoroutineLaunchers;

import kotlin.collections.ArraysKt;
import com.emvco3ds.sdk.spec.Logger$Level;
import com.nimbusds.jose.jwk.ECKey;

import com.emvco3ds.sdk.spec.SdkRuntimeException;

import formatting.AmountFormatter;

import java.net.URI;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.JOSEObject;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.Payload;

import unnamed.GcmEncrypter;

import com.nimbusds.jose.util.X509CertUtils;

import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.jwk.JWK;

import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.StandardCharset;
import com.nimbusds.jose.util.JSONObjectUtils;

import com.nimbusds.jose.jca.JCAContext;
import com.nimbusds.jose.crypto.impl.ConcatKDF;
import java.util.Map;
import com.nimbusds.jwt.JWTClaimsSet;

public class Crypto {
    static {
        // Removing any provider already registered as "BC" before adding the shared instance
        // leaves exactly one BouncyCastle registration; addProvider appends it at the lowest
        // priority, so it serves lookups that name it or that earlier providers cannot satisfy.
        Security.removeProvider("BC");
        // The instance is kept in Intrinsics so the same object is reused here and when
        // jwsValidateSignatureAndReturnBody sets it on a verifier.
        if (Intrinsics.bouncyCastleProvider == null) {
            Intrinsics.bouncyCastleProvider = new BouncyCastleProvider();
        }
        Security.addProvider(Intrinsics.bouncyCastleProvider);
    }

    /**
     * Builds a compact JWE whose header names dir and A128CBC-HS256 and carries kid, then hands
     * encryption to GcmEncrypter, built from senderPrefix and the key bytes; this method fixes
     * only the header.
     */
    public static String encryptJwe(String plain, String kid, SecretKey encryptionKey, byte senderPrefix) {
        try {
            JWEAlgorithm alg = JWEAlgorithm.DIR;
            EncryptionMethod enc = EncryptionMethod.A128CBC_HS256;
            if (alg.getName().equals(Algorithm.NONE.getName()))
                throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
            if (enc == null)
                throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
            JWEHeader header = new JWEHeader(alg, enc, null, null, null, null, null, null, null, null, null,
                    kid, null, null, null, null, null, 0, null, null, null, null);

            JWEObject jweObject = new JWEObject(header, new Payload(plain));
            // Only the first 32 bytes of the encoded key reach the encrypter: a longer key is cut,
            // and copyOfRange pads a shorter one with zero bytes.
            jweObject.encrypt(new GcmEncrypter(senderPrefix, Arrays.copyOfRange(encryptionKey.getEncoded(), 0, 32)));
            return jweObject.serialize();
        } catch (JOSEException jse) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("Error on parse JWE object");
        }
    }

    /**
     * Expects a compact JWE and a key that DirectDecrypter uses directly as the content key for
     * the header's enc; the decrypted payload comes back as a string. Parse and decryption errors
     * both become one SdkRuntimeException with no cause.
     */
    public static String decryptJwe(String jweObjectAsString, SecretKey encryptionKey) {
        try {
            JWEObject jweObject = JWEObject.parse(jweObjectAsString);
            jweObject.decrypt(new DirectDecrypter(encryptionKey));
            return jweObject.getPayload().toString();
        } catch (ParseException | JOSEException exception) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("Error on parse JWE object");
        }
    }

    /**
     * The data must parse as a JWT claims set, that is a JSON object, and the payload is that
     * claims set serialized again rather than the input string, so formatting may differ.
     * RSAEncrypter wraps a fresh content key under publicKey with RSA-OAEP-256.
     */
    public static String jweEncrypt(String data, RSAPublicKey publicKey) {
        try {
            JWTClaimsSet content = JWTClaimsSet.parse(data);
            JWEHeader header = new JWEHeader(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A128CBC_HS256, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null);
            Map<String, Object> x = content.toJSONObject();
            JWEObject jweObject = new JWEObject(header, new Payload(x));
            jweObject.encrypt(new RSAEncrypter(publicKey));
            return jweObject.serialize();
        } catch (Exception exception) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("Unable to encrypt data", exception);
        }
    }

    /**
     * An ephemeral P-256 pair is made, and the content key is derived from it and publicKey by
     * generateECDHSecret, with kid as the transaction id. The ephemeral public key goes in the epk
     * header so the receiver can derive the same key with its private key. With alg dir, the
     * derived key encrypts the payload directly.
     */
    public static String jweEncrypt(String data, ECPublicKey publicKey, String kid) {
        try {
            // Parsing only checks that data is a JSON claims set; unlike the RSA overload, the
            // original string is what gets encrypted.
            JWTClaimsSet.parse(data);
            final KeyPair ephemeralKey = generateEphemeralKeyPairEc();
            SecretKey encryptionKey = generateECDHSecret(publicKey, (ECPrivateKey) ephemeralKey.getPrivate(), kid);
            Curve curve = Curve.P_256;
            ECPublicKey ephemeralPublicKey = (ECPublicKey) ephemeralKey.getPublic();
            // encodeCoordinate pads each coordinate to the field size, which for P-256 is 256
            // bits, so x and y are 32 bytes each.
            Base64URL x = ECKey.encodeCoordinate(ephemeralPublicKey.getParams().getCurve().getField().getFieldSize(),
                    ephemeralPublicKey.getW().getAffineX());
            Base64URL y = ECKey.encodeCoordinate(ephemeralPublicKey.getParams().getCurve().getField().getFieldSize(),
                    ephemeralPublicKey.getW().getAffineY());
            if (curve == null) {
                throw new IllegalArgumentException("The curve must not be null");
            }
            JWK publicJwk;
            try {
                // An IllegalArgumentException from the ECKey constructor is rethrown as
                // IllegalStateException, which the outer catch then wraps in SdkRuntimeException.
                publicJwk = new ECKey(curve, x, y, (KeyUse) null, (Set) null, (Algorithm) null, (String) null,
                        (URI) null, (Base64URL) null, (Base64URL) null, (List) null, (KeyStore) null);
            } catch (IllegalArgumentException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }

            JWEAlgorithm alg = JWEAlgorithm.DIR;
            EncryptionMethod enc = EncryptionMethod.A128CBC_HS256;
            if (alg.getName().equals(Algorithm.NONE.getName())) {
                throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
            }
            if (enc == null) {
                throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
            }
            // the header carries only the public part of the ephemeral key
            ECKey epk = ECKey.parse(JSONObjectUtils.parse(publicJwk.toJSONString(), -1));
            JWEHeader header = new JWEHeader(
                    alg, enc, null, null, null,
                    null, null, null, null, null,
                    null, null, epk, null, null, null,
                    null, 0, null, null, null, null);

            JWEObject jweObject = new JWEObject(header, new Payload(data));
            final DirectEncrypter encrypter;
            // DirectEncrypter uses the derived key as the content key, so its length must suit
            // A128CBC-HS256, which takes 256 bits; generateECDHSecret asks ConcatKDF for exactly
            // 256.
            encrypter = new DirectEncrypter(encryptionKey);
            jweObject.encrypt(encrypter);
            return jweObject.serialize();
        } catch (Exception exception) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("Unable to encrypt data", exception);
        }
    }

    /**
     * Returns the payload only after the anchor check, the chain check and the signature check
     * pass, in that order. Example: for an x5c of [leaf, intermediate, top], top is checked
     * against trustedCertificate, then the leaf-intermediate and intermediate-top links are
     * checked, then the signature is verified with the leaf's key.
     */
    public static String parseJws(String jwsObjectAsString, X509Certificate trustedCertificate) {
        JWSObject jwsObject;
        try {
            // split cuts the string at its dots; any count other than three, such as the five
            // parts of a JWE, is rejected here.
            Base64URL[] jwsParts = JOSEObject.split(jwsObjectAsString);
            if (jwsParts.length != 3) {
                throw new ParseException("Unexpected number of Base64URL parts, must be three", 0);
            }
            // The JWSObject constructor parses the header, so a malformed header also ends in the
            // "JWS parsing failed" error.
            jwsObject = new JWSObject(jwsParts[0], jwsParts[1], jwsParts[2]);
        } catch (ParseException parseException) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("JWS parsing failed");
        }
        JWSHeader header = jwsObject.getHeader();
        List<Base64> leafCert = header.getX509CertChain();
        X509Certificate acsCertificate;
        try {
            acsCertificate = X509CertUtils.parseWithException(leafCert.get(leafCert.size() - 1).decode());
        } catch (CertificateException e) {
            acsCertificate = null;
        }
        // The anchor is checked before the links, so a chain whose top is not signed by the
        // trusted root fails before any link is examined.
        checkAcsCertificate(acsCertificate, trustedCertificate);
        checkCertificateChain(leafCert);
        return jwsValidateSignatureAndReturnBody(jwsObject);
    }

    /**
     * Walks adjacent pairs, checking each certificate's dates against the current time and its
     * signature against the public key of the next entry. The last entry is not checked here
     * because checkAcsCertificate covers it, and a one-entry chain runs no iteration. Any failure,
     * including a parse error, gives the same message without a cause.
     */
    private static void checkCertificateChain(List<Base64> chain) {
        try {
            for (int i = 0; i < chain.size() - 1; i++) {
                X509Certificate certificate = X509CertUtils.parseWithException(chain.get(i).decode());
                X509Certificate issuer = X509CertUtils.parseWithException(chain.get(i + 1).decode());
                certificate.checkValidity();
                certificate.verify(issuer.getPublicKey());
            }
        } catch (Exception e) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("ACS certificate verification failed");
        }
    }

    /**
     * Makes a P-256 pair using the curve's standard name, secp256r1, taking the EC generator from
     * the highest-priority provider that offers one and seeding it with a fresh SecureRandom on
     * each call.
     */
    public static KeyPair generateEphemeralKeyPairEc() {
        final Curve curve;
        curve = Curve.P_256;
        ECGenParameterSpec spec = new ECGenParameterSpec(curve.getStdName());
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(spec, new SecureRandom());
            return generator.generateKeyPair();
        } catch (Exception e) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("Unable to generate ephemeral key pair", e);
        }
    }

    /**
     * Rebuilds the pair as an ECKey JWK whose curve is set to P-256 without being read from the
     * keys. When a private key is present, d is its scalar padded to the field size and the JWK
     * holds both halves; when getPrivate() returns null, the JWK is public only. Keys of another
     * type fail the casts, and every failure becomes SdkRuntimeException with its cause.
     */
    public static JWK convertKeyPairEcToJwk(KeyPair keys) {
        try {
            final Curve curve;
            curve = Curve.P_256;
            ECPublicKey ephemeralPublicKey = (ECPublicKey) keys.getPublic();
            Base64URL x = ECKey.encodeCoordinate(ephemeralPublicKey.getParams().getCurve().getField().getFieldSize(),
                    ephemeralPublicKey.getW().getAffineX());
            Base64URL y2 = ECKey.encodeCoordinate(ephemeralPublicKey.getParams().getCurve().getField().getFieldSize(),
                    ephemeralPublicKey.getW().getAffineY());
            ECKey ephemeralKey;
            if (curve == null) throw new IllegalArgumentException("The curve must not be null");
            ECPrivateKey ephemeralPrivateKey = (ECPrivateKey) keys.getPrivate();
            Base64URL d = ephemeralPrivateKey != null ?
                    ECKey.encodeCoordinate(ephemeralPrivateKey.getParams().getCurve().getField().getFieldSize(),
                    ephemeralPrivateKey.getS())
                    : null;
            try {
                if (d == null) {
                    ephemeralKey = new ECKey(
                            curve, x, y2,
                            (KeyUse) null, null, null, null, null, null,
                            null, null, null);
                } else {
                    ephemeralKey = new ECKey(
                            curve, x, y2,
                            d, null, null, null, null, null,
                            null, null, null, null);
                }
            } catch (IllegalArgumentException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            return ephemeralKey;
        } catch (Exception exception) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("Unable to convert key pair to JWK", exception);
        }
    }

    /**
     * Agrees on a shared secret through CoroutineLaunchers.deriveSharedSecret, then stretches it
     * through Concat KDF with SHA-256 into a 256-bit key. Both sides must pass the same
     * transactionId and build the fields identically to reach the same key.
     */
    public static SecretKey generateECDHSecret(
            ECPublicKey acsEphemeralPublicKey,
            ECPrivateKey senderEphemeralPrivateKey,
            String transactionId) {
        try {
            SecretKeySpec secretKey = CoroutineLaunchers.deriveSharedSecret(
                    acsEphemeralPublicKey,
                    senderEphemeralPrivateKey
            );
            int keybits = 256;
            byte[] partyuinfo = new byte[0];
            byte[] partyvinfo = new byte[0];
            byte[] keydatalen = new byte[0];

            ConcatKDF ecdhKdf = new ConcatKDF("SHA-256");
            // Each variable-length field is AmountFormatter.toBytes of its length followed by its
            // bytes; both party fields are empty, so they consist of the length prefix alone.
            byte[] partyu = ArraysKt.plus(AmountFormatter.toBytes(partyuinfo.length), partyuinfo);
            byte[] partyv = ArraysKt.plus(AmountFormatter.toBytes(partyvinfo.length), partyvinfo);
            byte[] transactionIdBytes = transactionId.getBytes(StandardCharset.UTF_8);
            // The Base64URL encode-then-decode round trip returns the UTF-8 bytes of the
            // transaction id unchanged.
            byte[] suppPrivInfoBytes = Base64URL.encode(transactionIdBytes).decode();
            if (suppPrivInfoBytes == null) suppPrivInfoBytes = new byte[0];
            // After the secret and the 256-bit length, the arguments go to deriveKey by position:
            // the two party fields, the length-prefixed transaction id, the encoded key length,
            // then an empty array. Changing this order changes the derived key.
            return ecdhKdf.deriveKey(secretKey, keybits,
                    partyu, partyv,
                    ArraysKt.plus(AmountFormatter.toBytes(suppPrivInfoBytes.length), suppPrivInfoBytes),
                    AmountFormatter.toBytes(keybits),
                    keydatalen);
        } catch (Exception e) {
            // A null transactionId fails at getBytes and also ends up here.
            throw new SdkRuntimeException("Unable to generate ECDH secret", e);
        }
    }

    /**
     * Checks the dates against the current time first, so an expired or not-yet-valid certificate
     * gets its own message before any signature work. Then rootCertificate's public key must
     * verify the certificate's signature, and every verify failure shares one message.
     */
    public static void checkAcsCertificate(X509Certificate acsEncryptingCertificate, X509Certificate rootCertificate) {
        try {
            acsEncryptingCertificate.checkValidity();
        } catch (CertificateExpiredException e) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("ACS certificate expired");
        } catch (CertificateNotYetValidException e) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("ACS certificate not yet valid");
        }
        try {
            acsEncryptingCertificate.verify(rootCertificate.getPublicKey());
        } catch (Exception e) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("ACS certificate verification failed");
        }
    }

    /**
     * Chooses the verifier from the header's alg: PS256 and RS256 use an RSA key and ES256 an EC
     * key, both taken from the first x5c entry. Any other alg throws "Unsupported algorithm",
     * which passes through the JOSEException catch unchanged. A signature that does not match
     * makes verify return false and gives "JWS validation failed", while a JOSEException gives
     * "JWS validation error".
     */
    public static String jwsValidateSignatureAndReturnBody(JWSObject jwsObject) {
        boolean validated;
        try {
            JWSHeader header = jwsObject.getHeader();
            Algorithm algorithm = header.getAlgorithm();
            List<Base64> leafCert = header.getX509CertChain();
            JWSVerifier verifier;
            BaseJWSProvider providerContext;
            if (algorithm.equals(JWSAlgorithm.PS256) || algorithm.equals(JWSAlgorithm.RS256)) {
                // The key comes from the first entry, the certificate that checkCertificateChain
                // verified against its issuer.
                byte[] leafCertBytes = leafCert.get(0).decode();
                RSAPublicKey publicKey;
                X509Certificate certificate;
                try { certificate = X509CertUtils.parseWithException(leafCertBytes) ; } catch (CertificateException ignored) { certificate = null; }
                publicKey = (RSAPublicKey) certificate.getPublicKey();
                RSASSAVerifier rsaVerifier = new RSASSAVerifier(publicKey);
                providerContext = rsaVerifier;
                verifier = rsaVerifier;
            } else if (algorithm.equals(JWSAlgorithm.ES256)) {
                byte[] leafCertBytes = leafCert.get(0).decode();
                ECPublicKey publicKey;
                X509Certificate certificate;
                try { certificate = X509CertUtils.parseWithException(leafCertBytes) ; } catch (CertificateException ignored) { certificate = null; }
                publicKey = (ECPublicKey) certificate.getPublicKey();
                ECDSAVerifier ecVerifier = new ECDSAVerifier(publicKey);
                providerContext = ecVerifier;
                verifier = ecVerifier;
            } else {
                Logger$Level level = Logger$Level.INFO;
                throw new SdkRuntimeException("Unsupported algorithm");
            }
            // the signature is checked with the BouncyCastle provider
            JCAContext jcaContext = providerContext.getJCAContext();
            // This is the same shared instance the static initializer registers, created here only
            // if it is still missing.
            if (Intrinsics.bouncyCastleProvider == null) {
                Intrinsics.bouncyCastleProvider = new BouncyCastleProvider();
            }
            jcaContext.setProvider(Intrinsics.bouncyCastleProvider);
            validated = jwsObject.verify(verifier);
        } catch (JOSEException e) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("JWS validation error");
        }
        if (!validated) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("JWS validation failed");
        }
        return jwsObject.getPayload().toString();
    }

    /**
     * Builds a 16-byte IV whose first fifteen bytes are sender and whose last byte is receiver.
     */
    public static byte[] getGcmIv(byte sender, byte receiver) {
        byte[] iv;
        iv = new byte[16];
        Arrays.fill(iv, sender);
        iv[15] = receiver;
        return iv;
    }

    /**
     * (byte) -1 fills with 0xFF, so getGcmIvAtoS(2) gives fifteen 0xFF bytes followed by 0x02.
     */
    public static byte[] getGcmIvAtoS(byte receiver) {
        return getGcmIv((byte) -1, receiver);
    }

    /**
     * getGcmIvStoA(2) gives fifteen zero bytes followed by 0x02, so the two directions differ in
     * all of the first fifteen bytes.
     */
    public static byte[] getGcmIvStoA(byte receiver) {
        return getGcmIv((byte) 0, receiver);
    }

}
