// Stand-in for the national ID card, a device that can't be had: the chip of an ISO 14443 eID card as
// the phone's NFC reader meets it. It answers as an ID card does after ICAO 9303: EF.CardAccess in the
// clear, PACE with its CAN or its PIN (elliptic-curve Diffie-Hellman with generic mapping on
// brainpoolP256r1, AES-128; a wrong PIN takes a try), then only secure messaging (AES-CBC, AES-CMAC)
// for the eMRTD application and its files, EF.COM and DG1 (the MRZ), and RESET RETRY COUNTER (a new
// PIN). [lay] puts it on the phone (the tag that the NFC adapter hands the reader), [lift] takes it
// away. [OnTheReader], named in a test's @Config(shadows), is the IsoDep of that tag: its commands go
// to the card. Built as a test source.
package stubs

import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Bundle
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.x9.ECNamedCurveTable
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.macs.CMac
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.math.ec.ECPoint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

class Card(private val can: String, pin: String, val mrz: String) {

    /** The PIN: RESET RETRY COUNTER writes a new one. */
    @Volatile
    var pin = pin
        private set

    private val random = SecureRandom()
    private val curve = ECNamedCurveTable.getByName("brainpoolP256r1")
    private val id = ByteArray(7).also(random::nextBytes)

    /** The files, by short file id: EF.CardAccess (1C) beside the application, EF.COM (1E) and DG1 (01) in it. */
    private val cardAccess = DERSet(DERSequence(arrayOf(ASN1ObjectIdentifier(PACE), ASN1Integer(2), ASN1Integer(13)))).encoded
    private val files = mapOf(
        0x1C to cardAccess,
        0x1E to tlv(0x60, tlv(0x5F01, "0107".toByteArray()) + tlv(0x5F36, "040000".toByteArray()) + tlv(0x5C, byteArrayOf(0x61))),
        0x01 to tlv(0x61, tlv(0x5F1F, mrz.toByteArray())),
    )

    /** The tries left for the PIN: PACE with a wrong PIN takes one, with the right one they are three again. */
    @Volatile
    var pinTries = 3
        private set

    @Volatile
    private var present = true

    // PACE under way: the password chosen, the nonce, the chip's keys and the points agreed.
    private var password: Int = 0
    private var nonce: BigInteger? = null
    private var mappingKey = BigInteger.ZERO
    private var generator: ECPoint? = null
    private var ephemeral: ECPoint? = null
    private var terminalEphemeral: ECPoint? = null

    // Secure messaging: the session keys and the send sequence counter; the file selected.
    private var ksEnc: ByteArray? = null
    private var ksMac = ByteArray(0)
    private var ssc = 0L
    private var application = false
    private var selected = 0

    /** The card on the phone: the tag that the reader gets (NfcA with IsoDep). */
    fun lay(): Tag {
        present = true
        laid[id.toList()] = this
        last = this
        return ReflectionHelpers.callStaticMethod(Tag::class.java, "createMockTag", from(ByteArray::class.java, id),
            from(IntArray::class.java, intArrayOf(1, 3)), from(Array<Bundle>::class.java, arrayOf(Bundle(), Bundle())), from(Long::class.javaPrimitiveType, 0L))
    }

    /** The card taken away from the phone: the next command finds no tag. */
    fun lift() {
        present = false
    }

    @Synchronized
    fun transceive(apdu: ByteArray): ByteArray {
        if (!present) throw TagLostException("Tag was lost.")
        if (apdu[0].toInt() and 0x0C == 0x0C) return secure(apdu)
        ksEnc = null
        val (data, _) = body(apdu)
        return when (apdu[1].toInt() and 0xFF) {
            0xB0 -> if (apdu[2].toInt() and 0xFF == 0x9C) cardAccess + OK else sw(0x6982)
            0x22 -> select(data)
            0x86 -> authenticate(data)
            else -> sw(0x6982)
        }
    }

