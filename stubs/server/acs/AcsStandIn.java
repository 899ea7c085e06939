package acs;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.crypto.KeyAgreement;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.DirectDecrypter;
import com.nimbusds.jose.crypto.DirectEncrypter;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.IntegerUtils;
import com.nimbusds.jose.util.JSONObjectUtils;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for a card issuer's 3-D Secure access control server (ACS), which can't be had (see the
 * README, "Stand-ins"). It runs on this machine over HTTPS (TLS 1.2, an RSA certificate for
 * "localhost" that it makes and that the run trusts: it puts it in the JVM's trust store,
 * javax.net.ssl.trustStore, beside the JDK's own), and has a directory server CA of its own, which
 * signs the ACS's signing certificate; the SDK is given that CA as the DS CA certificate.
 *
 * {@link #open} does what a 3-D Secure server's ARes would hand the app: it opens a challenge for
 * the SDK's transaction (the SDK's ephemeral key and reference number from its AReq parameters) and gives the
 * challenge parameters, whose signed content carries this server's address (acsURL) and its
 * ephemeral key. The session key comes from both ephemeral keys (ECDH and the SDK's Concat KDF over
 * its reference number), and each CReq (JWE, its kid the ACS transaction id) is answered by a CRes under that
 * key, from what was entered: a text challenge wants its code, a single select its option, an out of
 * band one the confirmation given on the other device ({@link #confirmOutOfBand}). The right answer
 * completes the challenge with transStatus Y; a wrong one asks again while tries are left, then N; a
 * cancel ends it with N. State is kept in memory.
 */
public final class AcsStandIn implements Closeable {
    /** EMVCo's UI types: text, single select, out of band. */
    public static final String TEXT = "01", SINGLE_SELECT = "02", OUT_OF_BAND = "04";

    /** The directory server CA that the SDK checks the signed content against. */
    public final X509Certificate dsCaCertificate;
    private final KeyPair acsSigning;
    private final X509Certificate acsSigningCertificate;
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Challenge> challenges = new ConcurrentHashMap<>();

    /** One challenge: the ids, the session key, its UI type, the answer it wants and the tries left. */
    public static final class Challenge {
        public final String acsTransId = UUID.randomUUID().toString();
        public final String threeDsServerTransId = UUID.randomUUID().toString();
        public final String acsRefNumber = "ACS-STAND-IN";
        public String acsSignedContent;
        String sdkTransId, messageVersion, uiType, answer;
        SecretKey sessionKey;
        int sent, triesLeft = 3;
        boolean confirmed;
        /** How the challenge ended (Y, N), null while it runs. */
        public volatile String transStatus;
        /** The entries received, in order (challengeDataEntry; "oob" for an out-of-band continue). */
        public final List<String> entries = new ArrayList<>();
    }

    public AcsStandIn() throws Exception {
        KeyPair ds = rsa();
        dsCaCertificate = certificate("CN=Stand-in DS CA", ds, "CN=Stand-in DS CA", ds, null);
        acsSigning = rsa();
        acsSigningCertificate = certificate("CN=Stand-in ACS", acsSigning, "CN=Stand-in DS CA", ds, null);
        KeyPair tls = rsa();
        X509Certificate tlsCertificate = certificate("CN=localhost", tls, "CN=localhost", tls, "localhost");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("acs", tls.getPrivate(), new char[0], new X509Certificate[] {tlsCertificate});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, new char[0]);
        // the JVM's TLS where the run (Robolectric) has put Conscrypt first: the JDK's own then fails on its EC parameters
        SSLContext tlsContext = Security.getProvider("Conscrypt") != null ? SSLContext.getInstance("TLSv1.2", "Conscrypt")
                : SSLContext.getInstance("TLSv1.2");
        tlsContext.init(kmf.getKeyManagers(), null, new SecureRandom());
        trust(tlsCertificate);
        server.useHttps(tlsContext.getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return request.getPath().equals("/challenge") ? answer(request.getBody().readUtf8()) : new MockResponse().setResponseCode(404);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
                }
            }
        });
        server.start();
    }

    /**
     * Opens a challenge of [uiType] wanting [answer] (a code, an option's key; ignored out of band)
     * for the SDK's transaction, from its AReq parameters: [sdkEphemPubKey] (JWK JSON) and [sdkReferenceNumber].
     */
    public Challenge open(String sdkTransId, String sdkReferenceNumber, String sdkEphemPubKey, String messageVersion,
                          String uiType, String answer) throws Exception {
        Challenge c = new Challenge();
        c.sdkTransId = sdkTransId;
        c.messageVersion = messageVersion;
        c.uiType = uiType;
        c.answer = answer;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair ephemeral = generator.generateKeyPair();
        ECPublicKey sdkKey = ECKey.parse(sdkEphemPubKey).toECPublicKey();
        c.sessionKey = sessionKey(sdkKey, (ECPrivateKey) ephemeral.getPrivate(), sdkReferenceNumber);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("acsURL", server.url("/challenge").toString());
        content.put("acsEphemPubKey", new ECKey.Builder(Curve.P_256, (ECPublicKey) ephemeral.getPublic()).build().toJSONObject());
        content.put("sdkEphemPubKey", JSONObjectUtils.parse(sdkEphemPubKey));
        JWSObject jws = new JWSObject(new JWSHeader.Builder(JWSAlgorithm.PS256)
                .x509CertChain(List.of(Base64.encode(acsSigningCertificate.getEncoded()))).build(),
                new Payload(JSONObjectUtils.toJSONString(content)));
        jws.sign(new RSASSASigner(acsSigning.getPrivate()));
        c.acsSignedContent = jws.serialize();
        challenges.put(c.acsTransId, c);
        return c;
    }

    /** The cardholder confirmed the purchase on the other device (the bank's app) for an out-of-band challenge. */
    public void confirmOutOfBand(String acsTransId) {
        challenges.get(acsTransId).confirmed = true;
    }

    /** ECDH of the two ephemeral keys, then the Concat KDF as the SDK runs it (SHA-256, 256 bits, its reference number as party V info). */
    static SecretKey sessionKey(ECPublicKey publicKey, ECPrivateKey privateKey, String sdkReferenceNumber) throws Exception {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        byte[] reference = sdkReferenceNumber.getBytes("UTF-8");
        return new ConcatKDF("SHA-256").deriveKey(new SecretKeySpec(agreement.generateSecret(), "AES"), 256,
                IntegerUtils.toBytes(0), IntegerUtils.toBytes(0), concat(IntegerUtils.toBytes(reference.length), reference),
                IntegerUtils.toBytes(256), new byte[0]);
    }

    private MockResponse answer(String body) throws Exception {
        JWEObject jwe = JWEObject.parse(body);
        Challenge c = challenges.get(jwe.getHeader().getKeyID());
        if (c == null) {
            return new MockResponse().setResponseCode(404);
        }
        jwe.decrypt(new DirectDecrypter(c.sessionKey));
        Map<String, Object> creq = JSONObjectUtils.parse(jwe.getPayload().toString());
        Map<String, Object> cres = new LinkedHashMap<>();
        cres.put("messageType", "CRes");
        cres.put("messageVersion", c.messageVersion);
        cres.put("threeDSServerTransID", c.threeDsServerTransId);
        cres.put("acsTransID", c.acsTransId);
        cres.put("sdkTransID", c.sdkTransId);
        cres.put("acsCounterAtoS", String.format("%03d", c.sent++));
        Object entry = creq.get("challengeDataEntry");
        boolean first = c.entries.isEmpty() && entry == null && creq.get("oobContinue") == null;
        if (creq.get("challengeCancel") != null) {
            complete(c, cres, "N");
        } else if (first) {
            show(c, cres, null);
        } else {
            c.entries.add(entry != null ? String.valueOf(entry) : "oob");
            boolean right = c.uiType.equals(OUT_OF_BAND) ? c.confirmed : c.answer.equals(entry);
            if (right) {
                complete(c, cres, "Y");
            } else if (--c.triesLeft > 0) {
                show(c, cres, c.uiType.equals(OUT_OF_BAND) ? "Покупка ещё не подтверждена в приложении банка"
                        : "Неверный ответ. Осталось попыток: " + c.triesLeft);
            } else {
                complete(c, cres, "N");
            }
        }
        JWEObject out = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.DIR, EncryptionMethod.A128CBC_HS256).keyID(c.acsTransId).build(),
                new Payload(JSONObjectUtils.toJSONString(cres)));
        out.encrypt(new DirectEncrypter(c.sessionKey));
        return new MockResponse().setHeader("Content-Type", "application/jose;charset=UTF-8").setBody(out.serialize());
    }

    private static void complete(Challenge c, Map<String, Object> cres, String status) {
        c.transStatus = status;
        cres.put("challengeCompletionInd", "Y");
        cres.put("transStatus", status);
    }

    /** The challenge's screen: its texts by UI type; [problem] is why it asks again. */
    private static void show(Challenge c, Map<String, Object> cres, String problem) {
        cres.put("challengeCompletionInd", "N");
        cres.put("acsUiType", c.uiType);
        cres.put("challengeInfoHeader", "Подтверждение покупки");
        if (problem != null) {
            cres.put("challengeInfoTextIndicator", "Y");
        }
        switch (c.uiType) {
            case TEXT:
                cres.put("challengeInfoText", problem != null ? problem : "Введите код из SMS, отправленного на ваш телефон");
                cres.put("challengeInfoLabel", "Код из SMS");
                cres.put("submitAuthenticationLabel", "Подтвердить");
                break;
            case SINGLE_SELECT:
                cres.put("challengeInfoText", problem != null ? problem : "Куда отправить код подтверждения?");
                cres.put("challengeInfoLabel", "Способ");
                cres.put("submitAuthenticationLabel", "Продолжить");
                cres.put("challengeSelectInfo", List.of(Map.of("sms", "SMS на телефон"), Map.of("email", "Письмо на почту")));
                break;
            default:
                cres.put("challengeInfoText", problem != null ? problem : "Подтвердите покупку в приложении банка и вернитесь сюда");
                cres.put("oobContinueLabel", "Я подтвердил");
        }
    }

    private static KeyPair rsa() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    @SuppressWarnings("deprecation")
    private static X509Certificate certificate(String subject, KeyPair subjectKeys, String issuer, KeyPair issuerKeys, String host) throws Exception {
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        generator.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        generator.setIssuerDN(new X500Principal(issuer));
        generator.setSubjectDN(new X500Principal(subject));
        generator.setNotBefore(new Date(System.currentTimeMillis() - 86_400_000L));
        generator.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L));
        generator.setPublicKey(subjectKeys.getPublic());
        generator.setSignatureAlgorithm("SHA256withRSA");
        if (host != null) {
            generator.addExtension(X509Extensions.SubjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.dNSName, host)));
        }
        return generator.generate(issuerKeys.getPrivate());
    }

    /** The run trusts [certificate]: a trust store of the JDK's certificates and it becomes javax.net.ssl.trustStore. */
    private static void trust(X509Certificate certificate) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        File jdk = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (jdk.exists()) {
            KeyStore cacerts = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(jdk)) {
                cacerts.load(in, null);
            }
            for (String alias : java.util.Collections.list(cacerts.aliases())) {
                store.setCertificateEntry(alias, cacerts.getCertificate(alias));
            }
        }
        store.setCertificateEntry("acs-stand-in-" + certificate.getSerialNumber(), certificate);
        File file = File.createTempFile("acs-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] both = new byte[a.length + b.length];
        System.arraycopy(a, 0, both, 0, a.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
