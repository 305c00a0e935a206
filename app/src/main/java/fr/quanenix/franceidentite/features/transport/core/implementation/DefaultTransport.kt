/*
 * Issues, stores and renders a transport identity document. downloadDocument turns an
 * authentication code into an issued CEV block through the wallet's issuance, decodes its
 * information into staticData and persists the Base64 block in the "transport" preferences.
 * isCreated tells observers whether a block is held. generateQrCode reads that block, encrypts it
 * under a fresh AES key, wraps that key for two recipients through ECDH with their bundled public
 * keys, and encodes everything as a new CEV drawn as a QR bitmap. clean wipes the block, the data
 * and the flag together.
 */
package fr.quanenix.franceidentite.features.transport.core.implementation

import android.graphics.Bitmap
import android.graphics.Color
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.mivero.idsec.parseJson
import com.mivero.idutils.toJsonObject
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.utils.property.ProxyProperty
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.core.wallet.implementation.DefaultDocIssuance
import fr.quanenix.franceidentite.core.wallet.implementation.DefaultWallet
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.transport.core.Transport
import java.io.StringReader
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Hashtable
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.agreement.kdf.ConcatenationKDFGenerator
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.params.KDFParameters
import org.bouncycastle.util.io.pem.PemReader

/**
 * Every collaborator is Lazy, so nothing is resolved until a method first uses it; storage and
 * wallet are cast to their default implementations, and any other implementation makes those casts
 * throw.
 */
