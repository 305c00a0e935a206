// Stand-in for the app's servers (the ascpv2 API behind Environment.urls.api), which can't be had:
// a small HTTP server on this machine that keeps its state in memory and answers only the endpoints
// the app calls. Tests and the start run it and point the setting "environment.server" at it.
// Secure, it speaks TLS 1.3 with a certificate of its own for "localhost" ([pem], the setting
// "environment.certificate") and checks the device as the security SDK asks (device check, random).
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.StringWriter
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.openssl.jcajce.JcaPEMWriter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

class Server(private val secure: Boolean = false) : AutoCloseable {

    private val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()

    private val certificate = X500Name("CN=localhost").let { name ->
        val now = System.currentTimeMillis()
        val builder = JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(now - 60_000), Date(now + 86_400_000), name, keys.public)
            .addExtension(Extension.subjectAlternativeName, false, GeneralNames(GeneralName(GeneralName.dNSName, "localhost")))
        JcaX509CertificateConverter().getCertificate(builder.build(JcaContentSignerBuilder("SHA256withECDSA").build(keys.private)))
    }

    /** The server's certificate (PEM), to trust and pin. */
    val pem: String = StringWriter().also { writer -> JcaPEMWriter(writer).use { it.writeObject(certificate) } }.toString()

    private val address = InetSocketAddress(InetAddress.getLoopbackAddress(), 0)

    private val http = if (!secure) HttpServer.create(address, 0) else HttpsServer.create(address, 0).apply {
        val store = KeyStore.getInstance("PKCS12").apply { load(null); setKeyEntry("server", keys.private, CharArray(0), arrayOf(certificate)) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, CharArray(0)) }.keyManagers
        httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLSv1.3").apply { init(keyManagers, null, null) })
    }

    /** The device checks under way (attestation and assertion challenges) and the devices checked, by id. */
    private val challenges = ConcurrentHashMap<String, Pair<ByteArray, ByteArray>>()
    val attested: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val random = SecureRandom()

    /** The labels the server overrides, by key; the labels endpoint serves them as a JSON object. */
    val labels = ConcurrentHashMap<String, String>()

    /** False once the device's attestation has expired: every API call is then refused until the device checks in again. */
    @Volatile
    var deviceChecked = true

    /** The headers of the last request received, by lower-case name. */
    @Volatile
    var lastHeaders: Map<String, String> = emptyMap()
        private set

    val url: String get() = "${if (secure) "https" else "http"}://localhost:${http.address.port}"

    init {
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
    }

    private fun handle(exchange: HttpExchange) {
        lastHeaders = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        // Each exchange gets its own W3C trace context, as the real servers give.
        exchange.responseHeaders.add("traceparent", "00-${hex(16)}-${hex(8)}-01")
        // The device check itself is always answered; a device checked again is let through again.
        if (!deviceChecked && !exchange.requestURI.path.startsWith("/ms-")) {
            exchange.responseHeaders.add("x-issuing-by", "devicecheck")
            return send(exchange, 401, """{"error":"device check required"}""")
        }
        val path = exchange.requestURI.path
        val verification = path.removePrefix("/ms-device-check/v1/verifications/").substringBefore('/')
        when ("${exchange.requestMethod} $path") {
            "GET /ascpv2/labels-web/labels/labels.json" ->
                send(exchange, 200, JsonObject(labels.mapValues { JsonPrimitive(it.value) }).toString())
            "POST /ms-device-check/v1/verifications" -> {
                val id = UUID.randomUUID().toString()
                challenges[id] = bytes(32) to bytes(32)
                exchange.responseHeaders.add("Location", "/ms-device-check/v1/verifications/$id")
                send(exchange, 201, """{"ttl":3600}""")
            }
            "GET /ms-device-check/v1/verifications/$verification/parameters" -> challenges[verification]?.let { (attestation, assertion) ->
                send(exchange, 200, """{"attestation":{"challenge":"${b64(attestation)}"},"assertion":{"challenge":"${b64(assertion)}","audience":"device-check"}}""")
            } ?: send(exchange, 404, """{"error":"not found"}""")
            "POST /ms-device-check/v1/verifications/$verification/proof" -> {
                // The device signs the assertion challenge and the audience with its attested key.
                val proof = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                val chain = proof.getValue("attestation").jsonObject.getValue("chain").jsonArray
                val leaf = CertificateFactory.getInstance("X.509").generateCertificate(Base64.getDecoder().decode(chain[0].jsonPrimitive.content).inputStream())
                val signature = Base64.getDecoder().decode(proof.getValue("assertion").jsonObject.getValue("signature").jsonPrimitive.content)
                val challenge = challenges[verification]?.second
                val verified = challenge != null && Signature.getInstance("SHA256withECDSA").run {
                    initVerify(leaf.publicKey)
                    update(challenge + "device-check".toByteArray())
                    verify(signature)
                }
                if (verified) attested.add(verification).also { deviceChecked = true }
                if (verified) send(exchange, 204, "") else refuse(exchange, 403, "illegitimate device")
            }
            "GET /ms-crypto/v1/random" ->
                if (exchange.requestHeaders.getFirst("AttestationID") !in attested) refuse(exchange, 403, "device not attested")
                else send(exchange, 200, """{"random":"${b64(bytes(exchange.requestURI.query.orEmpty().substringAfter("size=").toIntOrNull() ?: 32))}"}""")
            else -> if (!documents(exchange, path)) send(exchange, 404, """{"error":"not found"}""")
        }
    }

    // ---- Account and documents (email, attestation, certification, connect): their endpoints ----

    /** An email sent for validation: the operation of its link, and where that operation stands. */
    data class EmailOperation(val email: String, val accessCode: String, @Volatile var status: String = "OS_PENDING")

    /** The email operations, by id; [openMail] is the user opening the link of the mail. */
    val emailOperations = ConcurrentHashMap<String, EmailOperation>()

    fun openMail(email: String) = emailOperations.values.filter { it.email == email && it.status == "OS_PENDING" }.forEach { it.status = "OS_VALIDATED" }

    private fun documents(exchange: HttpExchange, path: String): Boolean {
        val email = "/ascpv2/auth/api/authentication/afm/email"
        val operation = path.removePrefix("$email/operations/").substringBefore('/')
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        when ("${exchange.requestMethod} $path") {
            "POST $email/initialize" ->
                send(exchange, 200, """{"sessionId":"${UUID.randomUUID()}","transactionId":"${UUID.randomUUID()}","duration":900}""")
            "POST $email/send" -> {
                val address = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                    .getValue("message").jsonObject.getValue("email").jsonPrimitive.content
                if (!address.matches(Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$"))) return true.also { refuse(exchange, 400, "invalid email") }
                val id = UUID.randomUUID().toString()
                emailOperations[id] = EmailOperation(address, hex(8))
                send(exchange, 200, """{"linkOperationData":{"operationId":"$id","accessCode":"${emailOperations.getValue(id).accessCode}"},"cancelLink":"$url$email/operations/$id/cancel"}""")
            }
            "GET $email/operations/$operation/status", "PUT $email/operations/$operation/cancel" -> {
                val found = emailOperations[operation]?.takeIf { it.accessCode == query["accessCode"] }
                    ?: return true.also { refuse(exchange, 404, "unknown operation") }
                if (exchange.requestMethod == "PUT") found.status = "OS_CANCELLED"
                send(exchange, 200, """{"operationStatus":"${found.status}"}""")
            }
            else -> return false
        }
        return true
    }

    private fun refuse(exchange: HttpExchange, status: Int, message: String) =
        send(exchange, status, """{"status":$status,"error":"$message","errorCode":${0x700102},"path":"${exchange.requestURI.path}"}""")

    private fun bytes(size: Int) = ByteArray(size).also(random::nextBytes)

    private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    private fun send(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun hex(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    override fun close() = http.stop(0)
}
