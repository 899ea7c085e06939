/*
 * Builds an encryption primitive from a serialized key and this manager's stored secret key. It
 * first rejects any key whose output prefix is not the TINK prefix. It then checks that the secret
 * key's length in bits matches the bit size the key's content encryption requires, and passes
 * everything to PrimitiveFactory only on a match.
 */
package app.crypto;

import javax.crypto.SecretKey;

import rc.ContentEncryption;
import rc.OutputPrefix;
import rc.InvalidKeyException;
import rc.KeyPrimitive;
import rc.KeySizeException;
import rc.SerializedKey;

import tc.KeyPrimitiveBase;
import tc.PrimitiveFactory;

import uc.CryptoContext;

import app.scripting.EventDao;

import wc.OverflowException;

public class AesKeyManager extends KeyPrimitiveBase implements KeyPrimitive {
    
    public AesKeyManager(final SecretKey secretKey) throws KeySizeException {
        super(secretKey);
    }
    
    @Override
    public EventDao createPrimitive(final SerializedKey key, final byte[] array) throws InvalidKeyException {
        final OutputPrefix prefix = (OutputPrefix) key.outputPrefix;
        // Any prefix other than TINK fails here; the exception message is built from the rejected
        // prefix and the supported prefix list.
        if (!prefix.equals(OutputPrefix.TINK)) {
            throw new InvalidKeyException(com.google.android.play.core.appupdate.b_2.w(prefix, KeyPrimitiveBase.SUPPORTED_PREFIXES));
        }
        final ContentEncryption encryption = key.encryption;
        final int requiredBits = encryption.keyBits;
        final SecretKey secretKey = this.secretKey;
        final byte[] encoded = secretKey.getEncoded();
        int actualBits;
        // A null encoding counts as 0 bits, so it can only pass a requirement of 0 bits.
        if (encoded == null) {
            actualBits = 0;
        }
        else {
            // The product is computed as a long and compared after the int cast, so a length whose
            // bit count overflows an int throws instead of wrapping. For example, a 32-byte key
            // gives 256 bits.
            final long bitLength = encoded.length * 8L;
            actualBits = (int)bitLength;
            if (actualBits != bitLength) {
                throw new OverflowException("Integer overflow");
            }
        }
        // For example, a 16-byte key (128 bits) against a 256-bit requirement throws
        // KeySizeException with the required size.
        if (requiredBits == actualBits) {
            return PrimitiveFactory.create(key, array, secretKey, null, (CryptoContext)this.cipher);
        }
        throw new KeySizeException(encryption.keyBits, encryption);
    }
}
