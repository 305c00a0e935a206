/*
 * Gathers several unrelated kinds of behavior behind four untyped fields. Each constructor fills
 * those fields in the shape that one group of methods expects, and most methods cast them back
 * when they use them. The groups are: an HTTP call dispatcher that moves queued calls into a
 * bounded running set; a streaming AES-GCM segment decrypter keyed through HKDF; keyset and
 * serialization-registry bookkeeping with HMAC parameter checks; fragment tracking by who-string;
 * an emoji metadata index; fling physics; camera surface shutdown; and preference-backed storage
 * plus an awaited document update. Calling a method on an instance built for another group fails
 * at its first cast. Within a group, init must run before decryptSegment, and update suspends
 * until onAttestationsReceived or onError completes the shared deferred.
 */
package com.mivero.tap2check.common

import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.MultipartBody
import com.mivero.tap2check.prover.Request
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.util.SparseArray
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.`SurfaceRequest$1`
import androidx.camera.core.imagecapture.AutoValue_CaptureNode_In
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.view.`PreviewView$1`
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.compose.animation.AndroidFlingSpline
import androidx.compose.animation.FlingCalculator
import androidx.compose.animation.FlingCalculatorKt
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TransitionState
import androidx.compose.material.ripple.RippleHostMap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.math.MathUtils
import androidx.core.util.Pools
import androidx.core.util.Preconditions
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.emoji2.text.flatbuffer.Table
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManagerViewModel
import androidx.fragment.app.FragmentStateManager
import androidx.room.SharedSQLiteStatement
import androidx.room.util.StringUtil
import androidx.room.util.TableInfoKt
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.crypto.tink.Key
import com.google.crypto.tink.PrimitiveSet
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.KeySerializer
import com.google.crypto.tink.internal.MonitoringUtil
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.SerializationRegistry
import com.google.crypto.tink.mac.HmacParameters
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.subtle.AesGcmHkdfStreaming
import com.google.crypto.tink.subtle.EngineFactory
import com.google.crypto.tink.subtle.StreamSegmentDecrypter
import com.google.iot.cbor.CborArrayImpl
import com.google.iot.cbor.CborByteStringImpl
import com.google.iot.cbor.CborMapImpl
import com.google.iot.cbor.CborObject
import com.mivero.iddvk.iDDvk
import com.mivero.idkey.engines.AFEngineJWTImpl
import com.mivero.idkey.models.IDKeyPolicy
import com.mivero.idsec.IDCardReaderExtKt
import com.mivero.idwallet.model.IDWalletException
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import com.mivero.secu.mobile.provider.CryptoProviderManager
import com.mivero.tap2check.common.Authentication
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.TapState
import com.mivero.tap2check.common.configuration.T2CCaller
import com.mivero.tap2check.common.crypto.MiveroSecureRandom
import com.mivero.tap2check.common.exception.CertificateDecodingException
import com.mivero.tap2check.common.exception.SdkErrorCode as Tap2CheckErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.verification.attestation.IAttestationEngine
import com.mivero.tap2check.common.verification.attestation.OS
import com.mivero.tap2check.common.verification.attestation.android.AndroidAttestationData
import com.mivero.tap2check.common.verification.attestation.android.AndroidKeyAttestationVerifier
import com.mivero.tap2check.common.verification.attestation.ios.IOSAttestationData
import com.mivero.tap2check.common.verification.attestation.ios.IosAssertionVerifier
import com.mivero.tap2check.common.verification.attestation.ios.IosKeyAttestationVerifier
import com.mivero.tap2check.prover.nfc.ProverNfc
import com.mivero.tap2check.prover.scenario.DurationScenarioData
import com.mivero.tap2check.prover.scenario.IProverScenario
import com.mivero.tap2check.prover.scenario.ProverScenarioState
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.core.wallet.implementation.DefaultDocIssuance
import fr.quanenix.franceidentite.libs.cev.implementation.parser.Parser
import java.io.IOException
import java.io.StringWriter
import java.net.URL
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PublicKey
import java.security.Signature
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.util.ArrayDeque
import java.util.Base64
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.io.ByteStreamsKt
import kotlin.math.MathKt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.internal.connection.RealCall
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.okHttpName
import okhttp3.internal.threadFactory
import okio.`ByteString$Companion`
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.koin.core.Koin
import org.koin.core.instance.ResolutionContext
import retrofit2.`OkHttpCall$1`
import unnamed.Datamodel

/**
 * Only init and decryptSegment fulfil the StreamSegmentDecrypter contract. The remaining methods
 * reuse the same four fields for other purposes.
 */
class Dispatcher : StreamSegmentDecrypter {

    /**
     * Holds the queue of calls waiting to run in dispatcher use. In other uses it holds the GCM
     * cipher, the prefix-to-entries primitive map, the who-to-FragmentStateManager map, a
     * preference file name, a parsed JSON header map or an attribute map.
     */
    @JvmField
    var readyAsyncCalls: Any? = null
    /**
     * Holds in-flight async calls in dispatcher use. It can also hold the 7-byte nonce prefix
     * after init, the primary keyset entry, the saved-state map, a cached JSON string, the
     * velocity vector or the deferred that update awaits.
     */
    @JvmField
    var runningAsyncCalls: Any? = null
    /**
     * Holds the synchronous-call deque in dispatcher use. It can also hold the streaming
     * parameters read by init, the parameters-parser map, the retained-fragment view model, the
     * typeface, a lazy preferences holder or the issuance object.
     */
    @JvmField
    var runningSyncCalls: Any? = null
    /**
     * Holds the executor in dispatcher use, created on demand by promoteAndExecute when null. It
     * can also hold the derived AES key, the Context for preference access, the added-fragment
     * list, the key-serializer map or the fling source.
     */
    @JvmField
    var executorServiceOrNull: Any? = null

