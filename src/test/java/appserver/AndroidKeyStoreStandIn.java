/*
 * Registers a JCA provider named AndroidKeyStore that offers an AES KeyGenerator and a KeyStore,
 * both backed by one static in-memory map from alias to key. A key made from a KeyGenParameterSpec
 * comes from the JDK's SunJCE AES generator and is recorded under the spec's alias in KEYS. A
 * later KeyStore lookup by that alias returns the same key object. The Store side reads and writes
 * only KEYS, holds no certificates, and has nothing to load or save. install has to run before any
 * getInstance call that asks for this provider.
 */
package appserver;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Test stand-in for the device's "AndroidKeyStore" JCA provider, which the JVM under Robolectric
 * lacks: AES keys that androidx.security (MasterKey, EncryptedSharedPreferences) generates under an
 * alias are kept in memory and handed back by that alias; the ciphers are the JVM's own. Lets a test
 * build the app's encrypted stores (prefs.store.AppPrefs, auth.prefs.AuthPrefs).
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Static, so it outlives every generator and KeyStore instance; the concurrent map lets
     * generation and lookup run on different threads.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    /**
     * Private, so the provider is only created by install. Each put maps a JCA service name to a
     * class name, and the framework creates that class by reflection through its public no-arg
     * constructor.
     */
    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Registers the provider once per JVM. */
    public static synchronized void install() {
        // The name check together with synchronized keeps repeated or concurrent calls from
        // registering the provider a second time.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Stays 256 bits unless init passes a size or the spec carries a positive one.
         */
        private int size = 256;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // The cast accepts only the Android KeyGenParameterSpec; any other spec type throws
            // ClassCastException here.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A spec with no size set reports a non-positive value, which keeps the previous size
            // (256 on a fresh generator).
            if (spec.getKeySize() > 0) {
                size = spec.getKeySize();
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            // Leaves alias untouched, so a generator first set up with a spec still records its
            // next key under that alias.
            size = keySize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // The key material comes from SunJCE, so the result is an ordinary software
                // SecretKey.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(size);
                SecretKey key = generator.generateKey();
                // A generator set up only by size or by random has no alias, so its key is
                // returned but never stored and the Store cannot find it.
                if (alias != null) {
                    KEYS.put(alias, key);
                }
                return key;
            } catch (java.security.GeneralSecurityException e) {
                // engineGenerateKey declares no checked exceptions, so getInstance's provider and
                // algorithm lookup failures are rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored, and an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is kept, so a present alias reports the moment of the call and two
            // calls return different dates.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Replaces any earlier key under the alias; the password and chain are dropped.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // The concurrent map's key set iterates weakly consistently, so entries added or
            // removed during enumeration do not throw.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry is a key entry, so this gives the same answer as engineContainsAlias.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Nothing is persisted; KeyStore.load(null) still has to be called before use, because the
         * JCA KeyStore refuses calls until it is loaded.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
