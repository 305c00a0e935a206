// Stand-in for the device's Android keystore (a device, which the JVM lacks); see the comment on the object.
package com.mivero.secu.mobile.provider

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import android.content.pm.PackageManager
import java.security.MessageDigest
import java.security.cert.X509Certificate
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Enumerated
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.KeyUsage
import org.robolectric.RuntimeEnvironment
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * Stand-in for the device's Android keystore, which the JVM (and Robolectric) lacks: a JCA
 * provider "AndroidKeyStore" keeping keys in memory. AES keys are plain keys; an EC key pair gets a
 * certificate chain to the stand-in's attestation root whose key-attestation extension
 * (1.3.6.1.4.1.11129.2.1.17) holds a key description (the challenge, the app), not a hardware
 * attestation.
 */
object AndroidKeyStoreStandIn {
    private val entries = ConcurrentHashMap<String, KeyStore.Entry>()

    @JvmStatic
    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory Android keystore stand-in") {
                init {
                    put("KeyStore.AndroidKeyStore", Store::class.java.name)
                    put("KeyGenerator.AES", AesGenerator::class.java.name)
                    put("KeyPairGenerator.EC", EcGenerator::class.java.name)
                }
            })
        }
    }

    private val ROOT_NAME = X500Name("CN=Keystore attestation root (stand-in)")
    private val root = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

    /** The root that the phone's attestations chain to, as a device's factory root; a verifier trusts it. */
    @JvmStatic
    val attestationRoot: X509Certificate = JcaX509CertificateConverter().getCertificate(
        JcaX509v3CertificateBuilder(ROOT_NAME, BigInteger.ONE, Date(System.currentTimeMillis() - 86_400_000L), Date(System.currentTimeMillis() + 365 * 86_400_000L), ROOT_NAME, root.public)
            .addExtension(Extension.basicConstraints, true, BasicConstraints(true))
            .addExtension(Extension.keyUsage, true, KeyUsage(KeyUsage.keyCertSign))
            .build(JcaContentSignerBuilder("SHA256withECDSA").build(root.private))
    )

    /**
     * The key description of a software-backed key (attestation version 3): the challenge, and the
     * app that made the key (its package, its signing certificates' digests) in the software list.
     */
    private fun keyDescription(challenge: ByteArray): DERSequence {
        val app = RuntimeEnvironment.getApplication()
        val digests = runCatching {
            @Suppress("DEPRECATION")
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SIGNATURES).signatures!!.map {
                DEROctetString(MessageDigest.getInstance("SHA-256").digest(it.toByteArray()))
            }
        }.getOrDefault(emptyList())
        val applicationId = DERSequence(arrayOf(
            DERSet(DERSequence(arrayOf(DEROctetString(app.packageName.toByteArray()), ASN1Integer(1)))),
            DERSet(digests.toTypedArray<ASN1Encodable>()),
        ))
        return DERSequence(arrayOf(
            ASN1Integer(3), ASN1Enumerated(0), ASN1Integer(4), ASN1Enumerated(0),
            DEROctetString(challenge), DEROctetString(ByteArray(0)),
            DERSequence(DERTaggedObject(true, 709, DEROctetString(applicationId))), DERSequence(),
        ))
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = when (val e = entries[alias]) {
            is KeyStore.SecretKeyEntry -> e.secretKey
            is KeyStore.PrivateKeyEntry -> e.privateKey
            else -> null
        }
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? = entries[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            (entries[alias] as? KeyStore.PrivateKeyEntry)?.certificateChain
        override fun engineGetCertificate(alias: String): Certificate? = engineGetCertificateChain(alias)?.firstOrNull()
        override fun engineGetCreationDate(alias: String): Date? = if (entries.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = if (key is SecretKey) KeyStore.SecretKeyEntry(key)
            else KeyStore.PrivateKeyEntry(key as java.security.PrivateKey, chain?.let { arrayOf(*it) })
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            entries.entries.firstOrNull { (it.value as? KeyStore.PrivateKeyEntry)?.certificate == cert }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom = SecureRandom()
        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("a KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
            random?.let { this.random = it }
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw IllegalStateException("a KeyGenParameterSpec is needed")
        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("not initialized")
            val size = if (spec.keySize > 0) spec.keySize else 256
            val key = SecretKeySpec(ByteArray(size / 8).also { random.nextBytes(it) }, "AES")
            entries[spec.keystoreAlias] = KeyStore.SecretKeyEntry(key)
            return key
        }
    }

    class EcGenerator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = throw IllegalStateException("a KeyGenParameterSpec is needed")
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun generateKeyPair(): KeyPair {
            val spec = spec ?: throw IllegalStateException("not initialized")
            val pair = KeyPairGenerator.getInstance("EC").apply {
                initialize(spec.algorithmParameterSpec ?: ECGenParameterSpec("secp256r1"))
            }.generateKeyPair()
            val builder = JcaX509v3CertificateBuilder(ROOT_NAME, BigInteger.valueOf(System.nanoTime()), Date(), Date(System.currentTimeMillis() + 86_400_000L), X500Name("CN=Android Keystore Key"), pair.public)
            spec.attestationChallenge?.let {
                builder.addExtension(Extension.create(ASN1ObjectIdentifier("1.3.6.1.4.1.11129.2.1.17"), false, keyDescription(it)))
            }
            val cert = JcaX509CertificateConverter().getCertificate(builder.build(JcaContentSignerBuilder("SHA256withECDSA").build(root.private)))
            entries[spec.keystoreAlias] = KeyStore.PrivateKeyEntry(pair.private, arrayOf<Certificate>(cert, attestationRoot))
            return pair
        }
    }
}