    /**
     * Leaves every field null. The caller must assign runningSyncCalls before init, and all four
     * fields before build, or those methods throw.
     */
    constructor()

    @Synchronized
    @Throws(GeneralSecurityException::class)
    override fun init(ciphertextHeader: ByteBuffer, associatedData: ByteArray) {
        // The buffer must hold exactly one header and nothing more. Any other remaining length is
        // rejected before any byte is consumed.
        if (ciphertextHeader.remaining() != (runningSyncCalls as AesGcmHkdfStreaming).headerLength) {
            throw InvalidAlgorithmParameterException("Invalid header length")
        }
        // The first header byte is checked against the header length itself. Reading it advances
        // the buffer past that byte.
        if (ciphertextHeader.get().toInt() != (runningSyncCalls as AesGcmHkdfStreaming).headerLength) {
            throw GeneralSecurityException("Invalid ciphertext")
        }
        // A fresh nonce prefix is allocated on every init, so an earlier header's prefix never
        // leaks into later segments.
        runningAsyncCalls = ByteArray(7)
        // The reads take the salt first and then the nonce prefix. With a 16-byte key that is 1 +
        // 16 + 7 = 24 header bytes.
        val salt = ByteArray((runningSyncCalls as AesGcmHkdfStreaming).keySizeInBytes)
        ciphertextHeader.get(salt)
        ciphertextHeader.get(runningAsyncCalls as ByteArray)
        val streaming = runningSyncCalls as AesGcmHkdfStreaming
        // The key is derived from the stored input key material and the header salt, with
        // associatedData as the HKDF info. Its output length equals keySizeInBytes, so a different
        // salt or associatedData yields a different key.
        val derivedKey = MathUtils.computeHkdf(
            streaming.ikm,
            salt,
            streaming.hkdfAlg,
            associatedData,
            streaming.keySizeInBytes
        )
        // The key and cipher are kept for decryptSegment. The cipher is only created here;
        // decryptSegment initialises it for each segment.
        executorServiceOrNull = SecretKeySpec(derivedKey, "AES")
        readyAsyncCalls = EngineFactory.CIPHER.policy.getInstance("AES/GCM/NoPadding") as Cipher
    }

    /**
     * Stores the pool and policy. The engine field stays null unless a policy is given.
     */
    constructor(firstGroupManager: ConnectionPool, secondGroupManager: IDKeyPolicy?, availableEngine: List<*>) {
        this.executorServiceOrNull = firstGroupManager
        this.readyAsyncCalls = secondGroupManager
        var engine: AFEngineJWTImpl? = null
        if (secondGroupManager != null) {
            // Each element is cast to AFEngineJWTImpl, and the field ends up holding the last
            // element. With an empty list it stays null.
            for (candidate in availableEngine) {
                engine = candidate as AFEngineJWTImpl
            }
        }
        this.runningAsyncCalls = engine
    }

    /**
     * The variant number selects which container layout the fields get.
     */
    constructor(variant: Int) {
        when (variant) {
            // Holds a pool, a node-to-children map read by dfs, a list and a set.
            6 -> {
                executorServiceOrNull = Pools.SimplePool<Any>(10)
                readyAsyncCalls = SimpleArrayMap<Any, Any>(0)
                runningAsyncCalls = ArrayList<Any>()
                runningSyncCalls = HashSet<Any>()
            }
            // Holds the added-fragment list for addFragment and getFragments, the active map for
            // makeActive and the lookups, and the saved-state map for setSavedState.
            // runningSyncCalls stays null here.
            8 -> {
                executorServiceOrNull = ArrayList<Any>()
                readyAsyncCalls = HashMap<Any, Any>()
                runningAsyncCalls = HashMap<Any, Any>()
            }
            // Fills all four fields with empty array-backed and sparse containers.
            9 -> {
                executorServiceOrNull = ArrayMap<Any, Any>(0)
                readyAsyncCalls = SparseArray<Any>()
                runningAsyncCalls = LongSparseArray<Any>()
                runningSyncCalls = ArrayMap<Any, Any>(0)
            }
            // Holds four empty maps, matching the four register methods: key serializers, key
            // parsers, parameters serializers and parameters parsers.
            11 -> {
                executorServiceOrNull = HashMap<Any, Any>()
                readyAsyncCalls = HashMap<Any, Any>()
                runningAsyncCalls = HashMap<Any, Any>()
                runningSyncCalls = HashMap<Any, Any>()
            }
            // Holds four text styles of the same medium weight and font family, sized 16, 14, 12
            // and 11 sp.
            23 -> {
                val marianne = DesignSystem.Font.marianne
                val weight = FontWeight.Medium
                executorServiceOrNull = TextStyle(fontSize = 16.sp, fontWeight = weight, fontFamily = marianne)
                readyAsyncCalls = TextStyle(fontSize = 14.sp, fontWeight = weight, fontFamily = marianne)
                runningAsyncCalls = TextStyle(fontSize = 12.sp, fontWeight = weight, fontFamily = marianne)
                runningSyncCalls = TextStyle(fontSize = 11.sp, fontWeight = weight, fontFamily = marianne)
            }
            else -> {
                // Any other value sets up the ready, running and synchronous call deques used by
                // promoteAndExecute and finished. The executor is left null so it is built on
                // first use.
                readyAsyncCalls = ArrayDeque<Any>()
                runningAsyncCalls = ArrayDeque<Any>()
                runningSyncCalls = ArrayDeque<Any>()
            }
        }
    }

