package unnamed;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.DirectEncrypter;
import com.nimbusds.jose.crypto.impl.AAD;
import com.nimbusds.jose.crypto.impl.AESCBC;
import com.nimbusds.jose.crypto.impl.AuthenticatedCipherText;
import com.nimbusds.jose.util.Base64URL;

import ru.lorvimex.tds.sdk.crypto.Crypto;

/**
 * Encrypts a challenge request for the ACS with the session key ("dir"): the IV is not random but
 * the 3-D Secure one for this message, its bytes 0x00 (SDK to ACS) and the last one the message
 * counter, so the ACS can check the order of the messages.
 */
public final class GcmEncrypter extends DirectEncrypter {
    private final byte counter;

    public GcmEncrypter(byte counter, byte[] key) throws JOSEException {
        super(key);
        this.counter = counter;
    }

    @Override
    public JWECryptoParts encrypt(JWEHeader header, byte[] clearText) throws JOSEException {
        if (!EncryptionMethod.A128CBC_HS256.equals(header.getEncryptionMethod())) {
            return super.encrypt(header, clearText);
        }
        byte[] iv = Crypto.getGcmIvStoA(counter);
        AuthenticatedCipherText cipherText = AESCBC.encryptAuthenticated(getKey(), iv, clearText, AAD.compute(header),
                getJCAContext().getContentEncryptionProvider(), getJCAContext().getMACProvider());
        return new JWECryptoParts(header, null, Base64URL.encode(iv), Base64URL.encode(cipherText.getCipherText()),
                Base64URL.encode(cipherText.getAuthenticationTag()));
    }
}
