/*
 * Produces an ASCII-armored OpenPGP signature over the payload string. The stored key pair for
 * target is loaded on the IO dispatcher, and the first secret key of its armored secret ring is
 * unlocked with the password. The payload bytes are then streamed through a SHA-256 signature
 * generator, and the armored signature packet is returned as text.
 */
package app.keys2

import org.spongycastle.bcpg.ArmoredOutputStream as EncodingOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.spongycastle.bcpg.ArmoredInputStream
import org.spongycastle.bcpg.BCPGOutputStream
import org.spongycastle.bcpg.HashAlgorithmTags
import org.spongycastle.openpgp.PGPPrivateKey
import org.spongycastle.openpgp.PGPSecretKeyRingCollection
import org.spongycastle.openpgp.PGPSignatureGenerator
import org.spongycastle.openpgp.operator.bc.BcKeyFingerprintCalculator
import org.spongycastle.openpgp.operator.bc.BcPBESecretKeyDecryptorBuilder
import org.spongycastle.openpgp.operator.bc.BcPGPContentSignerBuilder
import org.spongycastle.openpgp.operator.bc.BcPGPDigestCalculatorProvider
import java.io.ByteArrayOutputStream

class ArmoredSigner(
    private val store: KeyFileStore,
    private val target: String,
    private val password: String,
    private val payload: String
) {
    suspend fun sign(): String {
        val output = ByteArrayOutputStream()

        // The result is cast to KeyPair2, so any other return type throws ClassCastException here.
        val pair = withContext(Dispatchers.IO) { LoadKeyPair(store, target, null).invoke(this, null) as app.keys.KeyPair2 }

        val secretKey = pair.secret.toByteArray().inputStream()
        val bytes = payload.toByteArray().inputStream()

        // Only the first key of the first ring is used; an empty collection or ring makes next()
        // throw NoSuchElementException.
        ArmoredInputStream(secretKey).use { stream ->
            PGPSecretKeyRingCollection(stream, BcKeyFingerprintCalculator())
                .keyRings.next().secretKeys.next()
        }.let {
            val provider = BcPGPDigestCalculatorProvider()
            val decryptF = BcPBESecretKeyDecryptorBuilder(provider)
            // The password derives the key that decrypts the secret key material, so it must match
            // the one the ring was protected with.
            val decryptor = decryptF.build(password.toCharArray())
            val key = it!!

            val privateKey: PGPPrivateKey = key.extractPrivateKey(decryptor)
            val algorithm = privateKey.publicKeyPacket.algorithm
            val signatureGenerator = PGPSignatureGenerator(
                BcPGPContentSignerBuilder(algorithm, HashAlgorithmTags.SHA256)
            )
            // Signature type 0 is the OpenPGP binary-document type, so the payload bytes are
            // hashed exactly as given.
            signatureGenerator.init(0, privateKey)

            val armored = EncodingOutputStream(output)
            val pack = ByteArray(4096)
            // Closing the packet stream closes the armored stream as well, which writes the armor
            // footer before output is read below.
            BCPGOutputStream(armored).use { bcOut ->
                var ch: Int

                // Each read fills up to 4096 bytes and ch holds the count actually read, so only
                // filled bytes are hashed; a 10000-byte payload is read as 4096, 4096 and 1808,
                // then -1 ends the loop.
                while (bytes.read(pack).also { ch = it } != -1) {
                    signatureGenerator.update(pack, 0, ch)
                }

                val signature = signatureGenerator.generate()
                signature.encode(bcOut)
            }

            return String(output.toByteArray())
        }
    }
}
