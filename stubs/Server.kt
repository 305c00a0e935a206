// Stand-in for the app's servers (the ascpv2 API behind Environment.urls.api), which can't be had:
// a small HTTP server on this machine that keeps its state in memory and answers only the endpoints
// the app calls. Tests and the start run it and point the setting "environment.server" at it.
// Secure, it speaks TLS 1.3 with a certificate of its own for its host name ("server.host", else
// localhost; [pem], the setting "environment.certificate") and checks the device as the security SDK
// asks (device check, random).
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
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

class Server(private val secure: Boolean = false) : AutoCloseable {

    private val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()

    /** The host name the stand-in is reached under, and its certificate's name: the setting "server.host", else localhost. */
    val host: String = System.getProperty("server.host") ?: "localhost"

    private val certificate = X500Name("CN=$host").let { name ->
        val now = System.currentTimeMillis()
        val builder = JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(now - 60_000), Date(now + 86_400_000), name, keys.public)
            .addExtension(Extension.subjectAlternativeName, false, GeneralNames(GeneralName(GeneralName.dNSName, host)))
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

    /** The list labels the server overrides, by key; the labels endpoint serves them as JSON arrays. */
    val labelLists = ConcurrentHashMap<String, List<String>>()

    /** False once the device's attestation has expired: every API call is then refused until the device checks in again. */
    @Volatile
    var deviceChecked = true

    /** The headers of the last request received, by lower-case name. */
    @Volatile
    var lastHeaders: Map<String, String> = emptyMap()
        private set

    val url: String get() = "${if (secure) "https" else "http"}://$host:${http.address.port}"

    init {
        http.createContext("/") { exchange -> exchange.use { runCatching { handle(it) }.onFailure(Throwable::printStackTrace) } }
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
        if (cardController(exchange, path)) return
        when ("${exchange.requestMethod} $path") {
            "GET /address/search" -> AddressSearch.answer(exchange, addresses)
            "GET /ascpv2/labels-web/labels/labels.json" ->
                send(exchange, 200, JsonObject(labels.mapValues { JsonPrimitive(it.value) } + labelLists.mapValues { JsonArray(it.value.map { JsonPrimitive(it) }) }).toString())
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
            else -> if (!travel(exchange, path) && !documents(exchange, path) && !franceConnect(exchange, path) && !letter(exchange, path) && !identity(exchange, path) && !mobileIdentity(exchange, path) && !compatibility(exchange, path) && !certification(exchange, path) && !attestation(exchange, path) && !docIssuances(exchange, path) && !instantIssuing(exchange, path) && !connect(exchange, path) && !openId(exchange, path)) send(exchange, 404, """{"error":"not found"}""")
        }
    }

    // ---- Account and documents (email, attestation, certification, connect): their endpoints ----

    /** An email sent for validation: the operation of its link, and where that operation stands. */
    data class EmailOperation(val email: String, val accessCode: String, @Volatile var status: String = "OS_PENDING")

    /** The email operations, by id; [openMail] is the user opening the link of the mail. */
    val emailOperations = ConcurrentHashMap<String, EmailOperation>()

    /** The email sessions opened for a card's certification: their card transaction, by session id. */
    val emailSessions = ConcurrentHashMap<String, String>()

    fun openMail(email: String) = emailOperations.values.filter { it.email == email && it.status == "OS_PENDING" }.forEach { it.status = "OS_VALIDATED" }