    /** MSE:Set AT: the PACE protocol and the password (2 the CAN, 3 the PIN). */
    private fun select(data: ByteArray): ByteArray {
        val objects = objects(data)
        password = objects[0x83]?.singleOrNull()?.toInt() ?: 0
        return when {
            !objects[0x80].contentEquals(ASN1ObjectIdentifier(PACE).encoded.let { it.copyOfRange(2, it.size) }) || password !in 2..3 -> sw(0x6A80)
            password == 3 && pinTries == 0 -> sw(0x6983)
            else -> OK.also { nonce = null; generator = null }
        }
    }

    /** The steps of General Authenticate: the encrypted nonce, the mapping, the key agreement, the tokens. */
    private fun authenticate(command: ByteArray): ByteArray {
        val data = objects(command)[0x7C] ?: return sw(0x6A80)
        val step = objects(data)
        fun point(tag: Int) = curve.curve.decodePoint(step[tag])
        fun answer(tag: Int, value: ByteArray) = tlv(0x7C, tlv(tag, value)) + OK
        return when {
            data.isEmpty() -> {
                val secret = if (password == 2) can else pin
                val bytes = ByteArray(16).also(random::nextBytes)
                nonce = BigInteger(1, bytes)
                val key = MessageDigest.getInstance("SHA-1").digest(secret.toByteArray() + byteArrayOf(0, 0, 0, 3)).copyOf(16)
                answer(0x80, aes(Cipher.ENCRYPT_MODE, key, ByteArray(16), bytes))
            }
            0x81 in step && nonce != null -> {
                mappingKey = scalar()
                generator = curve.g.multiply(nonce).add(point(0x81).multiply(mappingKey)).normalize()
                answer(0x82, curve.g.multiply(mappingKey).normalize().getEncoded(false))
            }
            0x83 in step && generator != null -> {
                val key = scalar()
                terminalEphemeral = point(0x83)
                ephemeral = generator!!.multiply(key).normalize()
                val secret = terminalEphemeral!!.multiply(key).normalize().affineXCoord.encoded
                ksMac = kdf(secret, 2)
                answer(0x84, ephemeral!!.getEncoded(false)).also { pendingEnc = kdf(secret, 1) }
            }
            0x85 in step && ephemeral != null -> {
                generator = null
                nonce = null
                if (!MessageDigest.isEqual(step[0x85], token(ephemeral!!))) {
                    if (password == 3) pinTries--
                    return sw(if (password == 3) 0x63C0 + pinTries else 0x6300)
                }
                if (password == 3) pinTries = 3
                ksEnc = pendingEnc
                ssc = 0
                application = false
                answer(0x86, token(terminalEphemeral!!))
            }
            else -> sw(0x6985)
        }
    }

    private var pendingEnc = ByteArray(0)

    /** A command under secure messaging: its MAC checked, its data deciphered, the answer enciphered and MACed. */
    private fun secure(apdu: ByteArray): ByteArray {
        val enc = ksEnc ?: return sw(0x6988)
        val objects = objects(body(apdu).first)
        ssc++
        val do87 = objects[0x87]?.let { tlv(0x87, it) } ?: ByteArray(0)
        val do97 = objects[0x97]?.let { tlv(0x97, it) } ?: ByteArray(0)
        if (!MessageDigest.isEqual(mac(counter() + pad(apdu.copyOf(4)) + do87 + do97), objects[0x8E])) {
            ksEnc = null
            return sw(0x6988)
        }
        val data = objects[0x87]?.let { unpad(aes(Cipher.DECRYPT_MODE, enc, iv(enc), it.copyOfRange(1, it.size))) } ?: ByteArray(0)
        val le = objects[0x97]?.fold(0) { l, b -> (l shl 8) or (b.toInt() and 0xFF) }?.let { if (it != 0) it else if (objects.getValue(0x97).size == 1) 256 else 65536 } ?: 0
        val answer = command(apdu[1].toInt() and 0xFF, apdu[2].toInt() and 0xFF, apdu[3].toInt() and 0xFF, data, le)
        ssc++
        val status = answer.copyOfRange(answer.size - 2, answer.size)
        val r87 = if (answer.size > 2) tlv(0x87, byteArrayOf(1) + aes(Cipher.ENCRYPT_MODE, enc, iv(enc), pad(answer.copyOf(answer.size - 2)))) else ByteArray(0)
        val r99 = tlv(0x99, status)
        return r87 + r99 + tlv(0x8E, mac(counter() + r87 + r99)) + status
    }

