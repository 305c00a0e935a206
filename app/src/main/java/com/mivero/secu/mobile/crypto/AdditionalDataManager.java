/*
 * Derives additionalData, a 32-byte SHA-256 digest, from a random kept in encrypted shared
 * preferences combined with fresh output from a Keystore AES key. The constructor first opens the
 * EncryptedSharedPreferences file, and if that fails it clears the file and tries once more. It
 * then reads the Base64 random stored under "random", or uses a zero-filled RANDOM_SIZE array when
 * there is none, and passes it to concatAndSha256, marking the result STORED.
 * initializeEncryptedSharedPref must succeed before sharedPref is read. The nested Random class is
 * a kotlinx-serializable holder of one string, together with its serializer.
 */
package com.mivero.secu.mobile.crypto;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import android.content.SharedPreferences;
import androidx.security.crypto.MasterKey;

import com.mivero.secu.mobile.exception.AscpException;
import com.mivero.secu.mobile.exception.SdkErrorCode;
import com.mivero.secu.mobile.provider.CryptoProviderManager;

import java.io.IOException;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdditionalDataManager {
    /**
     * Length of the cipher input and of the fallback random. 32 bytes is two AES blocks, and CBC
     * with NoPadding accepts only whole blocks.
     */
    public final int RANDOM_SIZE = 32;
    public final int SERVER_RANDOM_SIZE = 64;
    /**
     * Preference key whose value is the stored random, encoded as NO_WRAP Base64.
     */
    public final String SHARED_PREFERENCES_RANDOM_ALIAS = "random";
    /**
     * Alias of the Keystore master key that encrypts the preference file.
     */
    public final String MASTERKEY_ALIAS = "keyForRandom";
    /**
     * Name of the preferences file. The constructor's fallback clears the plain file of this name
     * when the encrypted one cannot be opened.
     */
    public final String SHARED_PREF_FILENAME = "encryptedRandomParameters";
    public final Object deviceCheckCryptoHttp = new Object();
    public final URL randomHost;
    public final Context context;
    /**
     * Assigned only as the last step of initializeEncryptedSharedPref, so it stays null if that
     * call throws.
     */
    public EncryptedSharedPreferences sharedPref;

    /**
     * SHA-256 output, so always 32 bytes. The constructor sets it together with type while holding
     * this instance's lock.
     */
    public byte[] additionalData;
    public AdditionalDataManager.AdditionalDataType type;

    public AdditionalDataManager(URL randomHost, Context context) throws AscpException, IOException, java.security.GeneralSecurityException,
            InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            CertificateException {
        this.randomHost = randomHost;
        this.context = context;
        // An exception from the first open is caught only once; if the retry below also throws,
        // that exception reaches the caller.
        try {
            initializeEncryptedSharedPref();
        } catch (Exception e) {
            // the stored preferences could not be opened: wipe them and try again
            if (this.sharedPref != null) {
                SharedPreferences.Editor editor = this.sharedPref.edit();
                editor.remove(SHARED_PREFERENCES_RANDOM_ALIAS);
                editor.apply();
                SharedPreferences.Editor clearEditor = this.sharedPref.edit();
                clearEditor.clear();
                clearEditor.apply();
            } else {
                // EncryptedSharedPreferences stores its entries in an ordinary preferences file of
                // this name. It is cleared with commit, which writes synchronously, so the file is
                // empty before the retry reopens it.
                context.getSharedPreferences(SHARED_PREF_FILENAME, Context.MODE_PRIVATE).edit().clear().commit();
            }
            initializeEncryptedSharedPref();
        }
        // Setting additionalData and type under this instance's monitor means code that also locks
        // the instance never sees one without the other.
        synchronized (this) {
            String storedRandom = null;
            // A read or decryption error is swallowed, so a corrupt entry falls back to the zero
            // array instead of failing construction.
            try {
                storedRandom = this.sharedPref.getString(SHARED_PREFERENCES_RANDOM_ALIAS, null);
            } catch (Exception e) {
                // an unreadable stored random is treated as missing
            }
            byte[] random;
            if (storedRandom != null) {
                // The decoded length is not checked against RANDOM_SIZE. For example, a
                // 44-character value with one '=' decodes to 32 bytes.
                random = Base64.decode(storedRandom, Base64.NO_WRAP);
            } else {
                // With no stored random, zeros are hashed, so the digest still varies through the
                // fresh cipher bytes.
                random = new byte[RANDOM_SIZE];
            }
            // For example, 32 cipher bytes plus a 32-byte random give 64 bytes in and 32 bytes
            // out.
            additionalData = concatAndSha256(random);
            type = AdditionalDataManager.AdditionalDataType.STORED;
        }
    }

    /**
     * Encrypts a zero block with a throwaway keystore key to obtain random bytes,
     * appends the given data and returns the SHA-256 of the result.
     */
    public final byte[] concatAndSha256(byte[] data) throws AscpException, IOException,
            InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            CertificateException {
        // 32 zero bytes form two 16-byte AES blocks, which NoPadding needs, and produce 32 bytes
        // of ciphertext.
        int size = RANDOM_SIZE;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Encrypt-only AES key under the alias key_for_random, restricted to CBC with no padding
        // so that it matches the cipher below.
        keyGenerator.init(new KeyGenParameterSpec.Builder("key_for_random", KeyProperties.PURPOSE_ENCRYPT)
                .setBlockModes("CBC").setEncryptionPaddings("NoPadding").build());
        SecretKey key = keyGenerator.generateKey();
        byte[] randomBytes;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            // No IV is passed, so the cipher chooses one itself; with a zero plaintext, the output
            // depends only on that IV and the fresh key.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            randomBytes = cipher.doFinal(new byte[size]);
        } catch (Exception e) {
            // Any cipher failure becomes CRYPTO_ERROR; the finally block still deletes the key.
            throw new AscpException(SdkErrorCode.CRYPTO_ERROR, "error when generating random");
        } finally {
            // The key is deleted whether or not encryption worked, so each call uses its own key
            // and leaves no entry behind. An exception thrown here replaces one raised above.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry("key_for_random");
        }
        // Cipher bytes come first and the caller's data second, so an empty data array hashes only
        // the cipher bytes.
        byte[] combined = ArraysKt.plus(randomBytes, data);
        // SHA256 from the configured provider gives a 32-byte digest for any input length.
        return MessageDigest.getInstance("SHA256", CryptoProviderManager.provider).digest(combined);
    }

    /**
     * Builds or loads the AES256-GCM master key under MASTERKEY_ALIAS and opens the file with it,
     * encrypting keys with AES256-SIV and values with AES256-GCM. sharedPref changes only if every
     * step succeeds.
     */
    public final void initializeEncryptedSharedPref() throws java.security.GeneralSecurityException, IOException {
        MasterKey.Builder builder = new MasterKey.Builder(context, MASTERKEY_ALIAS);
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        MasterKey masterKey = builder.build();
        sharedPref = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(context, SHARED_PREF_FILENAME, masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }


    /**
     * Serializable holder of a single string field named random; RandomSerializer encodes it as a
     * structure with one element.
     */
    @Serializable
    public static final class Random {
        public final String random;
        public static final AdditionalDataManager.Random.Companion Companion;


        public String toString() {
            return "Random(random=" + this.random + ")";
        }

        @Override
        public boolean equals(Object o) {
            // The same instance is equal to itself without comparing fields.
            if (this != o) {
                if (!(o instanceof AdditionalDataManager.Random)) {
                    return false;
                }

                AdditionalDataManager.Random other = (AdditionalDataManager.Random) o;
                // Null-safe string comparison, so two holders are equal exactly when their random
                // strings are.
                if (!Intrinsics.areEqual(this.random, other.random)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Uses only the random string, consistent with equals.
         */
        public int hashCode() {
            return this.random.hashCode();
        }

        /**
         * Deserialization constructor. Bit 0 of seenFields records that random was decoded; for
         * example, 1 keeps the value, while 0 raises the missing-field exception against the
         * descriptor.
         */
        public Random(int seenFields, String random) {
            if ((seenFields & 1) == 0) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1, RandomSerializer.descriptor);
                throw null;
            } else {
                this.random = random;
            }
        }

        static {
            AdditionalDataManager.Random.Companion companion = new AdditionalDataManager.Random.Companion();
            Companion = companion;
        }

        /**
         * Reads and writes Random as a structure whose only element, random, is a required string
         * at index 0.
         */
        public static final class RandomSerializer implements GeneratedSerializer {
            public static final AdditionalDataManager.Random.RandomSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            @Override
            public KSerializer[] childSerializers() {
                return (new KSerializer[]{StringSerializer.INSTANCE});
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return new KSerializer[0];
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                AdditionalDataManager.Random value = (AdditionalDataManager.Random) o;
                SerialDescriptor descriptor2 = descriptor;
                // The structure must be opened before element 0 is written and closed afterwards.
                CompositeEncoder output = encoder.beginStructure(descriptor);
                output.encodeStringElement(descriptor2, 0, value.random);
                output.endStructure(descriptor2);
            }

            @Override
            public AdditionalDataManager.Random deserialize(Decoder decoder) {
                SerialDescriptor descriptor2 = descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                int seenFields = 0;
                boolean decoding = true;
                String random = null;

                // Reads element indexes until -1, the end marker. Index 0 fills random and sets
                // bit 0, and any other index throws UnknownFieldException; a repeated index 0
                // keeps the last value.
                while(decoding) {
                    int index = input.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            random = input.decodeStringElement(descriptor2, 0);
                            seenFields |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // The structure is closed before the Random is built, and the constructor then
                // rejects input that had no random element.
                input.endStructure(descriptor2);
                return new AdditionalDataManager.Random(seenFields, random);
            }

            static {
                AdditionalDataManager.Random.RandomSerializer serializer = new AdditionalDataManager.Random.RandomSerializer();
                INSTANCE = serializer;
                // The descriptor is named after the class's full name and has one element, random,
                // marked not optional, which is why bit 0 is required.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.mivero.secu.mobile.crypto.AdditionalDataManager.Random", serializer, 1);
                serialDescriptor.addElement("random", false);
                descriptor = serialDescriptor;
            }
        }

        /**
         * kotlinx serialization calls serializer() here and receives the single RandomSerializer
         * instance.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return AdditionalDataManager.Random.RandomSerializer.INSTANCE;
            }
        }
    }


    /**
     * Source of additionalData; in this class only STORED is ever assigned, by the constructor.
     */
    public static enum AdditionalDataType {
        STORED,
        FRESH;

        private AdditionalDataType() {
        }
    }
}
