package com.mivero.secu.mobile

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.StringWriter
import java.math.BigInteger
import java.net.InetSocketAddress
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Date
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.openssl.jcajce.JcaPEMWriter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.json.JSONObject

/**
 * In-test HTTPS server (TLS 1.3, certificate for "localhost") with the device-check and random
 * endpoints that the secure channel calls, until the project's server stand-in is merged.
 */
class SecureChannelServer(randomSize: Int = 64) : AutoCloseable {
    private val keyPair: KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
    val certificate: X509Certificate = run {
        val name = X500Name("CN=localhost")
        val builder = JcaX509v3CertificateBuilder(name, BigInteger.TEN, Date(System.currentTimeMillis() - 60_000), Date(System.currentTimeMillis() + 86_400_000L), name, keyPair.public)
        builder.addExtension(Extension.subjectAlternativeName, false, GeneralNames(GeneralName(GeneralName.dNSName, "localhost")))
        JcaX509CertificateConverter().getCertificate(builder.build(JcaContentSignerBuilder("SHA256withECDSA").build(keyPair.private)))
    }
    val pem: String = StringWriter().also { w -> JcaPEMWriter(w).use { it.writeObject(certificate) } }.toString()

    var randomSize = randomSize
    private val challenges = HashMap<String, Pair<ByteArray, ByteArray>>()
    val attested = HashSet<String>()
    private val server: HttpsServer = HttpsServer.create(InetSocketAddress("localhost", 0), 0)
    val url get() = "https://localhost:${server.address.port}/"

    init {
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            load(null)
            setKeyEntry("server", keyPair.private, CharArray(0), arrayOf(certificate))
        }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, CharArray(0)) }
        server.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLSv1.3").apply { init(kmf.keyManagers, null, null) })
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun reply(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun error(exchange: HttpExchange, status: Int, errorCode: Int, message: String) =
        reply(exchange, status, JSONObject().put("timestamp", "now").put("status", status).put("error", message)
            .put("errorCode", errorCode).put("path", exchange.requestURI.path).toString())

    private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val parts = path.removePrefix("/ms-device-check/v1/verifications").trim('/').split('/')
        when {
            path == "/ms-device-check/v1/verifications" && exchange.requestMethod == "POST" -> {
                val id = UUID.randomUUID().toString()
                challenges[id] = Pair(ByteArray(32).also { SecureRandom().nextBytes(it) }, ByteArray(32).also { SecureRandom().nextBytes(it) })
                exchange.responseHeaders.add("Location", "/ms-device-check/v1/verifications/$id")
                reply(exchange, 201, JSONObject().put("ttl", 3600).toString())
            }
            path.endsWith("/parameters") && challenges.containsKey(parts[0]) -> {
                val (attestation, assertion) = challenges.getValue(parts[0])
                reply(exchange, 200, JSONObject().put("attestation", JSONObject().put("challenge", b64(attestation)))
                    .put("assertion", JSONObject().put("challenge", b64(assertion)).put("audience", "device-check")).toString())
            }
            path.endsWith("/proof") && challenges.containsKey(parts[0]) -> {
                val proof = JSONObject(exchange.requestBody.readBytes().decodeToString())
                val leaf = CertificateFactory.getInstance("X.509").generateCertificate(
                    Base64.getDecoder().decode(proof.getJSONObject("attestation").getJSONArray("chain").getString(0)).inputStream())
                val verifier = Signature.getInstance("SHA256withECDSA").apply {
                    initVerify(leaf.publicKey)
                    update(challenges.getValue(parts[0]).second + "device-check".toByteArray())
                }
                if (verifier.verify(Base64.getDecoder().decode(proof.getJSONObject("assertion").getString("signature")))) {
                    attested.add(parts[0])
                    reply(exchange, 204, "")
                } else {
                    error(exchange, 403, 0x700102, "illegitimate device")
                }
            }
            path == "/ms-crypto/v1/random" -> {
                if (exchange.requestHeaders.getFirst("AttestationID") !in attested) {
                    error(exchange, 403, 0x700102, "device not attested")
                } else {
                    reply(exchange, 200, JSONObject().put("random", b64(ByteArray(randomSize).also { SecureRandom().nextBytes(it) })).toString())
                }
            }
            path == "/echo" -> reply(exchange, 200, JSONObject()
                .put("AttestationID", exchange.requestHeaders.getFirst("AttestationID"))
                .put("android_id", exchange.requestHeaders.getFirst("android_id")).toString())
            else -> error(exchange, 404, 0, "not found")
        }
    }

    override fun close() = server.stop(0)
}