    /** SELECT (the eMRTD application, then a file by its id) and READ BINARY (by short file id or in the file selected). */
    private fun command(ins: Int, p1: Int, p2: Int, data: ByteArray, le: Int): ByteArray = when (ins) {
        0xA4 -> when {
            p1 == 4 && data.contentEquals(EMRTD) -> OK.also { application = true }
            p1 == 2 && application && data.size == 2 && FIDS[data[1].toInt() and 0xFF] != null -> OK.also { selected = FIDS.getValue(data[1].toInt() and 0xFF) }
            else -> sw(0x6A82)
        }
        0xB0 -> {
            val sfi = if (p1 and 0x80 != 0) p1 and 0x1F else selected
            val offset = if (p1 and 0x80 != 0) p2 else (p1 shl 8) or p2
            val file = files[sfi]?.takeIf { application || sfi == 0x1C }
            when {
                file == null -> sw(0x6A82)
                offset > file.size -> sw(0x6B00)
                else -> file.copyOfRange(offset, minOf(file.size, offset + le)) + OK.also { selected = sfi }
            }
        }
        // RESET RETRY COUNTER with the new PIN (P1 2) of the PIN (P2 3): its tries are three again.
        0x2C -> if (p1 == 2 && p2 == 3 && data.isNotEmpty()) OK.also { pin = String(data); pinTries = 3 } else sw(0x6A86)
        else -> sw(0x6D00)
    }

    private fun scalar() = BigInteger(curve.n.bitLength() + 64, random).mod(curve.n.subtract(BigInteger.ONE)).add(BigInteger.ONE)

    private fun kdf(secret: ByteArray, counter: Int) = MessageDigest.getInstance("SHA-1").digest(secret + byteArrayOf(0, 0, 0, counter.toByte())).copyOf(16)

    /** The authentication token over the other side's ephemeral key: its public key data object, MACed. */
    private fun token(key: ECPoint) = mac(tlv(0x7F49, ASN1ObjectIdentifier(PACE).encoded + tlv(0x86, key.getEncoded(false))), padded = false)

    private fun mac(data: ByteArray, padded: Boolean = true): ByteArray {
        val cmac = CMac(AESEngine.newInstance()).apply { init(KeyParameter(ksMac)) }
        val input = if (padded) pad(data) else data
        cmac.update(input, 0, input.size)
        return ByteArray(16).also { cmac.doFinal(it, 0) }.copyOf(8)
    }

    private fun counter() = ByteArray(16).also { for (i in 0 until 8) it[15 - i] = (ssc shr (8 * i)).toByte() }

