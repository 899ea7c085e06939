package ru.lorvimex.tds.sdk.crypto;

import support.Intrinsics;

import androidx.appcompat.app.h0_2;

import josecrypto.AesKeyDecrypter;
import app.crypto.AesKeyManager;
import josecrypto.EcVerifier;
import josecrypto.RsaEncrypter;
import josecrypto.RsaVerifier;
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

import jose.Algorithm;
import jose.CompactParts;
import jose.EncryptionMethod;
import jose.JoseException;
import jose.JweAlgorithm;
import jose.JweHeader;
import jose.JweObject;
import jose.JwsAlgorithm;
import jose.JwsHeader;
import jose.JwsObject;
import jose.JwsVerifier;
import jose.Payload;

import unnamed.GcmEncrypter;

import conversion.AmountConverter;

import jwk.Curve;
import jwk.EcPrivateValue;
import jwk.Jwk;

import joseutil.Base64URL;
import joseutil.Base64Value;
import joseutil.Charsets;
import joseutil.Encodings;

import jca.ProviderHolder;
import kdf.EcdhKdf;
import payloads.RawData;
import jwe.JweFactory;
import jwe.RsaJweObject;

public class Crypto {
    static {
        Security.removeProvider("BC");
        if (Intrinsics.bouncyCastleProvider == null) {
            Intrinsics.bouncyCastleProvider = new BouncyCastleProvider();
        }
        Security.addProvider(Intrinsics.bouncyCastleProvider);
    }

