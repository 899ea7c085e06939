/*
 * Creates a new OpenPGP key ring for an id from two 2048-bit RSA pairs: a signing master key
 * self-certified for the id, and an encryption subkey. Both secret keys are protected with the
 * password under AES-256. The public ring and a one-ring secret collection are written armored to
 * the store's files for target. Both writes are attempted even if the first one fails, and any
 * failure then raises an error. The stored pair is read back through LoadKeyPair and returned.
 */
package app.keys2

import org.spongycastle.bcpg.ArmoredOutputStream as EncodingOutputStream
import app.keys.KeyPair2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.spongycastle.bcpg.HashAlgorithmTags
import org.spongycastle.bcpg.PublicKeyAlgorithmTags
import org.spongycastle.bcpg.SymmetricKeyAlgorithmTags
import org.spongycastle.bcpg.sig.Features
import org.spongycastle.bcpg.sig.KeyFlags
import org.spongycastle.crypto.generators.RSAKeyPairGenerator
import org.spongycastle.crypto.params.RSAKeyGenerationParameters
import org.spongycastle.openpgp.PGPException
import org.spongycastle.openpgp.PGPKeyRingGenerator
import org.spongycastle.openpgp.PGPSecretKeyRingCollection
import org.spongycastle.openpgp.PGPSignature
import org.spongycastle.openpgp.PGPSignatureSubpacketGenerator
import org.spongycastle.openpgp.operator.bc.BcPBESecretKeyEncryptorBuilder
import org.spongycastle.openpgp.operator.bc.BcPGPContentSignerBuilder
import org.spongycastle.openpgp.operator.bc.BcPGPDigestCalculatorProvider
import org.spongycastle.openpgp.operator.bc.BcPGPKeyPair
import java.io.IOException
import java.math.BigInteger
import java.security.SecureRandom
import java.util.Date

class KeyRingGenerator(
    private val store: KeyFileStore,
    private val target: String,
    private val id: String,
    private val password: String
) {
    /**
     * Generate an encrypted RSA key ring collection.
     */
    suspend fun generate(): KeyPair2 {
        // Opening these streams creates or truncates both files at once, so existing keys for
        // target are lost even if a later step throws.
        val publicFile = store.getPublicKeyFile(target)
        val pub = publicFile.outputStream()
        val secretFile = store.getSecretKeyFile(target)
        val sec = secretFile.outputStream()

        val pass = password.toCharArray()
        val rsaKeyPairGenerator = RSAKeyPairGenerator()
        // Public exponent 65537, a 2048-bit modulus, and certainty 12 for the prime tests.
        rsaKeyPairGenerator.init(
            RSAKeyGenerationParameters(
                BigInteger.valueOf(0x10001),
                SecureRandom(),
                2048,
                12
            )
        )

        val kp = rsaKeyPairGenerator.generateKeyPair()
        val kp_sign = BcPGPKeyPair(PublicKeyAlgorithmTags.RSA_SIGN, kp, Date())

        // A second call on the same generator gives an independent pair, kept apart from the
        // signing pair.
        val kp2 = rsaKeyPairGenerator.generateKeyPair()
        val kp_enc = BcPGPKeyPair(PublicKeyAlgorithmTags.RSA_ENCRYPT, kp2, Date())

        // SHA-1 serves as the checksum digest that PGPKeyRingGenerator applies to the protected
        // secret keys.
        val sha1Calc = BcPGPDigestCalculatorProvider().get(HashAlgorithmTags.SHA1)

        // SHA-256 drives the passphrase-to-key derivation of the encryptor below.
        val sha256Calc = BcPGPDigestCalculatorProvider().get(HashAlgorithmTags.SHA256)

        // AES-256 protected secret keys, S2K count 0xc0
        val keyEncryptor = BcPBESecretKeyEncryptorBuilder(
            SymmetricKeyAlgorithmTags.AES_256,
            sha256Calc,
            0xc0
        ).build(pass)

        // Add signed metadata on the signing key

        val subpacketGen = PGPSignatureSubpacketGenerator().apply {
            // False marks each subpacket non-critical, and the flags are combined bitwise, letting
            // the master key sign data and certify others.
            setKeyFlags(false, KeyFlags.SIGN_DATA or KeyFlags.CERTIFY_OTHER or KeyFlags.SHARED)
            // Preference lists are ordered, most preferred first, so AES-256 comes ahead of
            // AES-192 and AES-128.
            setPreferredSymmetricAlgorithms(
                false,
                intArrayOf(
                    SymmetricKeyAlgorithmTags.AES_256,
                    SymmetricKeyAlgorithmTags.AES_192,
                    SymmetricKeyAlgorithmTags.AES_128
                )
            )
            setPreferredHashAlgorithms(
                false,
                intArrayOf(
                    HashAlgorithmTags.SHA256,
                    HashAlgorithmTags.SHA1,
                    HashAlgorithmTags.SHA384,
                    HashAlgorithmTags.SHA512,
                    HashAlgorithmTags.SHA224
                )
            )
            // Advertises support for modification-detection-protected encrypted data.
            setFeature(
                false,
                Features.FEATURE_MODIFICATION_DETECTION
            )

        }
        val sigSubpacketVector = subpacketGen.generate()
        val algorithm = kp_sign.publicKey.algorithm
        // Self-certifications use SHA-1, while signatures made by ArmoredSigner use SHA-256.
        val signer = BcPGPContentSignerBuilder(
            algorithm, HashAlgorithmTags.SHA1)

        //
        // building secret key ring
        //

        //
        // SIGN KEY TYPE ADDITION
        //

        // Add a key signing key, self-certified for the id
        val keyRingGen = PGPKeyRingGenerator(
            PGPSignature.POSITIVE_CERTIFICATION,
            kp_sign,
            id,
            sha1Calc,
            sigSubpacketVector,
            null,
            signer,
            keyEncryptor
        )

        //
        // ENCRYPT KEY TYPE ADDITION
        //

        val encSubpacketGen = PGPSignatureSubpacketGenerator().apply {
            // The subkey binding carries only encryption flags, so this key is not marked for
            // signing.
            setKeyFlags(false, KeyFlags.ENCRYPT_COMMS or KeyFlags.ENCRYPT_STORAGE)
        }
        // The null argument means no unhashed subpackets are added to the subkey binding.
        keyRingGen.addSubKey(kp_enc, encSubpacketGen.generate(), null)

        // Each write failure only clears this flag, so the secret ring is still written after a
        // public-ring failure.
        var result = true
        val pubRing = keyRingGen.generatePublicKeyRing()
        val secRing = keyRingGen.generateSecretKeyRing()

        try {
            EncodingOutputStream(pub).use { eOut ->
                pubRing.encode(eOut)
            }
        } catch (e: IOException) {
            result = false
        }

        // write the secret ring

        try {
            EncodingOutputStream(sec).use { es ->
                val secRings = listOf(secRing)
                // The secret ring is wrapped in a one-element collection, which is the form
                // ArmoredSigner parses when it reads the file.
                val collection =
                    PGPSecretKeyRingCollection(secRings)
                collection.encode(es)
            }
        } catch (e: IOException) {
            result = false
        } catch (e: PGPException) {
            result = false
        }
        // error() throws IllegalStateException, so a partial write never reaches the read-back.
        if (!result) error("Cannot generate key pair!!!!")

        // Reading back from the files means the returned pair reflects what was actually stored.
        return withContext(Dispatchers.IO) { LoadKeyPair(store, target, null).invoke(this, null) as KeyPair2 }
    }

}