    private fun iv(key: ByteArray) = Cipher.getInstance("AES/ECB/NoPadding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES")) }.doFinal(counter())

    private fun aes(mode: Int, key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray =
        Cipher.getInstance("AES/CBC/NoPadding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }.doFinal(data)

    private fun pad(data: ByteArray) = (data + byteArrayOf(0x80.toByte())).let { it.copyOf((it.size + 15) / 16 * 16) }

    private fun unpad(data: ByteArray) = data.copyOf(data.indexOfLast { it != 0.toByte() })

    /** The data of a command APDU (short or extended) and the length it expects. */
    private fun body(apdu: ByteArray): Pair<ByteArray, Int> {
        if (apdu.size <= 5) return ByteArray(0) to (if (apdu.size == 5) (apdu[4].toInt() and 0xFF).let { if (it == 0) 256 else it } else 0)
        val extended = apdu[4].toInt() == 0
        val start = if (extended) 7 else 5
        val length = if (extended) ((apdu[5].toInt() and 0xFF) shl 8) or (apdu[6].toInt() and 0xFF) else apdu[4].toInt() and 0xFF
        return apdu.copyOfRange(start, start + length) to 0
    }

    companion object {
        /** id-PACE-ECDH-GM-AES-CBC-CMAC-128 (BSI TR-03110-3). */
        private const val PACE = "0.4.0.127.0.7.2.2.4.2.2"
        private val EMRTD = byteArrayOf(0xA0.toByte(), 0, 0, 2, 0x47, 0x10, 1)
        private val FIDS = mapOf(0x1C to 0x1C, 0x1E to 0x1E, 0x01 to 0x01)
        private val OK = byteArrayOf(0x90.toByte(), 0)
        private val laid = ConcurrentHashMap<List<Byte>, Card>()

        @Volatile
        private var last: Card? = null

        /**
         * The secure messaging open on the card last laid (its keys and counter), which stands for
         * the server's own channel to the chip: the server wraps the commands it alone may send.
         */
        fun session(): Triple<ByteArray, ByteArray, Long>? = last?.let { card -> card.ksEnc?.let { Triple(it, card.ksMac, card.ssc) } }

        /** A command of the server's own channel: [header] and [data] wrapped under that secure messaging, for the card's next counter. */
        fun wrap(header: ByteArray, data: ByteArray): ByteArray = last!!.let { card ->
            synchronized(card) {
                val enc = card.ksEnc!!
                card.ssc++
                val command = byteArrayOf((header[0].toInt() or 0x0C).toByte()) + header.copyOfRange(1, 4)
                val do87 = tlv(0x87, byteArrayOf(1) + card.aes(Cipher.ENCRYPT_MODE, enc, card.iv(enc), card.pad(data)))
                val body = do87 + tlv(0x8E, card.mac(card.counter() + card.pad(command) + do87))
                card.ssc--
                command + byteArrayOf(body.size.toByte()) + body + byteArrayOf(0)
            }
        }

        private fun sw(sw: Int) = byteArrayOf((sw shr 8).toByte(), sw.toByte())

        private fun tlv(tag: Int, value: ByteArray): ByteArray {
            val length = when {
                value.size < 0x80 -> byteArrayOf(value.size.toByte())
                value.size < 0x100 -> byteArrayOf(0x81.toByte(), value.size.toByte())
                else -> byteArrayOf(0x82.toByte(), (value.size shr 8).toByte(), value.size.toByte())
            }
            return (if (tag > 0xFF) byteArrayOf((tag shr 8).toByte(), tag.toByte()) else byteArrayOf(tag.toByte())) + length + value
        }

        /** The data objects of [data], by tag (one byte, or two for 5F.., 7F..). */
        private fun objects(data: ByteArray): Map<Int, ByteArray> {
            val objects = HashMap<Int, ByteArray>()
            var i = 0
            while (i < data.size) {
                var tag = data[i++].toInt() and 0xFF
                if (tag and 0x1F == 0x1F) tag = (tag shl 8) or (data[i++].toInt() and 0xFF)
                var length = data[i++].toInt() and 0xFF
                if (length > 0x80) length = (0 until length - 0x80).fold(0) { l, _ -> (l shl 8) or (data[i++].toInt() and 0xFF) }
                objects[tag] = data.copyOfRange(i, i + length)
                i += length
            }
            return objects
        }
    }

    /** The IsoDep of a card laid on the phone (a Robolectric shadow): what the reader sends goes to the card. */
    @Implements(IsoDep::class)
    class OnTheReader : ShadowIsoDep() {
        private var card: Card? = null

        @Implementation
        override fun __constructor__(tag: Tag) {
            card = laid[tag.id.toList()]
            setMaxTransceiveLength(65279)
        }

        @Implementation
        override fun transceive(data: ByteArray): ByteArray = (card ?: throw TagLostException("No card")).transceive(data)
    }
}