internal class DefaultTransport(
    private val cev: Lazy<Cev>,
    private val environment: Lazy<Environment>,
    private val storage: Lazy<Storage>,
    private val security: Lazy<Security>,
    private val wallet: Lazy<Wallet>,
    private val openId: Lazy<Authentication.OpenId>,
    private val history: Lazy<History>,
) : Transport, Cleaner {

    /**
     * All persisted state lives under the "transport" namespace, which is what clean clears in one
     * call.
     */
    private val preferences: Lazy<DefaultProperties> = lazy { (storage.value as DefaultStorage).properties("transport") }
    /**
     * Base64 (no wrap) of the issued CEV block; null means no document has been downloaded, and
     * generateQrCode then returns null.
     */
    private var staticBlock: String? by ProxyProperty {
        DefaultProperties.NullableProperty(
            String::class.java,
            preferences.value,
            "staticBlock",
        )
    }
    var staticData: Transport.Data? by ProxyProperty {
        DefaultProperties.NullableProperty(
            Transport.Data::class.java,
            preferences.value,
            "staticData",
        )
    }
    /**
     * The initial value is read once, on first access; afterwards downloadDocument and clean keep
     * it in step with staticBlock.
     */
    val isCreated: Lazy<Live<Boolean>> = lazy { DefaultLive(staticBlock != null) }

    // The wallet's issuance on the environment's API, under the wallet client's path (as the driving documents').
    private val docIssuance: Lazy<DefaultDocIssuance> = lazy {
        (wallet.value as DefaultWallet).getDocIssuance(environment.value.urls.api, false, "/ascpv2/auth")
    }

    override fun clean() {
        staticBlock = null
        staticData = null
        isCreated.value.value = false
        // Runs after the fields are nulled, so the namespace is emptied even of keys not handled
        // above.
        preferences.value.clear()
    }

    suspend fun downloadDocument(code: String) {
        try {
            // The code is exchanged first, and cookies are cleared right after, before any
            // issuance call runs.
            val experience = openId.value.getCodeStatus(code).code
            openId.value.clearCookies()
            val secureRandom = security.value.getSecureRandom()
            // Reuses the Keystore device key if present, so repeated downloads bind to the same
            // public key.
            val deviceKeyPair = getDeviceKeyPair { secureRandom }
            val devicePublicKey = Base64.encodeToString(deviceKeyPair.public.encoded, Base64.NO_WRAP)
            val deviceSignPubkey = mapOf<String, Any?>(
                "deviceSignPubkey" to devicePublicKey,
            )
            // Only the first issued entry is used; an empty result throws from first() and lands
            // in the failure branch.
            val document = docIssuance.value.issue(experience, deviceSignPubkey).first().document
            val block = Base64.decode(document, Base64.NO_WRAP)
            val cevDocument = cev.value.decode(block)
            // staticData is written before staticBlock, and isCreated flips to true only once the
            // block is stored; a failure earlier leaves the previous state untouched.
            staticData = Transport.Data::class.java.parseJson(cevDocument.information.toJsonObject())
            staticBlock = document
            isCreated.value.value = staticBlock != null
            this.history.value.createEvent(History.Event(type = "transport", status = "Success"))
        } catch (e: Throwable) {
            this.history.value.createEvent(History.Event(type = "transport", status = "Failure"))
            throw e
        }
    }

    /**
     * The authorization result is handed to OpenId to build the session.
     */
    suspend fun getSession(): Authentication.Session = docIssuance.value.authorize("DT_TRANSPORT_IDENTITY_CEV").let { openId.value.getSessionByUrl(it) }

    suspend fun generateQrCode(
        dimension: Int,
        brightness: Float,
    ): ImageBitmap? = staticBlock?.let { staticBlock ->
        val content = Base64.decode(staticBlock, Base64.NO_WRAP)

        // The lambda is only invoked if the Keystore key has to be generated.
        val deviceKeyPair = getDeviceKeyPair { SecureRandom() }
        val sharedSecret = SecureRandom()
        // A fresh AES key per call, so each QR code carries a differently encrypted copy of the
        // same block.
        val kenc = security.value.aesGenerate()
        val cipheredContent = security.value.aesEncrypt(kenc, content)

        // Ephemeral P-256 pair; its private half feeds both ECDH agreements and its public half
        // travels in the document as "Kenc".
        val kEnc = KeyPairGenerator.getInstance("EC").apply {
            initialize(ECGenParameterSpec("secp256r1"), sharedSecret)
        }.generateKeyPair()

        // Each recipient gets the same AES key, wrapped under a KEK derived from its own public
        // key.
        val recipients0ecdh = getSecret("transport/sncf-public-key.pem", kEnc, kenc)
        val recipients1ecdh = getSecret("transport/ouigo-public-key.pem", kEnc, kenc)

        // The CEV is configured with the long-lived device private key, the same key whose public
        // half was sent at issuance.
        val cevDoc: ByteArray = cev.value.encode(
            Cev.Configuration(
                deviceKeyPair.private,
            ),
            Cev.Document.Type.DOC_105,
            byteArrayOf(0x4A, 0x49, 0x30), // JI0
            "00000000",
            mapOf(
                "état civil" to cipheredContent,
                "Kenc" to kEnc.public.encoded,
                "destinataires" to listOf(
                    mapOf("destinataire" to "SNCF", "secret" to recipients0ecdh),
                    mapOf("destinataire" to "OUIGO", "secret" to recipients1ecdh),
                ),
            ),
        )

        val bytes: ByteArray = cevDoc
        val margin = 0
        // Below brightness 3 the stronger level M is used; for example 2.5 picks M while 3.0 picks
        // L.
        val errorCorrectionLevel = if (brightness < 3) ErrorCorrectionLevel.M else ErrorCorrectionLevel.L
        val map = Hashtable<EncodeHintType, Any>()
        val format = BarcodeFormat.QR_CODE
        map[EncodeHintType.MARGIN] = margin
        map[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
        val contents = bytes.toString(Charsets.UTF_8)
        val hints = map

        // Width and height are both dimension, so the bit matrix is square.
        val output = QRCodeWriter().encode(contents, format, dimension, dimension, hints)

        val width = output.width
        val height = output.height
        // Row-major layout: with width 300, module (x=5, y=2) lands at index 2*300+5 = 605.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = when (output.get(x, y)) {
                    true -> Color.BLACK
                    else -> Color.WHITE
                }
            }
        }
        // RGB_565 is enough because only pure black and white pixels are written.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
        bitmap.asImageBitmap()
    }

    private fun getDeviceKeyPair(
        secureRandom: () -> SecureRandom,
    ): KeyPair = with(security.value) {
        // Loading with null opens the Android Keystore without a password.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val privateKey = keyStore.getKey("transportDeviceKeyPair", null) as? PrivateKey
        val publicKey = keyStore.getCertificate("transportDeviceKeyPair")?.publicKey
        // Both halves must be found; if either is missing, a new pair is generated under the same
        // alias.
        if (privateKey != null && publicKey != null) {
            KeyPair(publicKey, privateKey)
        } else {
            // Generated inside the Keystore as a SHA-256 signing key, usable without user
            // authentication.
            KeyPairGenerator.getInstance("EC", "AndroidKeyStore").apply {
                initialize(
                    KeyGenParameterSpec.Builder(
                        "transportDeviceKeyPair", KeyProperties.PURPOSE_SIGN
                    ).setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setUserAuthenticationRequired(false)
                        .build(),
                    secureRandom(),
                )
            }.generateKeyPair()
        }
    }

    /**
     * Returns the AES-encrypted bytes of kenc, wrapped for the recipient whose PEM is at
     * assetPath.
     */
    private suspend fun getSecret(
        assetPath: String,
        keyPair: KeyPair,
        kenc: Key,
    ) = with(security.value) {
        val pemPublicKey = (storage.value as DefaultStorage).asset(assetPath).readText()
        val pemObject =
            StringReader(pemPublicKey).use { PemReader(it).use { pem -> pem.readPemObject() } }
        // The PEM body is parsed as an X.509 SubjectPublicKeyInfo EC key.
        val publicKey = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(with(pemObject) { content }))
        val keyAgreement = KeyAgreement.getInstance("ECDH").apply {
            init(keyPair.private)
            doPhase(publicKey, true)
        }
        val sharedSecret = keyAgreement.generateSecret()
        // Concatenation KDF over SHA-256 stretches the raw ECDH secret into 32 bytes, used below
        // as an AES-256 key.
        val kekGenerator = ConcatenationKDFGenerator(SHA256Digest()).apply {
            init(KDFParameters(sharedSecret, ByteArray(1)))
        }
        val kek = SecretKeySpec(ByteArray(32).also { kekGenerator.generateBytes(it, 0, it.size) }, "AES")
        aesEncrypt(kek, kenc.encoded)
    }
}