    private fun documents(exchange: HttpExchange, path: String): Boolean {
        val email = "/ascpv2/auth/api/authentication/afm/email"
        val operation = path.removePrefix("$email/operations/").substringBefore('/')
        when ("${exchange.requestMethod} $path") {
            "POST $email/initialize" -> {
                // The card certifies the new address: its transaction, whose card scenario asks the CAN and the PIN, typed on the phone.
                val transaction = openTransaction(Transaction(listOf("PhysicalCardOnMobileViaPush"), listOf(listOf("AFT-CARD-PACA", "AFT-CARD-PIN")),
                    card = CardScenario(can = "LOCAL", pin = "LOCAL")))
                val session = UUID.randomUUID().toString().also { emailSessions[it] = transaction }
                send(exchange, 200, """{"sessionId":"$session","transactionId":"$transaction","duration":900}""")
            }
            "POST $email/send" -> {
                val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                val address = request.getValue("message").jsonObject.getValue("email").jsonPrimitive.content
                if (!address.matches(Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$"))) return true.also { refuse(exchange, 400, "invalid email") }
                // An address certified by the card names the email session whose transaction the card passed.
                val certified = request["idFrench"]?.jsonPrimitive?.contentOrNull
                if (certified != null && emailSessions[certified]?.let { transactions[it]?.status != "3" } == true) return true.also { refuse(exchange, 403, "card not passed") }
                val id = UUID.randomUUID().toString()
                emailOperations[id] = EmailOperation(address, hex(8))
                send(exchange, 200, """{"linkOperationData":{"operationId":"$id","accessCode":"${emailOperations.getValue(id).accessCode}"},"cancelLink":"$url$email/operations/$id/cancel"}""")
            }
            "GET $email/operations/$operation/status", "PUT $email/operations/$operation/cancel" -> {
                val found = emailOperations[operation]?.takeIf { it.accessCode == exchange.requestHeaders.getFirst("accessCode") }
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

    // ---- The card controller (the card-reader SDK's scenarios, under any cc_path) ----

    /**
     * A card scenario: what the phone must give (can, mrz, pin, npin: LOCAL, REMOTE,
     * LOCAL_AND_REMOTE or NOT_NEEDED) and what it gave the server.
     */
    class CardScenario(val can: String, val pin: String, val npin: String = "NOT_NEEDED", val mrz: String = "NOT_NEEDED", val type: String = "AUTHENTICATION",
        val enrollment: String? = null) {
        @Volatile var sentCan: String? = null

        /** The remote keypads drawn (by PIN type): the digit under each key column, and a code for each column of each press. */
        val keypads = ConcurrentHashMap<String, Pair<List<Int>, List<List<Int>>>>()

        /** The PINs entered on the remote keypads, by PIN type. */
        val pins = ConcurrentHashMap<String, String>()

        /** The card read: the step it stands at (PACE, READ, DONE), the MRZ read from DG1, the phone's timings, a tag lost. */
        @Volatile var readStep: String? = null
        @Volatile var mrzRead: String? = null
        @Volatile var measures: JsonObject? = null
        @Volatile var tagLost = false
    }

    /** The card scenarios opened, by id. The authentication that starts a scenario opens it here. */
    val cardScenarios = ConcurrentHashMap<String, CardScenario>()

    fun openCardScenario(scenario: CardScenario): String = UUID.randomUUID().toString().also { cardScenarios[it] = scenario }

    private fun cardController(exchange: HttpExchange, path: String): Boolean {
        val match = Regex(".*/api/cards/controller/v2/internal/([^/]+)/([A-Za-z]+)").matchEntire(path) ?: return false
        val (sid, call) = match.destructured
        val scenario = cardScenarios[sid] ?: return true.also { cardError(exchange, 404, 0x800301, "scenario not found") }
        val body = exchange.requestBody.readBytes().decodeToString().ifEmpty { "{}" }.let { Json.parseToJsonElement(it).jsonObject }
        when (call) {
            "init" -> send(exchange, 200, """{"userCredentialNeeded":{"can":"${scenario.can}","mrz":"${scenario.mrz}","pin":"${scenario.pin}","npin":"${scenario.npin}"},"scentype":"${scenario.type}"}""")
            "data" -> {
                val can = body["can"]?.jsonPrimitive?.content
                when {
                    can != null && scenario.can !in setOf("REMOTE", "LOCAL_AND_REMOTE") -> cardError(exchange, 400, 0x800300, "the scenario takes no CAN")
                    can != null && !Regex("[0-9]{6}").matches(can) -> cardError(exchange, 400, 0x800507, "bad CAN")
                    can != null -> { scenario.sentCan = can; send(exchange, 204, "") }
                    else -> {
                        // A PIN comes as the codes of the keys pressed on the remote keypad, one per press.
                        val pin = body["pin"]?.jsonObject
                        val type = pin?.get("pinType")?.jsonPrimitive?.content
                        val (digits, codes) = scenario.keypads[type] ?: return true.also { cardError(exchange, 400, 0x800500, "no credential") }
                        val pressed = pin!!.getValue("pinValue").jsonPrimitive.content.split(';').mapIndexed { press, code ->
                            codes.getOrNull(press)?.indexOf(code.toIntOrNull())?.takeIf { it >= 0 }?.let { digits[it] }
                        }
                        if (pressed.size != codes.size || null in pressed) cardError(exchange, 400, 0x800500, "bad credential")
                        // A new PIN's confirmation must repeat it.
                        else if (type == "CONFIRM_PIN" && pressed.joinToString("") != scenario.pins["NEW_PIN"]) cardError(exchange, 400, 0x800401, "the PINs differ")
                        else { scenario.pins[type!!] = pressed.joinToString(""); send(exchange, 204, "") }
                    }
                }
            }
            "initDvk" -> {
                val size = body["desiredWidth"]?.jsonPrimitive?.content?.toIntOrNull() ?: 300
                val accessible = body["needAccessible"]?.jsonPrimitive?.content == "true"
                val types = listOfNotNull("PIN".takeIf { scenario.pin == "REMOTE" }) +
                    (if (scenario.npin == "REMOTE") listOf("NEW_PIN", "CONFIRM_PIN") else emptyList())
                val dvk = types.map { type ->
                    val digits = (0..9).shuffled(random)
                    val codes = List(6) { List(10) { random.nextInt(1_000_000) } }
                    scenario.keypads[type] = digits to codes
                    val table = codes.joinToString(",", "[", "]") { it.joinToString(",", "[", "]") }
                    val spoken = if (accessible) digits.joinToString(",", "[", "]") { "\"$it\"" } else "[]"
                    """{"type":"$type","pinPad":"${b64(keypadImage(digits, size))}","pinTable":$table,"accessiblePinTable":$spoken}"""
                }
                send(exchange, 200, """{"dvk":${dvk.joinToString(",", "[", "]")}}""")
            }
            else -> if (!cardRead(exchange, sid, scenario, call, body)) send(exchange, 404, """{"error":"not found"}""")
        }
        return true
    }

    /**
     * The card read of a scenario (start, process, measures): the server sends the card's commands
     * through the phone, which runs PACE and secure messaging itself, and reads the holder's MRZ (DG1).
     */
    private fun cardRead(exchange: HttpExchange, sid: String, scenario: CardScenario, call: String, body: JsonObject): Boolean {
        fun commands(vararg commands: Triple<String, String, Int>) = send(exchange, 200, """{"SessionID":"$sid","Commands":""" +
            commands.joinToString(",", "[", "]") { (id, apdu, type) -> """{"Id":"$id","APDU":"$apdu","Type":$type}""" } + "}")
        fun apdu(hex: String) = b64(java.util.HexFormat.of().parseHex(hex))
        val responses = body["Responses"]?.jsonObject.orEmpty()
        // An answer of the card: its status word and its data (without the status word).
        fun answer(id: String) = responses[id]?.jsonObject?.let { response ->
            val bytes = Base64.getDecoder().decode(response.getValue("Data").jsonPrimitive.content)
            response.getValue("SW").jsonPrimitive.content.toInt() to bytes.copyOf(maxOf(0, bytes.size - 2))
        }
        when {
            call == "start" -> {
                scenario.readStep = "PACE"
                commands(Triple("READ_EF_CARD_ACCESS", apdu("00B09C0000"), 0),
                    Triple(if (scenario.can == "NOT_NEEDED" && scenario.mrz == "NOT_NEEDED") "LOCAL_PACE_PIN" else "LOCAL_PACE_CAN_OR_MRZ", "", 1))
            }
            call == "measures" -> { scenario.measures = body; send(exchange, 204, "") }
            call != "process" -> return false
            "TAGLOST" in responses -> { scenario.tagLost = true; scenario.readStep = null; commands() }
            // The PIN's reset: the phone forgets its own keys, then sends the new PIN that it holds under the server's secure messaging;
            // a new PIN typed on the server's keypad (REMOTE) the server itself sends, wrapped under its channel.
            scenario.readStep == "PACE" && scenario.type == "PIN_RESET" -> {
                val session = Card.session()
                if (answer("LOCAL_PACE_CAN_OR_MRZ")?.first != 0x9000 || session == null) cardError(exchange, 400, 0x800101, "PACE failed")
                else if (scenario.npin == "REMOTE") send(exchange, 200, """{"SessionID":"$sid","Commands":[{"Id":"FORGET_PACE_KEYS","APDU":"","Type":1},""" +
                    """{"Id":"SET_PIN","APDU":"${b64(Card.wrap(byteArrayOf(0, 0x2C, 2, 3), scenario.pins.getValue("NEW_PIN").toByteArray()))}","Type":4}]}""").also { scenario.readStep = "RESET" }
                else send(exchange, 200, """{"SessionID":"$sid","Commands":[{"Id":"FORGET_PACE_KEYS","APDU":"","Type":1},{"Id":"LOCAL_SET_PIN","APDU":"","Type":4,""" +
                    """"wrapper":{"ssc":${session.third},"ksEnc":"${b64(session.first)}","ksMac":"${b64(session.second)}"}}]}""").also { scenario.readStep = "RESET" }
            }
            scenario.readStep == "RESET" -> if ((answer("LOCAL_SET_PIN") ?: answer("SET_PIN"))?.first != 0x9000) cardError(exchange, 400, 0x800105, "reset failed")
                else { scenario.readStep = "DONE"; commands(Triple("DONE", "", 5)) }
            scenario.readStep == "PACE" -> {
                val pace = answer("LOCAL_PACE_CAN_OR_MRZ") ?: answer("LOCAL_PACE_PIN")
                if (answer("READ_EF_CARD_ACCESS")?.first != 0x9000 || pace?.first != 0x9000) cardError(exchange, 400, 0x800101, "PACE failed")
                else commands(Triple("SELECT_EMRTD", apdu("00A4040C07A0000002471001"), 3), Triple("READ_DG1", apdu("00B0810000"), 3))
                    .also { scenario.readStep = "READ" }
            }
            scenario.readStep == "READ" -> {
                val dg1 = answer("READ_DG1")
                // DG1: 61 { 5F1F the MRZ }.
                val at = dg1?.second?.let { data -> (0 until data.size - 2).firstOrNull { data[it] == 0x5F.toByte() && data[it + 1] == 0x1F.toByte() } }
                if (answer("SELECT_EMRTD")?.first != 0x9000 || dg1?.first != 0x9000 || at == null) cardError(exchange, 400, 0x800104, "read failed")
                else {
                    val length = dg1.second[at + 2].toInt() and 0xFF
                    scenario.mrzRead = String(dg1.second, at + 3, length)
                    // An enrollment's card read tells whose card it is.
                    scenario.enrollment?.let { id -> holders[scenario.mrzRead]?.let { enrollments[id] = it } }
                    scenario.readStep = "DONE"
                    commands(Triple("DONE", "", 5))
                }
            }
            else -> cardError(exchange, 409, 0x800304, "scenario not started")
        }
        return true
    }

    /** A PNG of the keypad: 3 by 4 keys, keys 0 to 8 showing the digits of columns 1 to 9, key 10 that of column 0. */
    private fun keypadImage(digits: List<Int>, size: Int): ByteArray {
        val image = java.awt.image.BufferedImage(size, size * 4 / 3, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = java.awt.Color.WHITE
        graphics.fillRect(0, 0, image.width, image.height)
        graphics.color = java.awt.Color.BLACK
        graphics.font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, size / 8)
        (0..8).map { it to digits[it + 1] }.plus(10 to digits[0]).forEach { (key, digit) ->
            graphics.drawString("$digit", (key % 3) * size / 3 + size / 7, (key / 3) * size / 3 + size / 5)
        }
        graphics.dispose()
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun cardError(exchange: HttpExchange, status: Int, code: Int, message: String) =
        send(exchange, status, """{"timestamp":"${java.time.Instant.now()}","status":$status,"error":"$message","errorCode":$code,"path":"${exchange.requestURI.path}"}""")

    // ---- Compatibility: the app's versions and the devices' models ----

    /** The app's versions: the build below which it must update, the build it should update to, and that version's name. */
    @Volatile var appVersion = Triple(0, 0, "0")

    /** The models that may not run the app, and those that run it with limits (model to description). */
    val blockedModels: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val limitedModels = ConcurrentHashMap<String, String>()

    private fun compatibility(exchange: HttpExchange, path: String): Boolean {
        when (path) {
            "/ascpv2/labels-web/version/version_android.json" -> appVersion.let { (minimum, release, name) ->
                send(exchange, 200, """{"build.minimum":$minimum,"build.release":$release,"version.release":"$name"}""")
            }
            "/ascpv2/labels-web/compatibilite/compatibilite_android.json" -> send(exchange, 200, JsonObject(mapOf(
                "blocked" to kotlinx.serialization.json.JsonArray(blockedModels.map(::JsonPrimitive)),
                "limited" to kotlinx.serialization.json.JsonArray(limitedModels.map { (model, description) -> JsonObject(mapOf("model" to JsonPrimitive(model), "description" to JsonPrimitive(description))) }),
            )).toString())
            else -> return false
        }
        return true
    }

    override fun close() = http.stop(0)

    /**
     * The phone's name resolution, for a host name ("server.host") that this machine's resolver may not
     * know: a Robolectric shadow of OkHttp's system DNS, which a test names in @Config(shadows, with
     * instrumentedPackages "okhttp3"). That name resolves to this machine, where the stand-in listens.
     */
    @Implements(className = "okhttp3.Dns\$Companion\$DnsSystem", isInAndroidSdk = false)
    class Resolver {
        @Implementation
        fun lookup(hostname: String): List<InetAddress> =
            if (hostname == System.getProperty("server.host")) listOf(InetAddress.getLoopbackAddress()) else InetAddress.getAllByName(hostname).toList()
    }

    // ---- Document issuance (the wallet SDK's docissuances v1, under any idc path) ----

    /**
     * A document issuance: the type asked for, the code of the holder's login that authorizes it, the
     * data collected, where it stands (CREATED, WAITING, TERMINATED, ERROR), the polls it still waits
     * for, and why it was deleted.
     */
    class DocIssuance(val docType: String) {
        @Volatile var code: String? = null
        @Volatile var collected: Map<String, String> = emptyMap()
        @Volatile var status = "CREATED"
        @Volatile var polls = 0
        @Volatile var deleted: String? = null
        /** The file's code of a refusal. */
        @Volatile var error = "ISSUANCE_REFUSED"
    }

    /** The document issuances, by id (kept after their deletion, which [DocIssuance.deleted] tells). */
    val docIssuances = ConcurrentHashMap<String, DocIssuance>()

    /** The holder logs in at the issuance's OpenID address: the authorization code the login hands the app. */
    fun login(issuance: String): String = hex(8).also { docIssuances.getValue(issuance).code = it }

    private fun docIssuances(exchange: HttpExchange, path: String): Boolean {
        if (multiDocIssuances(exchange, path)) return true
        val id = Regex(".*/api/v1/docissuances(?:/([^/]+))?").matchEntire(path)?.groupValues?.get(1) ?: return false
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
        val issuance = docIssuances[id]?.takeIf { it.deleted == null }
        when {
            exchange.requestMethod == "POST" && id.isEmpty() -> {
                val docType = body["docType"]?.jsonPrimitive?.content
                if (docType.isNullOrBlank()) return true.also { refuse(exchange, 400, "docType required") }
                val created = UUID.randomUUID().toString().also { docIssuances[it] = DocIssuance(docType) }
                send(exchange, 200, """{"issuanceId":"$created","oauthUrl":"$url/oauth/authorize?issuance=$created","authData":null,"userInfosToCollect":["email"]}""")
            }
            issuance == null -> refuse(exchange, 404, "unknown issuance")
            exchange.requestMethod == "PUT" -> {
                // The login's code authorizes the issuance; the document is then prepared over two polls.
                // A registration certificate is issued only for a vehicle of the file (plate and formula number).
                issuance.collected = body["userInfosCollected"]?.jsonObject?.mapValues { it.value.jsonPrimitive.content }.orEmpty()
                if (issuance.code == null || body["authorizationCode"]?.jsonPrimitive?.content != issuance.code) issuance.status = "ERROR"
                else if (issuance.docType == registrationType && vehicle(issuance.collected) == null) issuance.status = "ERROR"
                else if (issuance.docType == licenceType && licence(issuance.collected)?.invalid != null) { issuance.status = "ERROR"; issuance.error = licence(issuance.collected)!!.invalid!! }
                else if (issuance.docType == licenceType && licence(issuance.collected) == null) issuance.status = "ERROR"
                else { issuance.status = "WAITING"; issuance.polls = 2 }
                send(exchange, 200, issuanceState(issuance))
            }
            exchange.requestMethod == "GET" -> {
                if (issuance.status == "WAITING" && --issuance.polls <= 0) issuance.status = "TERMINATED"
                send(exchange, 200, issuanceState(issuance))
            }
            exchange.requestMethod == "DELETE" -> { issuance.deleted = body["reason"]?.jsonPrimitive?.content ?: ""; send(exchange, 204, "") }
            else -> return false
        }
        return true
    }

    /**
     * A multi-document issuance (v2 and v3): its documents by id (their types), the data collected,
     * where each document stands (WORK_IN_PROGRESS, READY_TO_DELIVER, ERROR), the polls it still
     * waits for, and the documents the app acknowledged.
     */
    class MultiDocIssuance(val documents: Map<String, String>) {
        @Volatile var code: String? = null
        @Volatile var collected: Map<String, String> = emptyMap()
        val states = ConcurrentHashMap<String, String>()
        @Volatile var polls = 0
        val acknowledged: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    /** The multi-document issuances, by id. */
    val multiDocIssuances = ConcurrentHashMap<String, MultiDocIssuance>()

    /** The holder logs in at a multi-document issuance's OpenID address: the authorization code the login hands the app. */
    fun loginMultiDoc(issuance: String): String = hex(8).also { multiDocIssuances.getValue(issuance).code = it }

    private fun multiDocIssuances(exchange: HttpExchange, path: String): Boolean {
        val match = Regex(".*/api/(v2|v3)/docissuances(?:/([^/]+))?(/documents)?").matchEntire(path) ?: return false
        val (version, id, documents) = match.destructured
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
        val issuance = multiDocIssuances[id]
        val waiting = """{"waitDelay":50,"expiresIn":600}"""
        fun overall(issuance: MultiDocIssuance) = issuance.states.values.let { states ->
            if ("WORK_IN_PROGRESS" in states) "WORK_IN_PROGRESS" else if ("READY_TO_DELIVER" in states) "READY_TO_DELIVER" else "ERROR"
        }
        fun document(id: String, docType: String, status: String, issuance: MultiDocIssuance): String {
            val claims = JsonObject(mapOf("docType" to JsonPrimitive(docType)) + issuance.collected.mapValues { JsonPrimitive(it.value) })
            val delivering = if (status != "READY_TO_DELIVER") "" else ""","deliveringData":{"deliveringMode":"LOCAL","ackNeeded":true,"document":"${Issuer.jwt(claims.toString())}",""" +
                """"documentProperties":${documentProperties()}}"""
            val error = if (status != "ERROR") "" else ""","errorData":{"errorCode":"ISSUANCE_REFUSED","errorDetails":"the login does not authorize this issuance"}"""
            return """"$id":{"status":"$status"$delivering$error}"""
        }
        when {
            version == "v2" && exchange.requestMethod == "POST" && id.isEmpty() -> {
                val docTypes = body["documents"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
                if (docTypes.isEmpty() || docTypes.any { it.isBlank() }) return true.also { refuse(exchange, 400, "documents required") }
                val created = UUID.randomUUID().toString().also { multiDocIssuances[it] = MultiDocIssuance(docTypes.associateBy { UUID.randomUUID().toString() }) }
                send(exchange, 200, """{"issuanceId":"$created","oauthUrl":"$url/oauth/authorize?issuance=$created","authData":null,"userInfosToCollect":[]}""")
            }
            issuance == null -> refuse(exchange, 404, "unknown issuance")
            version == "v2" && exchange.requestMethod == "PUT" && documents.isEmpty() -> {
                // The login's code authorizes every document of the issuance; they are then prepared over two polls.
                val status = if (issuance.code == null || body["authorizationCode"]?.jsonPrimitive?.content != issuance.code) "ERROR" else "WORK_IN_PROGRESS"
                issuance.documents.keys.forEach { issuance.states[it] = status }
                issuance.polls = 2
                issuance.collected = body["userInfosCollected"]?.jsonObject?.mapValues { it.value.jsonPrimitive.content }.orEmpty()
                if (status == "ERROR") send(exchange, 200, """{"status":"ERROR","errorData":{"errorCode":"ISSUANCE_REFUSED","errorDetails":"the login does not authorize this issuance"}}""")
                else send(exchange, 200, """{"status":"WORK_IN_PROGRESS","documentsStatus":{${issuance.states.entries.joinToString(",") { "\"${it.key}\":\"${it.value}\"" }}},"waitingData":$waiting}""")
            }
            version == "v3" && exchange.requestMethod == "GET" && documents.isEmpty() -> {
                if (--issuance.polls <= 0) issuance.states.replaceAll { _, state -> if (state == "WORK_IN_PROGRESS") "READY_TO_DELIVER" else state }
                send(exchange, 200, """{"status":"${overall(issuance)}","documentsStatus":{${issuance.states.entries.joinToString(",") { """"${it.key}":{"status":"${it.value}"}""" }}},"waitingData":$waiting}""")
            }
            version == "v3" && exchange.requestMethod == "GET" ->
                send(exchange, 200, """{"waitingData":$waiting,"documents":{${issuance.states.entries.joinToString(",") { document(it.key, issuance.documents.getValue(it.key), it.value, issuance) }}}}""")
            version == "v2" && exchange.requestMethod == "POST" -> {
                // Only documents ready to deliver may be acknowledged.
                val ids = body["documentsToAcknowledge"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
                if (ids.isEmpty() || ids.any { issuance.states[it] != "READY_TO_DELIVER" }) refuse(exchange, 400, "only documents ready to deliver are acknowledged")
                else { issuance.acknowledged.addAll(ids); send(exchange, 200, "{}") }
            }
            else -> return false
        }
        return true
    }

    private fun issuanceState(issuance: DocIssuance): String = when (issuance.status) {
        "WAITING" -> """{"status":"WAITING","waitingData":{"waitDelay":50,"expiresIn":600}}"""
        "TERMINATED" -> {
            val claims = JsonObject(mapOf("docType" to JsonPrimitive(issuance.docType)) + issuance.collected.mapValues { JsonPrimitive(it.value) })
            val document = vehicle(issuance.collected)?.takeIf { issuance.docType == registrationType }?.let(::registration)
                ?: licence(issuance.collected)?.takeIf { issuance.docType == licenceType }?.let(::dsr) ?: Issuer.jwt(claims.toString())
            """{"status":"TERMINATED","documentData":{"document":"$document","documentProperties":${documentProperties()}}}"""
        }
        else -> """{"status":"ERROR","errorData":{"errorCode":"${issuance.error}","errorDetails":"the login does not authorize this issuance"}}"""
    }

    /**
     * The properties of a document issued today: its issuing date in the form the app reads it
     * (Formats.englishDate, yyyy-dd-MM: the date of the licence's data), the dates that nothing
     * reads in ISO form.
     */
    private fun documentProperties(): String {
        val now = java.time.LocalDate.now()
        return """{"issuingDate":"${now.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-dd-MM"))}","expiryDate":"${now.plusYears(1)}",""" +
            """"minimalUpdateDate":"${now.plusMonths(1)}","recommendedUpdateDate":"${now.plusMonths(6)}"}"""
    }

    // ---- Vehicle registrations (the registration certificate, a 2D-Doc 105 issued through the docissuances v1) ----

    /**
     * A vehicle of the registration file: its plate, its certificate's formula number, its first
     * registration date, make and model, its holder (last name, first names) and its last technical
     * control (date, end of validity, result).
     */
    data class Vehicle(val plate: String, val formula: String, val registered: String, val brand: String, val model: String,
                       val holder: Pair<String, String>, val control: Triple<String, String, String>)

    /** The document type of a registration certificate; the registration file, by plate. */
    private val registrationType = "DT_VEHICLE_REGISTRATION_CARD_CEV_IMPORT"
    val vehicles = ConcurrentHashMap<String, Vehicle>()

    private fun vehicle(collected: Map<String, String>) = collected["immatriculation"]?.let(vehicles::get)?.takeIf { it.formula == collected["numeroFormule"] }

    /** The vehicle's registration certificate: a 2D-Doc 105 of the manifest 564301 signed by the issuer, in Base64. */
    private fun registration(vehicle: Vehicle): String = b64(Issuer.cev(byteArrayOf(0x56, 0x43, 0x01), mapOf("liste_dossiers" to listOf(mapOf(
        "immatriculation" to mapOf("num_immat" to vehicle.plate, "date_prem_immat" to vehicle.registered),
        "personne" to mapOf("nb_co_titulaires" to 0, "liste_personnes" to listOf(mapOf("libelle_type_personne" to "Titulaire",
            "identite_personne" to mapOf("nom_naiss" to vehicle.holder.first, "prenom" to vehicle.holder.second)))),
        "vehicule" to mapOf("caracteristiques_techniques" to mapOf("marque_vehicule" to vehicle.brand, "denomination_com" to vehicle.model),
            "controle_technique" to mapOf("date_ct" to vehicle.control.first, "date_fin_ct" to vehicle.control.second,
                "code_resultat_ct" to vehicle.control.third, "exempte_ct" to false, "assujetti_ct" to true)),
        "titres" to listOf(mapOf("libelle_type_document" to "Certificat d'immatriculation", "num_formule" to vehicle.formula, "duplicata" to false)),
    )))).toByteArray())

    // ---- Driving licences (the licence of the licence file, DSR, a 2D-Doc 105 issued through the docissuances v1) ----

    /**
     * A licence of the licence file: its NEPH, its holder (last name, first names, birth date
     * dd/MM/yyyy), its state code (SUCCESS, WARNING, SUSPENDED or another) and its categories; a
     * licence no longer valid is refused with the file's code of why ([invalid], a gdc-invalid_* code).
     */
    data class Licence(val neph: String, val holder: Pair<String, String>, val birthDate: String, val state: String, val categories: List<String>, val invalid: String? = null)

    /** The document type of a licence; the licence file, by NEPH. */
    private val licenceType = "DT_DRIVING_LICENSE_CEV"
    val licences = ConcurrentHashMap<String, Licence>()

    /** The licence of the NEPH the app sends (spaces pad it to 19 characters). */
    private fun licence(collected: Map<String, String>) = collected["neph"]?.replace(" ", "")?.let(licences::get)

    /** The licence as the file delivers it: a 2D-Doc 105 of the manifest 564302 signed by the issuer, in Base64. */
    internal fun dsr(licence: Licence): String {
        fun codeLabel(code: String) = mapOf("Code" to code, "Libellé" to code.lowercase())
        fun codeValue(code: String) = mapOf("code" to code, "label" to code.lowercase())
        return b64(Issuer.cev(byteArrayOf(0x56, 0x43, 0x02), mapOf(
            "neph" to licence.neph, "status" to codeLabel(licence.state),
            "user" to mapOf("Etat civil" to mapOf("Civilité" to "M", "Nom de naissance" to licence.holder.first, "Prénoms" to licence.holder.second,
                "Sexe" to codeValue("M"), "Date de naissance" to licence.birthDate, "Commune de naissance" to "PARIS",
                "Département de naissance" to codeValue("75"), "Pays de naissance" to codeValue("FRA"))),
            "rights" to licence.categories.map { mapOf("Catégorie" to it, "Etat" to codeLabel("VALIDE"),
                "Obtention" to mapOf("Date" to "01/01/2010", "Mode" to codeValue("EXAMEN"))) },
            "probationaryPeriods" to mapOf("Mention variable" to codeLabel("NON"), "Périodes" to listOf(mapOf("Date de début" to "01/01/2010", "Date de fin" to "01/01/2013"))),
            "documents" to listOf(mapOf("Numéro" to "10AB12345", "Date de délivrance" to "01/01/2010", "Autorité de délivrance" to codeValue("PREFECTURE"),
                "Etat" to codeLabel(licence.state))),
        )).toByteArray())
    }

    // ---- Instant issuing (the wallet presents a document to a verifier through OpenID4VP) ----

    /**
     * A presentation a verifier asks for: its authorization request (a signed request object), the
     * code of the holder's login, and how it ended (the token presented, or the wallet's abort error).
     */
    class Presentation(val request: String) {
        @Volatile var code: String? = null
        @Volatile var token: String? = null
        @Volatile var error: String? = null
    }

    /** The presentations the verifier opened, by reference. */
    val presentations = ConcurrentHashMap<String, Presentation>()

    /** A verifier asks the wallet for a presentation: its reference. */
    fun openPresentation(): String = UUID.randomUUID().toString().also { ref ->
        presentations[ref] = Presentation(Issuer.jwt("""{"client_id":"$url/verifier","nonce":"${hex(8)}","state":"$ref"}"""))
    }

    /** The holder logs in at the presentation's OpenID address: the authorization code handed the app. */
    fun loginPresentation(ref: String): String = hex(8).also { presentations.getValue(ref).code = it }

    private fun instantIssuing(exchange: HttpExchange, path: String): Boolean {
        val query = exchange.requestURI.query.orEmpty().split('&').associate {
            java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        // The presentation's OpenID address opens an authorization whose state is the presentation: the holder logs in with the card.
        if (exchange.requestMethod == "GET" && path == "/oauth/authorize" && query["vp"] != null) {
            if (!presentations.containsKey(query["vp"])) return true.also { refuse(exchange, 404, "unknown presentation") }
            exchange.responseHeaders.add("Location", "/ascpv2/auth/oauth2/auth?client_id=verifier&redirect_uri=" + java.net.URLEncoder.encode("$url/verifier/callback", "UTF-8") +
                "&response_type=code&scope=openid+given_name+family_name&state=${query["vp"]}")
            return true.also { send(exchange, 302, "") }
        }
        // The consent's code is the one that authorizes the presentation (the OpenID section then hands it to the app).
        if (path == "/ascpv2/auth/oauth2/auth" && query["consent_verifier"] != null) {
            authorizations.values.firstOrNull { it.verifier == query["consent_verifier"] && it.code != null }?.let { presentations[it.state]?.code = it.code }
            return false
        }
        val verifier = Regex("/verifier/(request|response)/([^/]+)").matchEntire(path)
        val call = Regex(".*/api/wallet/instantissuing/v1/vp/auth/(init|start|response|abort)").matchEntire(path)?.groupValues?.get(1)
        if (verifier == null && call == null) return false
        val ref = verifier?.groupValues?.get(2) ?: query["vp_auth_ref"].orEmpty()
        val presentation = presentations[ref] ?: return true.also { refuse(exchange, 404, "unknown presentation") }
        // The verifier's answer to what the wallet posts: where the holder goes next.
        fun replay(data: String) = send(exchange, 200, JsonObject(mapOf("url" to JsonPrimitive("$url/verifier/response/$ref"), "method" to JsonPrimitive("post"),
            "headers" to JsonObject(mapOf("X-Presentation" to kotlinx.serialization.json.JsonArray(listOf(JsonPrimitive(ref))))), "data" to JsonPrimitive(data))).toString())
        when {
            verifier?.groupValues?.get(1) == "request" -> send(exchange, 200, presentation.request)
            verifier != null -> {
                val answer = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                presentation.error = answer["error"]?.jsonPrimitive?.content
                presentation.token = answer["vp_token"]?.jsonPrimitive?.content
                send(exchange, 200, """{"redirect_uri":"$url/verifier/done/$ref${presentation.error?.let { "?error=$it" } ?: ""}"}""")
            }
            call == "init" -> send(exchange, 200, """{"vpAuthURI":"$url/verifier/request/$ref"}""")
            // The wallet must hand back the very request the verifier gave.
            query["vp_auth_request"] != presentation.request -> refuse(exchange, 400, "not the verifier's request")
            call == "start" -> send(exchange, 200, """{"openIDURL":"$url/oauth/authorize?vp=$ref"}""")
            call == "abort" -> replay("""{"error":"${query["abort_error"]}","state":"$ref"}""")
            presentation.code == null || query["authorization_code"] != presentation.code -> refuse(exchange, 403, "the login does not authorize this presentation")
            else -> replay("""{"vp_token":"${Issuer.jwt("""{"nonce_of":"$ref","vc":"identity"}""")}","state":"$ref"}""")
        }
        return true
    }

    // ---- Certification of the identity at a town hall: the titles and their requests ----

    /** A certification request: its number, status (CREATED, IN_PROCESS, VALIDATED, REJECTED, EXPIRED, CANCELLED) and QR code. */
    data class CertificationRequest(val number: String, @Volatile var status: String = "CREATED", @Volatile var qrcode: String = "", @Volatile var expiration: java.time.Instant = java.time.Instant.now().plusSeconds(30 * 86_400))

    /**
     * A title (the identity card) and its certification: level (Low, Medium, High), status (Active, Inactive), the request under way,
     * and the agent's requests its holder may still ask for (each agent's code asked for spends one).
     */
    data class Title(val level: String, @Volatile var status: String = "Active", @Volatile var request: CertificationRequest? = null, @Volatile var attempts: Int = 3)

    /** The certification of each title, by document number. */
    val titles = ConcurrentHashMap<String, Title>()

    private fun certification(exchange: HttpExchange, path: String): Boolean {
        val root = "/ascpv2/mie-oidc-api/api/mie/v1/"
        val key = path.removePrefix(root).substringAfter('/').substringBefore('/')
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        fun request(number: String) = titles.values.mapNotNull { it.request }.firstOrNull { it.number == number }
        fun title(docNumber: String) {
            val title = titles[docNumber] ?: return refuse(exchange, 404, "unknown title")
            val now = java.time.Instant.now()
            val mie = """{"id":1,"numero":"$docNumber","niveau":"${title.level}","etat":"${title.status}","usager":"user-$docNumber","docnumber":"$docNumber","creationDate":"$now","majDate":"$now"}"""
            val demande = title.request?.let { """{"id":2,"numero":"${it.number}","demandeur":null,"etat":"${it.status}","docnumber":"$docNumber","type":null,"dossier":null,"creationDate":"$now","majDate":"$now","expirationDate":"${it.expiration}"}""" }
            // The attempts left: an activation link's for its delivery number, else the title's.
            val attempts = activations[docNumber]?.attempts ?: title.attempts
            send(exchange, 200, """{"mie":$mie,"demande":$demande,"counter":{"numberAttemptsRemaining":$attempts}}""")
        }
        when ("${exchange.requestMethod} $path") {
            "GET ${root}titres/$key" -> title(key)
            // The request's login: the OpenID client that the app then authorizes with the card.
            "GET /ascpv2/mie-oidc-api/api/opidc/v1/auth" -> send(exchange, 200, """{"client_id":"mie","redirect_uri":"https://$host/mie/callback","response_type":"code",""" +
                """"scope_with_pin":"openid given_name family_name","scope_without_pin":null,"nonce":"${hex(8)}","state":"${hex(8)}"}""")
            // A request made by the code of that login, once; the stand-in ties it to no title.
            "GET /ascpv2/mie-oidc-api/api/opidc/v1/create_demand" -> authorizations.values.firstOrNull { it.client == "mie" && it.code != null && it.code == query["code_authorization"] }?.let {
                it.code = null
                val request = CertificationRequest(hex(6).uppercase(), qrcode = b64(bytes(48)))
                send(exchange, 200, """{"number":"${request.number}","qrcode":"${request.qrcode}","dateExpiration":"${request.expiration}"}""")
            } ?: refuse(exchange, 403, "unknown code")
            "POST ${root}titres" -> title(Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject.getValue("idDelivery").jsonPrimitive.content)
            "PUT ${root}cancel-request/$key" -> request(key)?.let { it.status = "CANCELLED"; send(exchange, 200, "") } ?: refuse(exchange, 404, "unknown request")
            // A new QR code for the request, given only for the title that holds it.
            "GET ${root}request/$key/cev" -> titles[query["idTitre"]]?.request?.takeIf { it.number == key }?.let {
                it.qrcode = b64(bytes(48))
                it.expiration = java.time.Instant.now().plusSeconds(30 * 86_400)
                send(exchange, 200, """{"number":"${it.number}","qrcode":"${it.qrcode}","dateExpiration":"${it.expiration}"}""")
            } ?: refuse(exchange, 404, "unknown request")
            else -> return false
        }
        return true
    }

    // ---- Attestation: its OpenID client, then its PDF made from the code of that login ----

    private fun attestation(exchange: HttpExchange, path: String): Boolean {
        val root = "/ascpv2/attestation-oidc/api/"
        fun client(scope: String) = send(exchange, 200, """{"client_id":"attestation","redirect_uri":"https://$host/attestation/callback","response_type":"code",""" +
            """"scope_with_pin":"$scope","scope_without_pin":"openid","nonce":"${hex(8)}","state":"${hex(8)}"}""")
        when ("${exchange.requestMethod} $path") {
            "GET ${root}opidc/v1/auth" -> client("openid given_name family_name birthdate")
            "GET ${root}opidc/v1/authPicture" -> client("openid given_name family_name birthdate picture")
            // The PDF of an attestation, made once by the code of a login of its client (and its state).
            "POST ${root}attestation/v1/downloadAttestation" -> {
                val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject.mapValues { it.value.jsonPrimitive.content }
                val login = authorizations.values.firstOrNull { it.client == "attestation" && it.code != null && it.code == body["codeAuthorization"] && it.state == body["state"] }
                    ?: return refuse(exchange, 403, "unknown code").let { true }
                val days = body["duration"]?.toIntOrNull()?.takeIf { it > 0 } ?: return refuse(exchange, 400, "invalid duration").let { true }
                login.code = null
                val pdf = pdf("Justificatif d'identite pour ${body["destinataire"]}", "Valable $days jours a partir du ${java.time.LocalDate.now()}", "Motif : ${body["reason"]}")
                send(exchange, 200, """{"mimetype":"application/pdf","pdfEncoded":"${b64(pdf)}"}""")
            }
            else -> return false
        }
        return true
    }

    /** A one-page PDF that shows [lines] (Latin-1 text, in Helvetica). */
    private fun pdf(vararg lines: String): ByteArray {
        val text = lines.mapIndexed { i, line -> "BT /F1 12 Tf 50 ${780 - 20 * i} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    // ---- Connect: an online service's login request, opened by its login challenge ----

    /** A service's login request: the client, its name, the attributes it asks for, the level it expects, the transaction it opened and its QR code id. */
    data class Login(val client: String, val service: String, val attributes: List<String>, val expected: String, val session: String, val qrCodeId: String)

    /** The login requests, by login challenge. */
    val logins = ConcurrentHashMap<String, Login>()

    /** A service asks for a login (a test hands its challenge to the app, as the service's page would). */
    fun openLogin(login: Login): String = UUID.randomUUID().toString().also { logins[it] = login }

    private fun connect(exchange: HttpExchange, path: String): Boolean {
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val challenge = if (path.startsWith("/ascpv2/auth/login/status/")) path.substringAfterLast('/') else query["login_challenge"]
        if (!path.startsWith("/ascpv2/auth/login/status/") && !path.startsWith("/ascpv2/auth/custom/client/")) return false
        val login = challenge?.let(logins::get) ?: return refuse(exchange, 404, "unknown login challenge").let { true }
        fun quoted(list: List<String>) = list.joinToString(",", "[", "]") { "\"$it\"" }
        when ("${exchange.requestMethod} $path") {
            // The stand-in doesn't tie a mobile to a title: the level known is left to the app (its certification).
            "GET /ascpv2/auth/login/status/$challenge" -> transactions[login.session]?.takeIf { query["qrcodeId"] == null || query["qrcodeId"] == login.qrCodeId }?.let { transaction ->
                send(exchange, 200, """{"SessionID":"${login.session}","AuthStatus":"${transaction.status}","QRCodeID":"${login.qrCodeId}","AuthMethods":${quoted(transaction.methods)},""" +
                    """"SelectedAuthenticationMethod":null,"AFSuiteConfigs":${transaction.suites.joinToString(",", "[", "]") { quoted(it) }},""" +
                    """"authenticationLevel":{"knownLevel":null,"expectedLevel":"${login.expected}"}}""")
            } ?: refuse(exchange, 404, "unknown session")
            "POST /ascpv2/auth/custom/client/info" -> send(exchange, 200, """{"ID":"${login.client}","Name":"${login.service}","session_begin_utc":"${java.time.Instant.now()}"}""")
            "POST /ascpv2/auth/custom/client/scope" -> send(exchange, 200, login.attributes.joinToString(",", """{"attributes":[""", "]}") {
                """{"attribute":{"client":"${login.client}","description":"$it","name":"$it","labels":{"fr":"$it"}}}""" })
            else -> return false
        }
        return true
    }

    // ---- OpenID: a client's authorization (attestation, certification), its login by the card, the consent and the code ----

    /** An authorization a client asked for: where the code goes back, its state, the claims of its scope, its consent challenge and, once consented, its code. */
    data class Authorization(val client: String, val redirectUri: String, val state: String, val claims: List<String>,
        @Volatile var verifier: String? = null, @Volatile var consent: String? = null, @Volatile var code: String? = null)

    /** The authorizations, by login challenge (a login of [logins], its transaction passed by the card). */
    val authorizations = ConcurrentHashMap<String, Authorization>()

    private fun openId(exchange: HttpExchange, path: String): Boolean {
        if (!path.startsWith("/ascpv2/auth/")) return false
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        // The steps the app follows itself come with their Location on a 200: the client follows true redirects.
        fun next(location: String) { exchange.responseHeaders.add("Location", location); send(exchange, 200, "") }
        fun consented() = query["consent_challenge"]?.let { challenge -> authorizations.values.firstOrNull { it.consent == challenge } }
        when ("${exchange.requestMethod} $path") {
            "GET /ascpv2/auth/oauth2/auth" -> when {
                query["consent_verifier"] != null -> authorizations.values.firstOrNull { it.verifier == query["consent_verifier"] && it.code != null }
                    ?.let { next("${it.redirectUri}?code=${it.code}&state=${it.state}"); it.verifier = null } ?: refuse(exchange, 403, "unknown consent")
                query["login_verifier"] != null -> authorizations.values.firstOrNull { it.verifier == query["login_verifier"] && it.consent == null }
                    ?.let { it.consent = UUID.randomUUID().toString(); next("/ascpv2/auth/consent?consent_challenge=${it.consent}") } ?: refuse(exchange, 403, "unknown login")
                else -> {
                    val client = query["client_id"].orEmpty()
                    val redirect = query["redirect_uri"].orEmpty()
                    if (client.isBlank() || redirect.isBlank() || query["response_type"] != "code" || "openid" !in query["scope"].orEmpty().split(' ')) return refuse(exchange, 400, "invalid request").let { true }
                    val claims = query["scope"].orEmpty().split(' ').filter { it.isNotBlank() && it != "openid" }
                    // The login is passed by the card (read by the phone, or for the app on its own NFC as on a PC): its scenario asks the CAN and the PIN, typed on the phone.
                    val session = openTransaction(Transaction(listOf("PhysicalCardOnMobileViaQRCode", "PhysicalCardOnPC"), listOf(listOf("AFT-CARD-PACA", "AFT-CARD-PIN")),
                        card = CardScenario(can = "LOCAL", pin = "LOCAL")))
                    val challenge = openLogin(Login(client, client, claims, "HIGH", session, ""))
                    authorizations[challenge] = Authorization(client, redirect, query["state"].orEmpty(), claims)
                    exchange.responseHeaders.add("Location", "/ascpv2/auth/login?login_challenge=$challenge")
                    send(exchange, 302, "")
                }
            }
            "GET /ascpv2/auth/login" -> if (authorizations.containsKey(query["login_challenge"].orEmpty())) send(exchange, 200, "") else refuse(exchange, 404, "unknown login challenge")
            // The login completes once the card passed the login's transaction.
            "GET /ascpv2/auth/login/complete" -> {
                val challenge = query["login_challenge"].orEmpty()
                val authorization = authorizations[challenge] ?: return refuse(exchange, 404, "unknown login challenge").let { true }
                if (transactions[logins.getValue(challenge).session]?.status != "3") refuse(exchange, 403, "not authenticated")
                else { authorization.verifier = hex(16); next("/ascpv2/auth/oauth2/auth?login_verifier=${authorization.verifier}") }
            }
            "GET /ascpv2/auth/consent" -> consented()?.let { send(exchange, 200, "") } ?: refuse(exchange, 404, "unknown consent challenge")
            "POST /ascpv2/auth/consent/claims" -> consented()?.let { authorization ->
                send(exchange, 200, JsonObject(mapOf("Claims" to JsonObject(authorization.claims.associateWith { JsonPrimitive(true) }))).toString())
            } ?: refuse(exchange, 404, "unknown consent challenge")
            // Each claim of the scope must be granted; the code is then issued.
            "POST /ascpv2/auth/consent/accept" -> consented()?.let { authorization ->
                val granted = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["attributes"]?.jsonObject.orEmpty()
                if (authorization.claims.any { granted[it]?.jsonPrimitive?.content != "true" }) refuse(exchange, 403, "consent refused")
                else { authorization.code = hex(16); authorization.verifier = hex(16); next("/ascpv2/auth/oauth2/auth?consent_verifier=${authorization.verifier}") }
            } ?: refuse(exchange, 404, "unknown consent challenge")
            else -> return false
        }
        return true
    }

    // ---- Identity and PIN (pre-activation, enrollment, PIN change and unlock) ----

    /** An activation link given at a counter: its delivery number (n), password (s) and hash (c), and the holder. */
    data class Activation(val password: String, val hash: String, val holder: Holder, var attempts: Int = 3)

    data class Holder(val familyName: String, val givenNames: List<String>, val birthdate: String, val docNumber: String, val mrz: String = "",
        @Volatile var pinStatus: String = "PS_ACTIVATED", val usageName: String? = null)

    /** A PIN unlock under way: its holder, how the code goes out (PAM_LETTER, PAM_AGENT) and its status. */
    data class Unlock(val holder: Holder, var mode: String? = null, var status: String = "CREATED", var code: String? = null, @Volatile var reset: String? = null)

    /** The holders whose card the server knows, by MRZ. */
    val holders = ConcurrentHashMap<String, Holder>()

    /** PIN unlocks, by reset token. */
    val unlocks = ConcurrentHashMap<String, Unlock>()

    /** The activation links the server knows, by delivery number. */
    val activations = ConcurrentHashMap<String, Activation>()

    /** How long (in seconds) the session of a pre-enrollment that an activation link opens lasts: its email's waiting time. */
    @Volatile var preEnrollmentTtl = 600

    /** Pre-enrollments opened by an activation link, and enrollments, by id: the holder of each. */
    val enrollments = ConcurrentHashMap<String, Holder>()

    /** Enrollments opened for a card not read yet, by id; reading the card puts its holder in [enrollments]. */
    val enrolling: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Devices registered on an enrollment, by mobile id: the device id the app sent. */
    val devices = ConcurrentHashMap<String, String>()

    /** The mobile ids whose device the holder removed from the account (on the web site): their status is inactive. */
    val removedDevices: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** PIN changes opened, by session id. */
    val pinChanges: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** A report ("demande") on an identity mismatch: its status (PENDING, ACCEPTED, REFUSED, CONSUMED, EXPIRED) and dates. */
    data class Report(val email: String, @Volatile var status: String = "PENDING", val created: java.time.Instant = java.time.Instant.now(),
        @Volatile var treated: java.time.Instant? = null, @Volatile var message: String? = null)

    /** The reports, by id. */
    val reports = ConcurrentHashMap<String, Report>()

    /** The agent in charge treats a report. */
    fun treat(id: String, status: String, message: String? = null) = reports.getValue(id).let { it.status = status; it.treated = java.time.Instant.now(); it.message = message }

/** An authentication transaction: how it may be passed (methods, factor suites), the activation code it awaits, where it stands ("1" created … "7" failed), the card scenario its start opens. */
    data class Transaction(val methods: List<String>, val suites: List<List<String>>, val code: String? = null,
        @Volatile var status: String = "1", @Volatile var challenge: String? = null, @Volatile var tries: Int = 3, val card: CardScenario? = null)

    /** The authentication transactions, by session id. */
    val transactions = ConcurrentHashMap<String, Transaction>()

    /** Opens a transaction (another endpoint, or a test, hands its id to the app). */
    fun openTransaction(transaction: Transaction): String = UUID.randomUUID().toString().also { transactions[it] = transaction }

    private fun authenticator(exchange: HttpExchange, path: String): Boolean {
        val root = "/ascpv2/auth/api/authenticator/"
        if (!path.startsWith(root)) return false
        val parts = path.removePrefix(root).split('/')
        val body by lazy { exchange.requestBody.readBytes().decodeToString().let { if (it.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(it).jsonObject } }
        fun quoted(list: List<String>) = list.joinToString(",", "[", "]") { "\"$it\"" }
        val session = if (exchange.requestMethod == "GET") parts.getOrNull(2) else body["SessionID"]?.jsonPrimitive?.content
        val transaction = session?.let(transactions::get) ?: return refuse(exchange, 404, "unknown transaction").let { true }
        when ("${exchange.requestMethod} ${parts.take(2).joinToString("/")}") {
            "GET external/transactions" -> send(exchange, 200, """{"SessionID":"$session","AuthStatus":"${transaction.status}","QRCodeID":"","AuthMethods":${quoted(transaction.methods)},""" +
                """"SelectedAuthenticationMethod":null,"AFSuiteConfigs":${transaction.suites.joinToString(",", "[", "]") { quoted(it) }}}""")
            "PUT transaction/start" -> {
                val method = body["AuthMethod"]?.jsonPrimitive?.content
                when {
                    transaction.status != "1" && transaction.status != "2" -> refuse(exchange, 409, "transaction closed")
                    method !in transaction.methods -> refuse(exchange, 400, "method not allowed")
                    else -> {
                        transaction.status = "2"
                        val mobile = if (method != "Mobile") "" else b64(bytes(32)).also { transaction.challenge = it }
                            .let { ""","AFData":{"Mobile":{"RandomChallenge":"$it","AFMobileMode":"JWT"}}""" }
                        send(exchange, 200, """{"SessionID":"$session","AuthStatus":"2","Result":"OK","CardScenarioID":"${transaction.card?.let(::openCardScenario) ?: UUID.randomUUID()}"$mobile}""")
                    }
                }
            }
            "PUT transaction/code" -> {
                val code = body["AFACTIVATIONCODE"]?.jsonPrimitive?.content.orEmpty()
                val mobile = body["AFMOBILE"] as? JsonObject
                val signed = mobile?.get("SignatureToken")?.jsonObject?.get("ServerRandomChallenge")?.jsonPrimitive?.content
                // A card factor: the transaction's card scenario, read to its end.
                val card = (body["AFCARD"] as? JsonObject)?.get("CardScenarioID")?.jsonPrimitive?.content?.let(cardScenarios::get)
                when {
                    // The PIN's reset, opened once the transaction passed: its card scenario, written to its end, ends it.
                    transaction.status == "3" && card?.type == "PIN_RESET" && card.readStep == "DONE" -> send(exchange, 200, "")
                    transaction.status != "2" -> refuse(exchange, 409, "transaction not started")
                    transaction.code != null && code == transaction.code || mobile != null && signed == transaction.challenge && signedByMobile(mobile, session) ||
                        card != null && card === transaction.card && card.readStep == "DONE" ->
                        { transaction.status = "3"; send(exchange, 200, "") }
                    else -> {
                        if (--transaction.tries <= 0) transaction.status = "7"
                        send(exchange, 442, """{"Result":"${if (mobile != null) "E_AF_MOBILE_CERT_FAILURE" else "E_AF_ACTIVATIONCODE_FAILURE"}","data":{"numberOfTriesLeft":${transaction.tries}}}""")
                    }
                }
            }
            "PUT transaction/stop" -> { transaction.status = "8"; send(exchange, 204, "") }
            else -> return false
        }
        return true
    }

    private fun report(exchange: HttpExchange, path: String): Boolean {
        val root = "/ascpv2/fc-verifier-user-api/api/demande/v1/"
        if (!path.startsWith(root)) return false
        val parts = path.removePrefix(root).split('/')
        val report = parts.getOrNull(1)?.let(reports::get)
        when {
            exchange.requestMethod == "POST" && parts == listOf("create") -> {
                val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                val id = body["idReport"]?.jsonPrimitive?.content.orEmpty()
                val email = body["email"]?.jsonPrimitive?.content.orEmpty()
                when {
                    id.isBlank() || email.isBlank() -> refuse(exchange, 400, "id and email required")
                    body["userContinue"]?.jsonPrimitive?.content == "false" -> { reports.remove(id); send(exchange, 204, "") }
                    else -> { reports[id] = Report(email); send(exchange, 201, "") }
                }
            }
            // A report that the login compared answers before the holder sends it: pending, with its comparison.
            report == null && exchange.requestMethod == "GET" && parts[0] == "status" && franceConnectComparisons.containsKey(parts[1]) ->
                send(exchange, 200, """{"status":"PENDING","dateDemande":"${java.time.Instant.now()}","comparisonReport":${franceConnectComparisons[parts[1]]}}""")
            report == null -> refuse(exchange, 404, "unknown report")
            exchange.requestMethod == "GET" && parts[0] == "status" -> send(exchange, 200, """{"status":"${report.status}","dateDemande":"${report.created}"""" +
                (report.treated?.let { ""","dateTraitement":"$it"""" } ?: "") + (report.message?.let { ""","userMessage":"$it"""" } ?: "") +
                (franceConnectComparisons[parts[1]]?.let { ""","comparisonReport":$it""" } ?: "") + "}")
            exchange.requestMethod == "PUT" && parts[0] == "consumed" ->
                if (report.status != "ACCEPTED") refuse(exchange, 409, "report not accepted") else { report.status = "CONSUMED"; send(exchange, 204, "") }
            else -> return false
        }
        return true
    }

    private fun identity(exchange: HttpExchange, path: String): Boolean {
        if (report(exchange, path) || authenticator(exchange, path)) return true
        val afm = "/ascpv2/auth/api/authentication/afm/"
        if (!path.startsWith(afm)) return false
        val parts = path.removePrefix(afm).split('/')
        val body by lazy { exchange.requestBody.readBytes().decodeToString().let { if (it.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(it).jsonObject } }
        fun field(name: String) = body[name]?.jsonPrimitive?.content
        when {
            exchange.requestMethod == "POST" && parts == listOf("pinchange", "init") ->
                // The PIN change's card transaction: its card scenario asks the CAN, the current PIN and the new one, typed on the phone.
                openTransaction(Transaction(listOf("PhysicalCardOnMobileViaPush"), listOf(listOf("AFT-CARD-PACA", "AFT-CARD-PIN")),
                    card = CardScenario(can = "LOCAL", pin = "LOCAL", npin = "LOCAL", type = "PIN_CHANGE")))
                    .also(pinChanges::add).let { send(exchange, 200, """{"ASID":"$it"}""") }
            exchange.requestMethod == "POST" && parts == listOf("mobile", "initpreenroll") -> {
                val activation = field("identifier")?.let(activations::get)
                when {
                    activation == null -> refuse(exchange, 404, "unknown delivery number")
                    activation.attempts <= 0 -> refuse(exchange, 429, "no attempts left")
                    activation.password != field("data") || activation.hash != field("identifierKey") ->
                        { activation.attempts--; refuse(exchange, 400, "invalid link") }
                    else -> UUID.randomUUID().toString().also { enrollments[it] = activation.holder }
                        .let { send(exchange, 200, """{"enrollID":"$it","ttl":$preEnrollmentTtl}""") }
                }
            }
            // An enrollment opened for a card: whose card it is, the card step tells (the card controller reads it,
            // its CAN given on the phone).
            exchange.requestMethod == "POST" && parts == listOf("mobile", "initenroll") -> {
                val enrollment = UUID.randomUUID().toString().also { enrolling.add(it) }
                send(exchange, 200, """{"ASID":"${openTransaction(Transaction(listOf("PhysicalCardOnMobileViaPush"), listOf(listOf("AFT-CARD-PACA", "AFT-CARD-PIN")),
                    card = CardScenario(can = "LOCAL", pin = "NOT_NEEDED", enrollment = enrollment)))}",""" +
                    """"TTL":600,"BSID":"$enrollment","DocPinStatus":"PS_UNKNOWN"}""")
            }
            // The account step of an enrollment whose holder is known: a card transaction with the holder's PIN.
            exchange.requestMethod == "POST" && parts.size == 3 && enrollments.containsKey(parts[0]) && parts.subList(1, 3) == listOf("user", "verify") &&
                field("Mode") == "VUM_AUTHENTICATION" ->
                send(exchange, 200, """{"ASID":"${openTransaction(Transaction(listOf("PhysicalCardOnMobileViaPush"), listOf(listOf("AFT-CARD-PACA", "AFT-CARD-PIN")),
                    card = CardScenario(can = "LOCAL", pin = "LOCAL")))}"}""")
            exchange.requestMethod == "GET" && parts.size == 3 && parts[1] == "user" && parts[2] == "afs" -> enrollments[parts[0]]?.let { holder ->
                fun none(type: String) = """{"Type":"$type","Status":"IDS_NONE","Value":""}"""
                val selfCare = unlocks.entries.firstOrNull { it.value.holder == holder }?.key?.let { "\"$it\"" }
                send(exchange, 200, """{"IDsStatus":{"EMAIL":${none("EMAIL")},"PHONENUMBER":${none("PHONENUMBER")}},"SelfCareId":$selfCare,""" +
                    """"ComparisonReportId":null,"UserStatus":"US_ACTIVE","PinStatus":"${holder.pinStatus}"}""")
            } ?: refuse(exchange, 404, "unknown enrollment")
            exchange.requestMethod == "POST" && parts.size == 3 && parts[0] == "pinactivation" && parts[2] == "askenroll" ->
                enrollments[parts[1]]?.let { holder -> UUID.randomUUID().toString().also { enrollments[it] = holder } }
                    ?.let { send(exchange, 200, """{"enrollID":"$it","ttl":600}""") } ?: refuse(exchange, 404, "unknown request")
            exchange.requestMethod == "GET" && parts.size == 2 && parts[1] == "identitydata" -> enrollments[parts[0]]?.let { holder ->
                val names = holder.givenNames.joinToString(",") { "\"$it\"" }
                send(exchange, 200, """{"Result":"OK","IdentityData":{"familyName":"${holder.familyName}","givenNames":[$names],""" +
                    """"birthdate":"${holder.birthdate}","docNumber":"${holder.docNumber}","gender":"F"}}""")
            } ?: refuse(exchange, 404, "unknown enrollment")
            exchange.requestMethod == "POST" && parts.size == 4 && parts.subList(1, 4) == listOf("push", "fcm", "token") ->
                if (!enrollments.containsKey(parts[0]) || field("DeviceId").isNullOrBlank()) refuse(exchange, 400, "unknown enrollment or device")
                else UUID.randomUUID().toString().also { devices[it] = field("DeviceId")!! }
                    .let { send(exchange, 200, """{"Result":"OK","MobileId":"$it","IsNewMobile":true}""") }
            exchange.requestMethod == "GET" && parts.size == 3 && parts[0] == "mobile" && parts[2] == "status" ->
                if (!devices.containsKey(parts[1])) refuse(exchange, 404, "unknown mobile")
                else send(exchange, 200, """{"status":"${if (parts[1] in removedDevices) "S_INACTIVE" else "S_ACTIVE"}"}""")
            // A card's holder (by MRZ), or an enrollment's when the enrollment's PIN unlock asks (by its id).
            exchange.requestMethod == "POST" && parts.size == 3 && parts[2] == "verify" -> (holders[parts[0]] ?: enrollments[parts[0]])?.let { holder ->
                UUID.randomUUID().toString().also { unlocks[it] = Unlock(holder) }.let { send(exchange, 200, """{"SelfCareId":"$it"}""") }
            } ?: refuse(exchange, 404, "unknown card")
            parts.size == 3 && parts[0] == "pinactivation" -> {
                val unlock = unlocks[parts[1]] ?: return refuse(exchange, 404, "unknown unlock").let { true }
                when ("${exchange.requestMethod} ${parts[2]}") {
                    "POST askcode" -> when (val mode = field("mode")) {
                        "PAM_AGENT" -> {
                            unlock.mode = mode
                            titles[unlock.holder.docNumber]?.let { it.attempts = (it.attempts - 1).coerceAtLeast(0) }
                            unlock.code = hex(10).uppercase()
                            val expiry = java.time.Instant.now().plusSeconds(86_400)
                            send(exchange, 200, """{"BSID":"${parts[1]}","sendingId":null,"certification":""" +
                                """{"number":"${unlock.code}","expiryData":"$expiry","qrcode":"${b64(unlock.code!!.toByteArray())}"}}""")
                        }
                        "PAM_LETTER" -> if (body["address"] !is JsonObject) refuse(exchange, 400, "address required") else {
                            unlock.mode = mode
                            unlock.code = hex(10).uppercase()
                            send(exchange, 200, """{"BSID":"${parts[1]}","sendingId":"${hex(6)}"}""")
                        }
                        else -> refuse(exchange, 400, "unknown mode")
                    }
                    "GET status" -> send(exchange, 200, """{"token":"${parts[1]}","sendingStatus":"${if (unlock.code == null) "NotCreated" else "Created"}"}""")
                    "POST cancel" -> { unlocks.remove(parts[1]); send(exchange, 204, "") }
                    // The agent's unlock: the mobile identity's authentication, once the agent validated the holder's title request.
                    "POST askreset" -> if (unlock.mode != "PAM_AGENT" || titles[unlock.holder.docNumber]?.request?.status != "VALIDATED") refuse(exchange, 409, "request not validated")
                        else send(exchange, 200, """{"ASID":"${openTransaction(Transaction(listOf("Mobile"), listOf(listOf("AFT-MOBILE")))).also { unlock.reset = it }}"}""")
                    // The PIN's reset on the card, once that authentication passed (as the letter's).
                    "POST processreset" -> if (unlock.reset?.let(transactions::get)?.status != "3") refuse(exchange, 403, "not authenticated")
                        else send(exchange, 200, """{"CardScenarioID":"${openCardScenario(CardScenario(can = "LOCAL", pin = "NOT_NEEDED", npin = "REMOTE", type = "PIN_RESET"))}"}""")
                    else -> return false
                }
            }
            else -> return false
        }
        return true
    }

    // ---- Mobile identity: the policy, the device key's registration and its mobile JWT ----

    /** A mobile identity being created under an enrollment session: its device key, mobile id and the request that key must sign. */
    data class MobileCreation(val publicKey: java.security.PublicKey, val mobileId: String, val request: String)

    val mobileCreations = ConcurrentHashMap<String, MobileCreation>()

    /** The device keys of the mobile JWTs issued, by JWT. */
    val mobileJwts = ConcurrentHashMap<String, java.security.PublicKey>()

    /** How long an issued mobile JWT lasts, in seconds. */
    @Volatile var mobileJwtLifetime = 365L * 86_400

    private val jwtKey by lazy { KeyPairGenerator.getInstance("EC").apply { initialize(java.security.spec.ECGenParameterSpec("secp256r1")) }.generateKeyPair() }

    private fun verifies(key: java.security.PublicKey, data: String, signature: ByteArray) =
        runCatching { Signature.getInstance("SHA256withECDSA").run { initVerify(key); update(data.toByteArray()); verify(signature) } }.getOrDefault(false)

    /** An authentication's mobile token: the server's challenge, the mobile's and the transaction signed by the key of a JWT issued here. */
    private fun signedByMobile(mobile: JsonObject, session: String): Boolean {
        val token = mobile["SignatureToken"]?.jsonObject ?: return false
        fun field(name: String) = token[name]?.jsonPrimitive?.content.orEmpty()
        val key = mobileJwts[mobile["MobileJWT"]?.jsonPrimitive?.content.orEmpty()] ?: return false
        val signature = runCatching { Base64.getUrlDecoder().decode(field("SignatureResult")) }.getOrNull() ?: return false
        return field("TransactionID") == session && verifies(key, field("ServerRandomChallenge") + field("MobileRandomChallenge") + session, signature)
    }

    private fun mobileIdentity(exchange: HttpExchange, path: String): Boolean {
        val afm = "/ascpv2/auth/api/authentication/afm/"
        if (!path.startsWith(afm)) return false
        val parts = path.removePrefix(afm).split('/')
        val body by lazy { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString().ifBlank { "{}" }).jsonObject }
        fun field(name: String) = body[name]?.jsonPrimitive?.content
        val mime = Base64.getMimeDecoder()
        when {
            exchange.requestHeaders.getFirst("appId").isNullOrBlank() -> return false
            exchange.requestMethod == "GET" && parts.size == 4 && parts[0] == "mobile" && parts.subList(2, 4) == listOf("v2", "policy") ->
                send(exchange, 200, """{"policy":{"Name":"mobile","AuthLocale":["LOCAL"],"AuthLocaleMandatory":true,"KeyParams":["SIGN_ECDSA_P256_HASH_SHA256"],""" +
                    """"CertificateLifeDuration":${mobileJwtLifetime / 86_400},"CertificateRolloverDuration":30,"AuthAutoRollover":false,"LightEnrollMaxCount":3,""" +
                    """"derivedIdentityPolicy":{"activated":true,"identityCollectMode":"PREDEFINED","predefinedCollectSet":[],"DerivedIdentityPredefinedSetstring":null,"customCollectScopeID":null}},"mode":"JWT"}""")
            exchange.requestMethod == "POST" && parts.size == 6 && parts[0] == "sid" && parts.subList(2, 5) == listOf("mobile", "v2", "creation") -> {
                val sid = parts[1]
                when (parts[5]) {
                    "begin" -> {
                        val key = runCatching { java.security.KeyFactory.getInstance("EC").generatePublic(java.security.spec.X509EncodedKeySpec(mime.decode(field("PublicKey")))) }.getOrNull()
                        when {
                            // The session of an enrollment: a card's, or one that a pre-activation's request enrolled (askenroll).
                            sid !in enrolling && !enrollments.containsKey(sid) -> refuse(exchange, 404, "unknown session")
                            key == null || field("MobileID").isNullOrBlank() -> refuse(exchange, 400, "public key and mobile id required")
                            field("derivedIdentityUserConsent") != "true" -> refuse(exchange, 403, "no consent")
                            else -> b64(bytes(32)).also { mobileCreations[sid] = MobileCreation(key, field("MobileID")!!, it) }
                                .let { send(exchange, 200, """{"AFMobileRequestToBeSigned":"$it"}""") }
                        }
                    }
                    "registeraf" -> {
                        val creation = mobileCreations[sid] ?: return refuse(exchange, 404, "no creation begun").let { true }
                        val signature = runCatching { mime.decode(field("AFMobileRequestSignature")) }.getOrNull()
                        if (signature == null || !verifies(creation.publicKey, creation.request, signature)) return refuse(exchange, 400, "bad signature").let { true }
                        mobileCreations.remove(sid)
                        val claims = org.jose4j.jwt.JwtClaims().apply {
                            subject = creation.mobileId
                            expirationTime = org.jose4j.jwt.NumericDate.fromSeconds(System.currentTimeMillis() / 1000 + mobileJwtLifetime)
                            setClaim("cnf", mapOf("jwk" to org.jose4j.jwk.PublicJsonWebKey.Factory.newPublicJwk(creation.publicKey).toParams(org.jose4j.jwk.JsonWebKey.OutputControlLevel.PUBLIC_ONLY)))
                        }
                        val jwt = org.jose4j.jws.JsonWebSignature().apply {
                            payload = claims.toJson()
                            key = jwtKey.private
                            algorithmHeaderValue = org.jose4j.jws.AlgorithmIdentifiers.ECDSA_USING_P256_CURVE_AND_SHA256
                        }.compactSerialization
                        mobileJwts[jwt] = creation.publicKey
                        send(exchange, 200, """{"IssuedAFMobileJWTData":"$jwt"}""")
                    }
                    else -> return false
                }
            }
            else -> return false
        }
        return true
    }

    // ---- PIN unlock by letter: the attempt limits, the letter's code, its delivery and the code typed back ----

    /** A letter asked for an unlock: where it goes, its sending id, its global status, the delivery steps passed (status to date) and whether it goes under the usage name. */
    data class Letter(val address: JsonObject, val sendingId: String, @Volatile var globalStatus: String = "CodeSent",
        val steps: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf("Created" to java.time.Instant.now().toString())),
        val useUsageName: Boolean = false)

    /** The letters, by reset token; [post] is the carrier moving one along (Generated, Sent, Delivered, BackToSender…). */
    val letters = ConcurrentHashMap<String, Letter>()

    /** How many letters may be asked for in a period (peryear … perhour), and the delay in minutes before asking again. */
    @Volatile var letterPolicy = Triple(3, "permonth", 1440)

    /** The holders' postal addresses (numVoie, nomVoie1, codePostal, ville, libellePays…), by document number. */
    val homes = ConcurrentHashMap<String, JsonObject>()

    /** The addresses the outside address search knows, searched at /address/search as AddressSearch searches them. */
    val addresses = java.util.concurrent.CopyOnWriteArrayList<AddressSearch.Entry>()

    fun post(token: String, status: String) = letters.getValue(token).steps.add(status to java.time.Instant.now().toString())

    private fun letter(exchange: HttpExchange, path: String): Boolean {
        val root = "/ascpv2/auth/api/authentication/afm/pinactivation/"
        if (!path.startsWith(root)) return false
        val parts = path.removePrefix(root).split('/')
        if (parts.size == 3 && parts[0] == "mobile" && parts[2] == "status" && exchange.requestMethod == "GET") {
            if (!devices.containsKey(parts[1])) return refuse(exchange, 404, "unknown mobile").let { true }
            val (max, period, delay) = letterPolicy
            send(exchange, 200, """{"policy":{"activateCodeDuration":90,"activationCodeMax":true,"activationCodeMaxNumber":$max,"activationCodeMaxPeriod":"$period",""" +
                """"activationCodeAgeRestricted":false,"activateCodeFailureNumber":0,"activationCodeAttemptsNumber":3,"activationCodeDelayRenew":$delay},""" +
                """"actualLetterActivationAttempts":${letters.size},"actualAgentActivationAttempts":${unlocks.values.count { it.mode == "PAM_AGENT" }}}""")
            return true
        }
        // A new unlock's card read tells whose unlock it is.
        val unlock = parts.takeIf { it.size == 2 }?.let { unlocks[it[0]] ?: unlockReads[it[0]]?.mrzRead?.let(holders::get)?.let { holder -> unlocks.getOrPut(it[0]) { Unlock(holder) } } }
            ?: return false
        val body by lazy { exchange.requestBody.readBytes().decodeToString().let { if (it.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(it).jsonObject } }
        val letter = letters[parts[0]]
        when {
            exchange.requestMethod == "POST" && parts[1] == "askcode" -> {
                // Another mode is the identity section's: it reads the body again.
                if (body["mode"]?.jsonPrimitive?.content != "PAM_LETTER") return false.also { exchange.setStreams(body.toString().byteInputStream(), null) }
                val address = body["address"] as? JsonObject
                when {
                    address == null || address["nomVoie1"]?.jsonPrimitive?.content.isNullOrBlank() || address["ville"]?.jsonPrimitive?.content.isNullOrBlank() ->
                        refuse(exchange, 400, "address required")
                    letters.size >= letterPolicy.first -> refuse(exchange, 429, "no letter left this period")
                    else -> {
                        unlock.mode = "PAM_LETTER"
                        unlock.code = (1..20).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
                        val sendingId = hex(6).also { letters[parts[0]] = Letter(address, it, useUsageName = body["useUsageName"]?.jsonPrimitive?.content == "true") }
                        send(exchange, 200, """{"BSID":"${parts[0]}","sendingId":"$sendingId"}""")
                    }
                }
            }
            exchange.requestMethod == "GET" && parts[1] == "data" -> homes[unlock.holder.docNumber]?.let { home ->
                send(exchange, 200, """{"familyName":"${unlock.holder.familyName}","givenName":"${unlock.holder.givenNames.first()}","usageName":${unlock.holder.usageName?.let { "\"$it\"" }},"address":$home,"gender":"female"}""")
            } ?: refuse(exchange, 404, "no address known")
            letter == null -> return false
            exchange.requestMethod == "GET" && parts[1] == "status" -> {
                val steps = letter.steps.toList()
                val history = steps.joinToString(",", "[", "]") { (status, date) -> """{"status":"$status","date":"$date"}""" }
                // The code is valid for the policy's duration (90 days); a new letter may be asked for once its delay passed.
                val asked = java.time.Instant.parse(steps.first().second)
                send(exchange, 200, """{"token":"${parts[0]}","deliveryNumber":"${letter.sendingId}","globalStatus":"${letter.globalStatus}","sendingMode":"PAM_LETTER",""" +
                    """"expirationDate":"${asked.plus(java.time.Duration.ofDays(90))}","newAllowedDate":"${asked.plus(java.time.Duration.ofMinutes(letterPolicy.third.toLong()))}",""" +
                    """"sendingStatus":"${steps.last().first}","history":$history}""")
            }
            exchange.requestMethod == "POST" && parts[1] == "cancel" -> { letter.globalStatus = "Canceled"; post(parts[0], "Canceled"); send(exchange, 204, "") }
            // The PIN's reset on the card, once the letter's code passed its transaction: a card scenario that writes the new PIN.
            exchange.requestMethod == "POST" && parts[1] == "processreset" ->
                if (transactions.values.none { it.code != null && it.code == unlock.code && it.status == "3" }) refuse(exchange, 403, "code not confirmed")
                else send(exchange, 200, """{"CardScenarioID":"${openCardScenario(CardScenario(can = "LOCAL", pin = "NOT_NEEDED", npin = "REMOTE", type = "PIN_RESET"))}"}""")
            exchange.requestMethod == "POST" && parts[1] == "askreset" -> when (letter.globalStatus) {
                "CodeSent" -> send(exchange, 200, """{"ASID":"${openTransaction(Transaction(listOf("ActivationCode"), listOf(listOf("AFT-OTP")), unlock.code))}"}""")
                else -> refuse(exchange, 409, "letter ${letter.globalStatus}")
            }
            else -> return false
        }
        return true
    }

    // ---- Travel identity (transport): the issuance's login and its CEV ----

    /** The holder whose card passes the logins of the travel identity's issuances: the civil status its CEV carries. */
    @Volatile var traveller: Holder? = null

    private fun travel(exchange: HttpExchange, path: String): Boolean {
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val cev = Regex(".*/api/v1/docissuances/([^/]+)").matchEntire(path)?.groupValues?.get(1)?.let(docIssuances::get)
            ?.takeIf { exchange.requestMethod == "GET" && it.deleted == null && it.docType.endsWith("_CEV") && it.collected["deviceSignPubkey"] != null }
        when {
            // An issuance's OpenID address opens a client's authorization whose state is the issuance: its login is the card's.
            exchange.requestMethod == "GET" && path == "/oauth/authorize" && query["issuance"]?.let { docIssuances.containsKey(it) || multiDocIssuances.containsKey(it) } == true -> {
                exchange.responseHeaders.add("Location", "/ascpv2/auth/oauth2/auth?client_id=docissuance&redirect_uri=" +
                    java.net.URLEncoder.encode("$url/docissuance/callback", "UTF-8") + "&response_type=code&scope=openid&state=${query["issuance"]}")
                send(exchange, 302, "")
            }
            // The consent's code is the one that authorizes the issuance (the OpenID section then hands it to the app).
            exchange.requestMethod == "GET" && path == "/ascpv2/auth/oauth2/auth" && query["consent_verifier"] != null -> {
                authorizations.values.firstOrNull { it.verifier == query["consent_verifier"] && it.code != null }?.let { authorization ->
                    docIssuances[authorization.state]?.code = authorization.code
                    multiDocIssuances[authorization.state]?.code = authorization.code
                }
                return false
            }
            // A CEV whose device key the app sent, once prepared, is the issuer's 2D-Doc of the traveller, bound to that key.
            cev != null && (cev.status == "TERMINATED" || cev.status == "WAITING" && cev.polls <= 1) -> {
                cev.polls = 0
                val holder = traveller
                if (holder == null || cev.collected["deviceSignPubkey"].isNullOrBlank()) return true.also {
                    cev.status = "ERROR"
                    send(exchange, 200, """{"status":"ERROR","errorData":{"errorCode":"ISSUANCE_REFUSED","errorDetails":"no holder or no device key"}}""")
                }
                cev.status = "TERMINATED"
                send(exchange, 200, """{"status":"TERMINATED","documentData":{"document":"${b64(TravelIssuer.document(holder, Base64.getDecoder().decode(cev.collected.getValue("deviceSignPubkey"))))}",""" +
                    """"documentProperties":${documentProperties()}}}""")
            }
            else -> return false
        }
        return true
    }

    // ---- PIN unlock through the outside web login: the card's unlock transaction, the login's token, the reset once it passed ----

    /** The card scenarios of the new unlocks' transactions, by their reset token. */
    val unlockReads = ConcurrentHashMap<String, CardScenario>()

    /** The web logins of the unlocks, by the token that the reload gave: whether the login passed. */
    val franceConnectLogins = ConcurrentHashMap<String, Boolean>()

    /** The report's id that the web login gives while the identity it knows differs from the card's (null: they match). */
    @Volatile
    var franceConnectMismatch: String? = null

    /** The identity that the web login knows while it differs from the card's (null: the card's holder). */
    @Volatile
    var franceConnectIdentity: Holder? = null

    /** The comparisons that the logins made for their reports, by report id: the two sources and the attributes that differ. */
    val franceConnectComparisons = ConcurrentHashMap<String, String>()

    /** The web login's [identity] compared with the card last read for an unlock (its MRZ): the report's comparison. */
    private fun compare(identity: Holder): String {
        val mrz = unlockReads.values.mapNotNull { it.mrzRead }.last()
        val birth = mrz.substring(30, 36).let { (if (it.take(2) > "30") "19" else "20") + it }
        val names = mrz.substring(60).split("<<").map { it.replace('<', ' ').trim() }
        val card = mapOf("FamilyName" to names[0], "GivenName" to names[1], "BirthDate" to birth)
        val login = mapOf("FamilyName" to identity.familyName.uppercase(), "GivenName" to identity.givenNames.joinToString(" ").uppercase(),
            "BirthDate" to identity.birthdate.replace("-", ""))
        val items = card.filter { (type, value) -> login[type] != value }.map { (type, value) ->
            """{"type":"$type","attributeName":"","reasonReject":null,"firstValue":"${login[type]}","secondValue":"$value"}""" }
        return """{"firstSource":{"sourceName":"FranceConnect"},"secondSource":{"sourceName":"Carte d’identité"},"items":${items.joinToString(",", "[", "]")}}"""
    }

    /** The outside web login passes for [token] (what the login hands the server once the user signed in). */
    fun franceConnectLogin(token: String) { franceConnectLogins.replace(token, true) ?: error("unknown login") }

    private fun franceConnect(exchange: HttpExchange, path: String): Boolean {
        // The outside web login (a sign-in service, not rebuilt): the holder signs in at once, and the
        // page sends the browser back to the app's link with the login's token, and the report's id
        // when the identity it knows differs from the card's (the login then does not pass).
        if (exchange.requestMethod == "GET" && path == "/connect") {
            val token = exchange.requestURI.query.orEmpty().substringAfter("token=", "")
            val mismatch = franceConnectMismatch
            if (!franceConnectLogins.containsKey(token)) refuse(exchange, 404, "unknown login")
            else {
                if (mismatch == null) franceConnectLogins[token] = true
                else franceConnectIdentity?.let { franceConnectComparisons[mismatch] = compare(it) }
                exchange.responseHeaders.add("Location", "$url/franceconnect?token=$token" + (mismatch?.let { "&report=$it" } ?: ""))
                send(exchange, 302, "")
            }
            return true
        }
        val root = "/ascpv2/auth/api/authentication/afm/pinactivation/"
        if (!path.startsWith(root) || exchange.requestMethod != "POST") return false
        val parts = path.removePrefix(root).split('/')
        when {
            // A new unlock's card transaction: its card scenario reads the card with its CAN alone (the PIN is what is lost).
            parts == listOf("init") -> {
                val card = CardScenario(can = "LOCAL", pin = "NOT_NEEDED")
                val token = UUID.randomUUID().toString().also { unlockReads[it] = card }
                send(exchange, 200, """{"ASID":"${openTransaction(Transaction(listOf("PhysicalCardOnMobileViaPush"), listOf(listOf("AFT-CARD-PACA")),
                    card = card))}","BSID":"$token"}""")
            }
            parts == listOf("reload") -> {
                val id = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["MobileId"]?.jsonPrimitive?.content
                if (id == null || !devices.containsKey(id) && !unlocks.containsKey(id) && !enrollments.containsKey(id)) refuse(exchange, 404, "unknown unlock")
                else UUID.randomUUID().toString().also { franceConnectLogins[it] = false }.let { send(exchange, 200, """{"BSID":"$it"}""") }
            }
            parts.size == 2 && parts[1] == "processreset" && franceConnectLogins.containsKey(parts[0]) ->
                if (franceConnectLogins[parts[0]] != true) refuse(exchange, 403, "login not passed")
                else send(exchange, 200, """{"CardScenarioID":"${openCardScenario(CardScenario(can = "LOCAL", pin = "NOT_NEEDED", npin = "REMOTE", type = "PIN_RESET"))}"}""")
            else -> return false
        }
        return true
    }
}