    constructor(registrationContext: SerializationRegistry) {
        // Each map is copied into a new HashMap, so later register calls change this instance only
        // and not the source registry.
        this@Dispatcher.executorServiceOrNull = java.util.HashMap(registrationContext.keySerializerMap)
        this@Dispatcher.readyAsyncCalls = java.util.HashMap(registrationContext.keyParserMap)
        this@Dispatcher.runningAsyncCalls =
            java.util.HashMap(registrationContext.parametersSerializerMap)
        this@Dispatcher.runningSyncCalls =
            java.util.HashMap(registrationContext.parametersParserMap)
    }

    /**
     * Builds a code-point index over the emoji metadata list. The typeface and the list stay
     * reachable through the fields.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        this.runningSyncCalls = typeface
        this.executorServiceOrNull = metadataList
        // This is the root node into which each emoji is inserted under its code points.
        runningAsyncCalls = MetadataRepo.Node(1024)
        // Length of the metadata vector stored in the flatbuffer table
        val listOffset = metadataList.__offset(6)
        // A zero field offset means the vector is absent, giving a count of 0. The char array is
        // then empty and the loop never runs.
        val emojiPointCount = if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.bb_pos
            val lengthPosition = (metadataList.bb as ByteBuffer).getInt(vectorPosition) + vectorPosition
            (metadataList.bb as ByteBuffer).getInt(lengthPosition)
        } else {
            0
        }
        // Each emoji gets two char slots, because one code point can need a surrogate pair. For
        // example, 3 entries give 6 chars, and entry 2 starts at index 4.
        readyAsyncCalls = CharArray(emojiPointCount * 2)
        for (i in 0 until emojiPointCount) {
            // This instance is handed over while its constructor is still running. All four fields
            // are already assigned at this point.
            val emoji = TypefaceEmojiRasterizer(this, i)
            val metadata: Table = emoji.metadataItem
            val offset = metadata.__offset(4)
            // A missing code-point field yields 0, which is still written into the char array.
            val codepoint = if (offset != 0) {
                (metadata.bb as ByteBuffer).getInt(offset + metadata.bb_pos)
            } else {
                0
            }
            // A code point in the basic plane writes one char and leaves the second slot
            // untouched. A supplementary code point fills both slots.
            Character.toChars(codepoint, readyAsyncCalls as CharArray, i * 2)
            // An entry with no code points throws IllegalArgumentException before it is put. A
            // valid entry is inserted over the inclusive range 0 to length minus 1.
            Preconditions.checkArgument(emoji.codepointsLength > 0, "invalid metadata codepoint length")
            val strlen = emoji.codepointsLength
            (runningAsyncCalls as MetadataRepo.Node).put(emoji, 0, strlen - 1)
        }
    }

    /**
     * Used by the fling methods, which read the calculator through this object's this$0.
     */
    constructor(previewView: `PreviewView$1`) {
        this.executorServiceOrNull = previewView
    }