    public static String encryptJwe(String plain, String kid, SecretKey encryptionKey, byte senderPrefix) {
        try {
            JweAlgorithm alg = JweAlgorithm.DIRECT;
            EncryptionMethod enc = EncryptionMethod.DEFAULT;
            if (alg.name.equals(Algorithm.NONE.name))
                throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
            if (enc == null)
                throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
            JweHeader header = new JweHeader(alg, enc, null, null, null, null, null, null, null, null, null,
                    kid, null, null, null, null, null, 0, null, null, null, null);

            JweObject jweObject = new JweObject(header, new Payload(plain));
            jweObject.encrypt(new GcmEncrypter(senderPrefix, Arrays.copyOfRange(encryptionKey.getEncoded(), 0, 32)));
            return jweObject.serialize();
        } catch (JoseException jse) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("Error on parse JWE object");
        }
    }

    public static String decryptJwe(String jweObjectAsString, SecretKey encryptionKey) {
        try {
            JweObject jweObject = JweObject.parse(jweObjectAsString);
            jweObject.decrypt(new AesKeyDecrypter(encryptionKey));
            return jweObject.payload.toString();
        } catch (ParseException | JoseException exception) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("Error on parse JWE object");
        }
    }

    public static String jweEncrypt(String data, RSAPublicKey publicKey) {
        try {
            JweFactory content = JweFactory.parse(data);
            JweHeader header = new JweHeader(JweAlgorithm.RSA, EncryptionMethod.DEFAULT, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null);
            RawData x = content.toRawData();
            JweObject jweObject = new RsaJweObject(header, new Payload(x));
            jweObject.encrypt(new RsaEncrypter(publicKey));
            return jweObject.serialize();
        } catch (Exception exception) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("Unable to encrypt data", exception);
        }
    }

    public static String jweEncrypt(String data, ECPublicKey publicKey, String kid) {
        try {
            JweFactory.parse(data);
            final KeyPair ephemeralKey = generateEphemeralKeyPairEc();
            SecretKey encryptionKey = generateECDHSecret(publicKey, (ECPrivateKey) ephemeralKey.getPrivate(), kid);
            Curve curve = Curve.EPHEMERAL;
            ECPublicKey ephemeralPublicKey = (ECPublicKey) ephemeralKey.getPublic();
            Base64URL x = ECKey.encodeCoordinate(ephemeralPublicKey.getParams().getCurve().getField().getFieldSize(),
                    ephemeralPublicKey.getW().getAffineX());
            Base64URL y = ECKey.encodeCoordinate(ephemeralPublicKey.getParams().getCurve().getField().getFieldSize(),
                    ephemeralPublicKey.getW().getAffineY());
            if (curve == null) {
                throw new IllegalArgumentException("The curve must not be null");
            }
            Jwk publicJwk;
            try {
                publicJwk = new ECKey(curve, x, y, (EcPrivateValue) null, (Set) null, (Algorithm) null, (String) null,
                        (URI) null, (Base64URL) null, (Base64URL) null, (List) null, (KeyStore) null);
            } catch (IllegalArgumentException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }

            JweAlgorithm alg = JweAlgorithm.DIRECT;
            EncryptionMethod enc = EncryptionMethod.DEFAULT;
            if (alg.name.equals(Algorithm.NONE.name)) {
                throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
            }
            if (enc == null) {
                throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
            }
            // the header carries only the public part of the ephemeral key
            ECKey epk = ECKey.parse(Encodings.toJsonObject(-1, publicJwk.toJson()));
            JweHeader header = new JweHeader(
                    alg, enc, null, null, null,
                    null, null, null, null, null,
                    null, null, epk, null, null, null,
                    null, 0, null, null, null, null);

            JweObject jweObject = new JweObject(header, new Payload(data));
            final AesKeyManager encrypter;
            encrypter = new AesKeyManager(encryptionKey);
            jweObject.encrypt(encrypter);
            return jweObject.serialize();
        } catch (Exception exception) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("Unable to encrypt data", exception);
        }
    }

    public static String parseJws(String jwsObjectAsString, X509Certificate trustedCertificate) {
        JwsObject jwsObject;
        try {
            Base64URL[] jwsParts = CompactParts.split(jwsObjectAsString);
            if (jwsParts.length != 3) {
                throw new ParseException("Unexpected number of Base64URL parts, must be three", 0);
            }
            jwsObject = new JwsObject(jwsParts[0], jwsParts[1], jwsParts[2]);
        } catch (ParseException parseException) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("JWS parsing failed");
        }
        JwsHeader header = jwsObject.header;
        List<Base64Value> leafCert = header.certificateChain;
        X509Certificate acsCertificate;
        try {
            acsCertificate = AmountConverter.parseCertificate(leafCert.get(leafCert.size() - 1).decode());
        } catch (CertificateException e) {
            acsCertificate = null;
        }
        checkAcsCertificate(acsCertificate, trustedCertificate);
        checkCertificateChain(leafCert);
        return jwsValidateSignatureAndReturnBody(jwsObject);
    }

    private static void checkCertificateChain(List<Base64Value> chain) {
        try {
            for (int i = 0; i < chain.size() - 1; i++) {
                X509Certificate certificate = AmountConverter.parseCertificate(chain.get(i).decode());
                X509Certificate issuer = AmountConverter.parseCertificate(chain.get(i + 1).decode());
                certificate.checkValidity();
                certificate.verify(issuer.getPublicKey());
            }
        } catch (Exception e) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("ACS certificate verification failed");
        }
    }

    public static KeyPair generateEphemeralKeyPairEc() {
        final Curve curve;
        curve = Curve.EPHEMERAL;
        ECGenParameterSpec spec = new ECGenParameterSpec(curve.name);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(spec, new SecureRandom());
            return generator.generateKeyPair();
        } catch (Exception e) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("Unable to generate ephemeral key pair", e);
        }
    }

    public static Jwk convertKeyPairEcToJwk(KeyPair keys) {
        try {
            final Curve curve;
            curve = Curve.EPHEMERAL;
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
                            (EcPrivateValue) null, null, null, null, null, null,
                            null, null, null);
                } else {
                    ephemeralKey = new ECKey(
                            curve, x, y2,
                            d, null, null, null, null, null,
                            null, null, null);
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

            EcdhKdf ecdhKdf = new EcdhKdf((Object) null);
            byte[] partyu = ArraysKt.plus(AmountFormatter.toBytes(partyuinfo.length), partyuinfo);
            byte[] partyv = ArraysKt.plus(AmountFormatter.toBytes(partyvinfo.length), partyvinfo);
            byte[] transactionIdBytes = transactionId.getBytes(Charsets.DEFAULT);
            byte[] suppPrivInfoBytes = Base64URL.encode(transactionIdBytes).decode();
            if (suppPrivInfoBytes == null) suppPrivInfoBytes = new byte[0];
            return ecdhKdf.deriveKey(secretKey,
                    partyu, partyv,
                    ArraysKt.plus(AmountFormatter.toBytes(suppPrivInfoBytes.length), suppPrivInfoBytes),
                    AmountFormatter.toBytes(keybits),
                    keydatalen);
        } catch (Exception e) {
            throw new SdkRuntimeException("Unable to generate ECDH secret", e);
        }
    }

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

    public static String jwsValidateSignatureAndReturnBody(JwsObject jwsObject) {
        boolean validated;
        try {
            JwsHeader header = jwsObject.header;
            Algorithm algorithm = (JwsAlgorithm) header.algorithm;
            List<Base64Value> leafCert = header.certificateChain;
            JwsVerifier verifier;
            h0_2 providerContext;
            if (algorithm.equals(JwsAlgorithm.RSA_SIGNATURE) || algorithm.equals(JwsAlgorithm.RSA_SIGNATURE_ALT)) {
                byte[] leafCertBytes = leafCert.get(0).decode();
                RSAPublicKey publicKey;
                X509Certificate certificate;
                try { certificate = AmountConverter.parseCertificate(leafCertBytes) ; } catch (CertificateException ignored) { certificate = null; }
                publicKey = (RSAPublicKey) certificate.getPublicKey();
                RsaVerifier rsaVerifier = new RsaVerifier(publicKey);
                providerContext = rsaVerifier;
                verifier = rsaVerifier;
            } else if (algorithm.equals(JwsAlgorithm.EC_SIGNATURE)) {
                byte[] leafCertBytes = leafCert.get(0).decode();
                ECPublicKey publicKey;
                X509Certificate certificate;
                try { certificate = AmountConverter.parseCertificate(leafCertBytes) ; } catch (CertificateException ignored) { certificate = null; }
                publicKey = (ECPublicKey) certificate.getPublicKey();
                EcVerifier ecVerifier = new EcVerifier(publicKey);
                providerContext = ecVerifier;
                verifier = ecVerifier;
            } else {
                Logger$Level level = Logger$Level.INFO;
                throw new SdkRuntimeException("Unsupported algorithm");
            }
            // the signature is checked with the BouncyCastle provider
            ProviderHolder jcaContext = (ProviderHolder) providerContext.b;
            if (Intrinsics.bouncyCastleProvider == null) {
                Intrinsics.bouncyCastleProvider = new BouncyCastleProvider();
            }
            jcaContext.provider = Intrinsics.bouncyCastleProvider;
            validated = jwsObject.verify(verifier);
        } catch (JoseException e) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("JWS validation error");
        }
        if (!validated) {
            Logger$Level level = Logger$Level.INFO;
            throw new SdkRuntimeException("JWS validation failed");
        }
        return jwsObject.payload.toString();
    }

    public static byte[] getGcmIv(byte sender, byte receiver) {
        byte[] iv;
        iv = new byte[16];
        Arrays.fill(iv, sender);
        iv[15] = receiver;
        return iv;
    }

    public static byte[] getGcmIvAtoS(byte receiver) {
        return getGcmIv((byte) -1, receiver);
    }

    public static byte[] getGcmIvStoA(byte receiver) {
        return getGcmIv((byte) 0, receiver);
    }

}