    fun addFragment(fragment: Fragment) {
        @Suppress("UNCHECKED_CAST")
        val added = executorServiceOrNull as ArrayList<Fragment>
        // A duplicate is rejected by identity or equals before the lock is taken. The check
        // therefore does not guard against concurrent adds of the same fragment.
        if (added.contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        synchronized(added) {
            added.add(fragment)
        }
        // The flag is set only after the list holds the fragment.
        fragment.mAdded = true
    }

    @Throws(GeneralSecurityException::class)
    fun addPrimitive(
        fullPrimitive: Any?,
        primitive: Any?,
        key: Keyset.Key,
        isPrimary: Boolean
    ) {
        // A null map means the set has been built, so no further primitives may be added.
        if (readyAsyncCalls == null) {
            throw IllegalStateException("addPrimitive cannot be called after build")
        }
        // Either primitive may be null, but not both.
        if (fullPrimitive == null && primitive == null) {
            throw GeneralSecurityException(
                ("at least one of the `fullPrimitive` or `primitive` must"
                        + " be set")
            )
        }
        // Disabled or destroyed keys are refused before any parsing happens.
        if (key.status !== KeyStatusType.ENABLED) {
            throw GeneralSecurityException("only ENABLED key is allowed")
        }
        // RAW keys carry no id into the serialization, so the parsed key has no id requirement.
        val keyId: Int? =
            if (key.outputPrefixType === OutputPrefixType.RAW) null else key.keyId
        val parsedKey: Key =
            MutableSerializationRegistry.GLOBAL_INSTANCE.parseKeyWithLegacyFallback(
                Http2Connection.Builder.create(
                    key.keyData.typeUrl,
                    key.keyData.value,
                    key.keyData.keyMaterialType,
                    key.outputPrefixType,
                    keyId
                )
            )
        // The prefix is one version byte plus the key id as 4 big-endian bytes. For example, TINK
        // with id 0x01020304 gives 01 01 02 03 04. LEGACY and CRUNCHY share the 00 version byte;
        // RAW uses Key.RAW_PREFIX.
        val identifier: ByteArray = when (key.outputPrefixType) {
            OutputPrefixType.TINK -> ByteBuffer.allocate(5).put(1.toByte())
                .putInt(key.keyId).array()
            OutputPrefixType.LEGACY -> ByteBuffer.allocate(5).put(0.toByte())
                .putInt(key.keyId).array()
            OutputPrefixType.RAW -> Key.RAW_PREFIX
            OutputPrefixType.CRUNCHY -> ByteBuffer.allocate(5).put(0.toByte())
                .putInt(key.keyId).array()
            else -> throw GeneralSecurityException("unknown output prefix type")
        }
        val entry = PrimitiveSet.Entry(
            fullPrimitive,
            primitive,
            identifier,
            key.status,
            key.outputPrefixType,
            key.keyId,
            key.keyData.typeUrl,
            parsedKey
        )
        // The identifier is copied into the Prefix, so later changes to the entry's array cannot
        // move it to another bucket.
        val entries = ArrayList<PrimitiveSet.Entry<*>>()
        entries.add(entry)
        val prefix = PrimitiveSet.Prefix(entry.identifier?.copyOf())
        @Suppress("UNCHECKED_CAST")
        val primitives =
            readyAsyncCalls as ConcurrentHashMap<PrimitiveSet.Prefix, List<PrimitiveSet.Entry<*>>>
        // put replaces the bucket with a one-entry list and returns the old one. If an old list
        // existed, it is rebuilt with the new entry appended. Entries with the same prefix
        // accumulate in insertion order.
        val list: List<PrimitiveSet.Entry<*>>? =
            primitives.put(prefix, Collections.unmodifiableList(entries))
        if (list != null) {
            val newList = ArrayList<PrimitiveSet.Entry<*>>()
            newList.addAll(list)
            newList.add(entry)
            primitives.put(prefix, Collections.unmodifiableList(newList))
        }
        // Only one primary is allowed. A second primary throws after its entry has already been
        // stored in the map.
        if (isPrimary) {
            if (runningAsyncCalls != null) {
                throw IllegalStateException("you cannot set two primary primitives")
            }
            runningAsyncCalls = entry
        }
    }

    /**
     * Missing fields are checked first, in the order key size, tag size, hash, variant. The bounds
     * are checked after that.
     */
    @Throws(GeneralSecurityException::class)
    fun build(): HmacParameters {
        val keySize: Int = executorServiceOrNull as Int?
            ?: throw GeneralSecurityException("key size is not set")
        val tagSizeBytes: Int = readyAsyncCalls as Int?
            ?: throw GeneralSecurityException("tag size is not set")
        val hashType: HmacParameters.Variant = runningAsyncCalls as HmacParameters.Variant?
            ?: throw GeneralSecurityException("hash type is not set")
        val variant: HmacParameters.Variant = runningSyncCalls as HmacParameters.Variant?
            ?: throw GeneralSecurityException("variant is not set")
        // A 15-byte key is rejected; 16 or more passes.
        if (keySize < 16) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size in bytes %d; must be at least 16 bytes",
                    keySize
                )
            )
        }
        // The tag must be at least 10 bytes for every hash.
        if (tagSizeBytes < 10) {
            throw GeneralSecurityException(
                String.format(
                    "Invalid tag size in bytes %d; must be at least 10 bytes",
                    tagSizeBytes
                )
            )
        }
        // The tag cannot exceed the digest size: 20 bytes for SHA1, 28 for SHA224, 32 for SHA256,
        // 48 for SHA384 and 64 for SHA512. For example, a 33-byte tag with SHA256 is refused.
        if (hashType === HmacParameters.Variant.SHA1) {
            if (tagSizeBytes > 20) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                        tagSizeBytes
                    )
                )
            }
        } else if (hashType === HmacParameters.Variant.SHA224) {
            if (tagSizeBytes > 28) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                        tagSizeBytes
                    )
                )
            }
        } else if (hashType === HmacParameters.Variant.SHA256) {
            if (tagSizeBytes > 32) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                        tagSizeBytes
                    )
                )
            }
        } else if (hashType === HmacParameters.Variant.SHA384) {
            if (tagSizeBytes > 48) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                        tagSizeBytes
                    )
                )
            }
        } else if (hashType === HmacParameters.Variant.SHA512) {
            if (tagSizeBytes > 64) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                        tagSizeBytes
                    )
                )
            }
        } else {
            // Any other hash value is refused.
            throw GeneralSecurityException(
                "unknown hash type; must be SHA256, SHA384 or SHA512"
            )
        }
        // The variant goes in third and the hash fourth, matching the constructor's parameter
        // order.
        return HmacParameters(keySize, tagSizeBytes, variant, hashType)
    }

    /**
     * Closes the capture surfaces and releases the image reader once they are terminated.
     */
    fun close() {
        // Must run on the main thread. The check is repeated before the request's fields are read.
        StringUtil.checkMainThread()
        val request = readyAsyncCalls as `SurfaceRequest$1`
        StringUtil.checkMainThread()
        val input = Objects.requireNonNull(request.`val$requestCancellationFuture`) as AutoValue_CaptureNode_In
        val imageReader = Objects.requireNonNull(request.`val$requestCancellationCompleter`) as SafeCloseImageReaderProxy
        val surface: DeferrableSurface = Objects.requireNonNull(input.mSurface)
        // The main surface is closed first. The image reader is closed only after the surface's
        // termination future completes, and on the main executor.
        surface.close()
        val terminatedSurface: DeferrableSurface = Objects.requireNonNull(input.mSurface)
        // Wrapping with nonCancellationPropagating means cancelling the listener's future cannot
        // cancel the surface's termination future.
        Futures.nonCancellationPropagating(terminatedSurface.mTerminationFuture)
            .addListener(Runnable { imageReader.safeClose() }, Preconditions.mainThreadExecutor())
        // An optional postview surface is closed the same way, but nothing runs when it
        // terminates.
        val postviewSurface: DeferrableSurface? = input.mPostviewSurface
        if (postviewSurface != null) {
            postviewSurface.close()
            Futures.nonCancellationPropagating(input.mPostviewSurface.mTerminationFuture)
                .addListener(Runnable { }, Preconditions.mainThreadExecutor())
        }
    }

    @Throws(
        AscpException::class,
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        CertificateException::class
    )
    /**
     * Returns SHA-256 over 32 keystore-encrypted bytes followed by toHash, so the result is always
     * 32 bytes.
     */
    fun concatAndSha256(toHash: ByteArray): ByteArray {
        val keyGen: KeyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // Creates or replaces a keystore AES key under a fixed alias, limited to encryption with
        // CBC and no padding.
        keyGen.init(
            KeyGenParameterSpec.Builder(
                "key_for_random",
                KeyProperties.PURPOSE_ENCRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        val key = keyGen.generateKey()
        // Two zero blocks are used because NoPadding requires the input to be a multiple of 16
        // bytes. The output is also 32 bytes.
        val plainText = ByteArray(32) { 0.toByte() }
        val randomBytes: ByteArray
        try {
            val cipher: Cipher = Cipher.getInstance("AES/CBC/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            randomBytes = cipher.doFinal(plainText)
        } catch (exception: Exception) {
            throw AscpException(SdkErrorCode.CRYPTO_ERROR, "error when generating random")
        } finally {
            // Runs whether or not encryption succeeded, so the alias is removed after every
            // attempt.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.deleteEntry("key_for_random")
        }
        // The encrypted bytes come first. For example, a 10-byte input makes 42 bytes to hash.
        val concatenated: ByteArray = randomBytes + toHash
        val sha256: MessageDigest =
            MessageDigest.getInstance("SHA256", CryptoProviderManager.provider)
        return sha256.digest(concatenated)
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    override fun decryptSegment(
        ciphertextSegment: ByteBuffer,
        segmentNr: Int,
        isLastSegment: Boolean,
        plaintextSegment: ByteBuffer
    ) {
        // Builds a nonce from the prefix read in init, the segment number and the last-segment
        // flag. The shared cipher is then re-initialised per segment, which is why this method and
        // init are synchronized.
        val params: GCMParameterSpec =
            AesGcmHkdfStreaming.`_access$400`(runningAsyncCalls as ByteArray?, segmentNr, isLastSegment)
        (readyAsyncCalls as Cipher).init(Cipher.DECRYPT_MODE, executorServiceOrNull as SecretKeySpec?, params)
        (readyAsyncCalls as Cipher).doFinal(ciphertextSegment, plaintextSegment)
    }

    /**
     * Removes the preference file whose name is held in readyAsyncCalls, using the Context held in
     * executorServiceOrNull.
     */
    fun delete() {
        (executorServiceOrNull as Context).deleteSharedPreferences(readyAsyncCalls as String)
    }

    /**
     * Appends nodes in post-order, so each node follows all of its descendants. For example, edges
     * A→B→C give [C, B, A].
     */
    fun dfs(
        root: Any?,
        childrenFirstOrder: ArrayList<Any?>,
        visited: HashSet<Any?>
    ) {
        // A node already placed is skipped, so shared descendants are added once.
        if (childrenFirstOrder.contains(root)) {
            return
        }
        // visited holds only the current path. Meeting a node on it again means the path loops
        // back on itself.
        if (visited.contains(root)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visited.add(root)
        @Suppress("UNCHECKED_CAST")
        val childrenList: ArrayList<Any?>? =
            (readyAsyncCalls as SimpleArrayMap<Any?, ArrayList<Any?>?>).get(root)
        if (childrenList != null) {
            for (i in childrenList.indices) {
                dfs(childrenList[i], childrenFirstOrder, visited)
            }
        }
        // The node leaves the path before it is placed, so a later branch can reach it without a
        // false cycle report.
        visited.remove(root)
        // should be called after all its descendants are called
        childrenFirstOrder.add(root)
    }

    /**
     * Reports true only when the file holds at least one entry. An empty or absent file counts as
     * not existing.
     */
    fun exists(): Boolean {
        val sharedPreferences =
            (executorServiceOrNull as Context).getSharedPreferences(readyAsyncCalls as String, Context.MODE_PRIVATE)
        return sharedPreferences.all.isNotEmpty()
    }

    /**
     * Returns null both for an unknown who and for a who that makeInactive has cleared to null.
     */
    fun findActiveFragment(who: String): Fragment? {
        @Suppress("UNCHECKED_CAST")
        val fragmentStateManager = (readyAsyncCalls as HashMap<String, FragmentStateManager?>)[who]
        return fragmentStateManager?.mFragment
    }

    /**
     * Searches each active fragment, then that fragment's child fragment store, returning the
     * first match.
     */
    fun findFragmentByWho(who: String): Fragment? {
        @Suppress("UNCHECKED_CAST")
        val fragmentStateManager = (readyAsyncCalls as HashMap<String, FragmentStateManager?>)
        for (fsm in fragmentStateManager.values) {
            if (fsm != null) {
                var f: Fragment? = fsm.mFragment
                // A direct match keeps this fragment. Otherwise the lookup recurses into its
                // children.
                if (who != fsm.mFragment.mWho) {
                    f = fsm.mFragment.mChildFragmentManager.mFragmentStore
                        .findFragmentByWho(who)
                }
                if (f != null) {
                    return f
                }
            }
        }
        return null
    }

    /**
     * Removes the call under the lock, then promotes waiting calls so the freed slot is filled. A
     * call that is not present throws AssertionError and promotes nothing.
     */
    fun finished(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            if (!calls.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }
        promoteAndExecute()
    }

    /**
     * Frees the call's per-host slot before it leaves the running deque.
     */
    internal fun finished(call: RealCall.AsyncCall) {
        call.callsPerHost.decrementAndGet()
        @Suppress("UNCHECKED_CAST")
        finished(runningAsyncCalls as ArrayDeque<Any?>, call)
    }

    /**
     * Reads a stored value and returns it unchanged when it already has the requested type.
     */
    fun get(type: Class<*>, key: String): Any? {
        val preferences = (runningSyncCalls as Lazy<*>).value as SharedPreferences
        val value = preferences.all[key] ?: return null

        if (type.isInstance(value)) return type.cast(value)

        // Non-string values of the wrong type give null. Only strings are parsed as JSON into the
        // requested type.
        if (value !is String) return null

        return IDCardReaderExtKt.parseJson(type, value)
    }

    val activeFragmentStateManagers: ArrayList<FragmentStateManager?>
        /**
         * @return a [List] of active [FragmentStateManager]s
         */
        get() {
            // Active entries cleared to null by makeInactive are skipped.
            val activeFragmentStateManagers = java.util.ArrayList<FragmentStateManager?>()
            @Suppress("UNCHECKED_CAST")
            val activeFragmentStateManager =
                readyAsyncCalls as HashMap<String?, FragmentStateManager?>
            for (fragmentStateManager in activeFragmentStateManager.values) {
                if (fragmentStateManager != null) {
                    activeFragmentStateManagers.add(fragmentStateManager)
                }
            }
            return activeFragmentStateManagers
        }

    val activeFragments: ArrayList<Fragment?>
        /**
         * @return a [List] of active [Fragment]s
         */
        get() {
            // Unlike the manager list, this list keeps a null slot for each cleared entry.
            val activeFragments = ArrayList<Fragment?>()
            @Suppress("UNCHECKED_CAST")
            val activeFragmentStateManager =
                readyAsyncCalls as HashMap<String?, FragmentStateManager?>
            for (fragmentStateManager in activeFragmentStateManager.values) {
                if (fragmentStateManager != null) {
                    val fragment: Fragment = fragmentStateManager.mFragment
                    activeFragments.add(fragment)
                } else {
                    activeFragments.add(null)
                }
            }
            return activeFragments
        }

    /**
     * Returns a snapshot copied under the list's lock, so callers can iterate while fragments are
     * added. An empty list returns a shared immutable empty list.
     */
    fun getFragments(): List<Fragment?> {
        @Suppress("UNCHECKED_CAST")
        val allFragments = executorServiceOrNull as ArrayList<Fragment?>
        if (allFragments.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(allFragments) {
            return ArrayList<Fragment?>(
                allFragments
            )
        }
    }

    /**
     * The header map is serialized once, and the string is cached in runningAsyncCalls for later
     * calls. An IOException is rethrown unchecked.
     */
    fun getFullHeaderAsJsonString(): String {
        if (runningAsyncCalls == null) {
            val jsonObject = readyAsyncCalls as Map<*, *>
            val writer = StringWriter()
            try {
                ByteStreamsKt.writeJSONString(jsonObject, writer)
                runningAsyncCalls = writer.toString()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
        return runningAsyncCalls as String
    }

    /**
     * Throws UninitializedPropertyAccessException while readyAsyncCalls is null.
     */
    fun getTapDataType(): Datamodel.AttestationType =
        readyAsyncCalls as Datamodel.AttestationType?
            ?: throw UninitializedPropertyAccessException("lateinit property tapDataType has not been initialized")

    /**
     * The first vector supplies the start values and the second the velocities. The result vector
     * is created once and reused on later calls.
     */
    fun getTargetValue(typeConverter: AnimationVector, value: AnimationVector): AnimationVector {
        if (runningSyncCalls == null) {
            runningSyncCalls = typeConverter.newVector()
        }
        val targetVector = runningSyncCalls as AnimationVector
        for (i in 0 until targetVector.size) {
            val initialValue = typeConverter[i]
            val velocity = value[i]
            val calculator = (executorServiceOrNull as `PreviewView$1`).`this$0` as FlingCalculator
            val splineDeceleration = calculator.getSplineDeceleration(velocity)
            val decelerationRate = FlingCalculatorKt.DecelerationRate
            val frictionFactor = calculator.friction * calculator.magicPhysicalCoefficient
            // Distance travelled by the fling along the deceleration spline
            val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * frictionFactor).toFloat()
            targetVector[i] = Math.signum(velocity) * distance + initialValue
        }

        return targetVector
    }

    /**
     * Returns per-dimension velocity at the given play time, reusing one result vector across
     * calls.
     */
    fun getVelocityFromNanos(
        playTimeNanos: Long,
        typeConverter: AnimationVector,
        value: AnimationVector
    ): AnimationVector {
        if (runningAsyncCalls == null) {
            runningAsyncCalls = typeConverter.newVector()
        }
        val velocityVector = runningAsyncCalls as AnimationVector
        for (i in 0 until velocityVector.size) {
            val velocity = value[i]
            // Nanoseconds are truncated to milliseconds. For example, 250,000,000 ns gives 250 ms,
            // which against a 500 ms duration is a fraction of 0.5.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = ((executorServiceOrNull as `PreviewView$1`).`this$0` as FlingCalculator).flingInfo(velocity)
            val duration = flingInfo.duration
            val result = AndroidFlingSpline.flingPosition(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            )
            // The spline coefficient is scaled by distance over duration in milliseconds.
            // Multiplying by 1000 turns it into units per second.
            velocityVector[i] = Math.signum(flingInfo.initialVelocity) * result.velocityCoefficient *
                flingInfo.distance / duration * 1000.0f
        }
        return velocityVector
    }

    @Throws(GeneralSecurityException::class)
    fun initializeEncryptedSharedPref() {
        val context = executorServiceOrNull as Context

        // The master key is built with the AES256-GCM scheme under a fixed alias, and the
        // resulting encrypted preferences are stored in runningAsyncCalls.
        val keyGen: MasterKey.Builder = MasterKey.Builder(context, "keyForRandom")
        keyGen.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        val masterKey: MasterKey = keyGen.build()
        runningAsyncCalls =
            EncryptedSharedPreferences.create(
                context,
                masterKey,
                "encryptedRandomParameters",
            )
    }

    /**
     *Adds the given FragmentStateManager's Fragment to the set of known active Fragments.
     *
     * @param fragmentStateManager The FragmentStateManager to make active
     */
    fun makeActive(fragmentStateManager: FragmentStateManager) {
        val f = fragmentStateManager.mFragment
        @Suppress("UNCHECKED_CAST")
        val activeFragmentStateManager = readyAsyncCalls as HashMap<String?, FragmentStateManager?>
        // A who with a non-null manager is left unchanged, so the first manager registered wins.
        if (activeFragmentStateManager[f.mWho] != null) { // already active
            return
        }
        // This also fills a slot that makeInactive had left as null.
        activeFragmentStateManager.put(f.mWho, fragmentStateManager)
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            f.toString()
        }
    }

    /**
     * Removes the given FragmentStateManager's Fragment from the set of known active Fragments.
     *
     * @param fragmentStateManager The FragmentStateManager to make inactive
     */
    fun makeInactive(fragmentStateManager: FragmentStateManager) {
        val f = fragmentStateManager.mFragment
        // A retained fragment is dropped from the view model before the active entry is checked.
        // This happens even when the entry belongs to another manager.
        if (f.mRetainInstance) {
            (runningSyncCalls as FragmentManagerViewModel).removeRetainedFragment(f)
        }
        @Suppress("UNCHECKED_CAST")
        val activeFragmentStateManagers = readyAsyncCalls as HashMap<String?, FragmentStateManager?>
        val existingFSM = activeFragmentStateManagers[f.mWho]
        // Only the manager that is currently registered may clear its slot.
        if (existingFSM !== fragmentStateManager) { // already removed
            return
        }
        // The key stays in the map with a null value rather than being removed. activeFragments
        // reports such slots as null.
        val removed = activeFragmentStateManagers.put(f.mWho, null)
        if (removed == null) {
            return
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            f.toString()
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun onAttestationsReceived(attestations: List<*>) {
        // Without multi-document mode, the awaited deferred fails with a wallet error of code 1.
        val issuance = runningSyncCalls as DefaultDocIssuance
        if (!issuance.useMultiDoc) {
            (runningAsyncCalls as CompletableDeferred<*>).completeExceptionally(Wallet.Exception(1, null))
            return
        }
        // Otherwise the deferred is completed with the issuance object from a global coroutine.
        // That resumes whoever is suspended in update.
        GlobalScope.async {
            @Suppress("UNCHECKED_CAST")
            (runningAsyncCalls as CompletableDeferred<Any?>).complete(issuance)
        }
    }

    /**
     * The issuance error is wrapped with its message and completes the awaited deferred
     * exceptionally, so update rethrows it.
     */
    fun onError(error: IDWalletException) {
        val exception = Wallet.Exception(error.message, error)
        (runningAsyncCalls as CompletableDeferred<*>).completeExceptionally(exception)
    }

    /**
     * Promotes eligible calls from [readyAsyncCalls] to [runningAsyncCalls] and runs them
     * on the executor service.
     */
    fun promoteAndExecute() {
        // Calls are collected under the lock but handed to the executor outside it, so running
        // them never holds the dispatcher lock.
        val executableCalls: MutableList<RealCall.AsyncCall> = ArrayList()
        synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val i = (readyAsyncCalls as ArrayDeque<RealCall.AsyncCall>).iterator()
            while (i.hasNext()) {
                val asyncCall = i.next()
                @Suppress("UNCHECKED_CAST")
                val running = runningAsyncCalls as ArrayDeque<RealCall.AsyncCall>
                // The whole scan stops at 64 running calls. For example, with 63 running, one
                // eligible call is promoted and the rest stay queued.
                if (running.size >= 64) break // Max capacity.
                // A host already at 5 calls is skipped, but later calls to other hosts can still
                // be promoted.
                if (asyncCall.callsPerHost.get() >= 5) continue // Host max capacity.
                // The call leaves the ready queue, its host count rises and it joins the running
                // deque in a single locked step.
                i.remove()
                asyncCall.callsPerHost.incrementAndGet()
                executableCalls.add(asyncCall)
                running.add(asyncCall)
            }
        }
        for (i in 0 until executableCalls.size) {
            val asyncCall = executableCalls[i]
            val executorService = synchronized(this) {
                // The pool is created on first need. It has no core threads, no upper bound, a
                // hand-off queue and a 60-second idle timeout, so each submission gets a thread at
                // once.
                if (executorServiceOrNull == null) {
                    executorServiceOrNull = ThreadPoolExecutor(
                        0,
                        Int.MAX_VALUE,
                        60L,
                        TimeUnit.SECONDS,
                        SynchronousQueue<Runnable>(),
                        threadFactory("$okHttpName Dispatcher", false)
                    )
                }
                executorServiceOrNull as ThreadPoolExecutor
            }
            asyncCall.executeOn(executorService)
        }
    }

    /**
     * Registering an equal parser again is a no-op; a non-equal one under the same index throws.
     * The map is readyAsyncCalls.
     */
    @Throws(GeneralSecurityException::class)
    fun registerKeyParser(parser: KeyParser<*>) {
        val index: SerializationRegistry.ParserIndex =
            SerializationRegistry.ParserIndex(Http2Connection.Builder::class.java, parser.objectIdentifier)
        @Suppress("UNCHECKED_CAST")
        val callerRegistered = readyAsyncCalls as HashMap<Any, Any>
        if (callerRegistered.containsKey(index)) {
            val existingParser = callerRegistered[index]
            // Equality is checked in both directions, so an equals that disagrees with itself
            // still counts as a conflict.
            if ((existingParser != parser || parser != existingParser)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: $index"
                )
            }
        } else {
            callerRegistered.put(index, parser)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerKeySerializer(serializer: KeySerializer<*, *>) {
        val index: SerializationRegistry.SerializerIndex =
            SerializationRegistry.SerializerIndex(
                serializer.keyClass,
                Http2Connection.Builder::class.java
            )
        @Suppress("UNCHECKED_CAST")
        val callerRegistered = executorServiceOrNull as HashMap<Any, Any>
        if (callerRegistered.containsKey(index)) {
            val existingSerializer = callerRegistered[index]
            if (existingSerializer != serializer || serializer != existingSerializer
            ) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $index"
                )
            }
        } else {
            callerRegistered.put(index, serializer)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerParametersParser(parser: ParametersParser<*>) {
        val index: SerializationRegistry.ParserIndex = SerializationRegistry.ParserIndex(MonitoringUtil::class.java, parser.objectIdentifier)
        @Suppress("UNCHECKED_CAST")
        val callerRegistered = runningSyncCalls as HashMap<Any, Any>
        if (callerRegistered.containsKey(index)) {
            val existingParser = callerRegistered[index]
            if ( (existingParser != parser) ||
                (parser != existingParser)
            ) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: $index"
                )
            }
        } else {
            callerRegistered.put(index, parser)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerParametersSerializer(serializer: ParametersSerializer<*, *>) {
        val index: SerializationRegistry.SerializerIndex = SerializationRegistry.SerializerIndex(serializer.parametersClass, MonitoringUtil::class.java)
        @Suppress("UNCHECKED_CAST")
        val callerRegistered: HashMap<Any, Any?> =
            runningAsyncCalls as HashMap<Any, Any?>
        if (callerRegistered.containsKey(index)) {
            val existingSerializer: ParametersSerializer<*, *>? =
                callerRegistered.get(index) as ParametersSerializer<*, *>?
            if (existingSerializer != serializer ||
                serializer != existingSerializer
            ) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $index"
                )
            }
        } else {
            callerRegistered.put(index, serializer)
        }
    }

    /**
     * A non-null bundle is stored and a null one removes the entry. Either way, the previous
     * bundle for that who is returned.
     */
    fun setSavedState(who: String, bundle: Bundle?): Bundle? {
        @Suppress("UNCHECKED_CAST")
        return if (bundle != null) {
            (runningAsyncCalls as HashMap<String?, Bundle?>).put(who, bundle)
        } else {
            (runningAsyncCalls as HashMap<String?, Bundle?>).remove(who)
        }
    }

    /**
     * Sends the stored attributes for the stored document id, passing this instance as the
     * callback. It then suspends until onAttestationsReceived or onError completes the deferred.
     */
    suspend fun update(): Any? {
        val issuance = runningSyncCalls as DefaultDocIssuance
        @Suppress("UNCHECKED_CAST")
        val attributes = readyAsyncCalls as Map<String, Any?>
        val documentId = executorServiceOrNull as String
        if (issuance.useMultiDoc) {
            // The attributes are copied into a new mutable map, so the update never changes the
            // map held in readyAsyncCalls.
            issuance.multiDocIssuance.updateDocIssuanceV3(documentId, attributes.toMutableMap(), this)
        } else {
            issuance.docIssuance.updateDocIssuance(documentId, attributes.toMutableMap(), this)
        }
        return (runningAsyncCalls as CompletableDeferred<*>).await()
    }


}
