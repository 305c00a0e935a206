package com.mivero.idcardreader.jmrtd

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.util.Base64
import com.mivero.idcardreader.api.AccessCodeDataType
import com.mivero.idcardreader.models.IDCommandAPDU
import com.mivero.idcardreader.models.IDResponseAPDU
import com.mivero.idcardreader.models.ScenarioWrapper
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.x9.ECNamedCurveTable
import org.bouncycastle.math.ec.ECPoint

/**
 * The chip of the card on the tag: its connection ([isoDep], [cnieService]), its EF.CardAccess
 * ([cardAccess]) and PACE, which opens secure messaging with the keys it agrees.
 */
class IDCardService {
    var isoDep: IsoDep? = null
    var cnieService: CnieService? = null
    var cardAccess: ByteArray? = null

    fun connect(tag: Tag) {
        isoDep = IsoDep.get(tag).also { cnieService = CnieService(APDUService(it)).apply { open() } }
    }

    fun closeConnection() {
        runCatching { isoDep?.close() }
    }

    /** Sends [command], through secure messaging once PACE has opened it; the answer carries the counter reached. */
    fun transmitAPDU(command: IDCommandAPDU, ssc: Int): IDResponseAPDU {
        val service = cnieService ?: throw UninitializedPropertyAccessException("lateinit property cnieService has not been initialized")
        val wrapper = service.wrapper ?: return service.service.transmit(command).also { it.ssc = ssc }
        return wrapper.unwrap(service.service.transmit(wrapper.wrap(command))).also { it.ssc = wrapper.ssc.toInt() }
    }

    /** Reads EF.CardAccess with [command], in the clear, and keeps it for PACE. */
    fun readCardAccess(command: IDCommandAPDU, ssc: Int): IDResponseAPDU =
        transmitAPDU(command, ssc).also { if (it.getSW() == 0x9000) cardAccess = it.getBytes().copyOf(it.getBytes().size - 2) }

    /** RESET RETRY COUNTER with the new PIN, under the secure messaging of the server's session ([wrapper]). */
    fun setPin(newPin: ByteArray, wrapper: ScenarioWrapper): IDCommandAPDU =
        serverWrapper(wrapper).wrap(IDCommandAPDU(0x00, 0x2C, 0x02, 0x03, newPin, 0))

    fun decodeSetPinResponse(response: IDResponseAPDU, wrapper: ScenarioWrapper): IDResponseAPDU =
        serverWrapper(wrapper).apply { ssc++ }.unwrap(response)

    private fun serverWrapper(wrapper: ScenarioWrapper) = IDAESSecureMessagingWrapper(
        SecretKeySpec(Base64.decode(wrapper.ksEnc, Base64.NO_WRAP), "AES"),
        SecretKeySpec(Base64.decode(wrapper.ksMac, Base64.NO_WRAP), "AES"),
        wrapper.ssc.toLong(),
    )

    /**
     * PACE with generic mapping on elliptic curves (ICAO 9303-11 4.4), AES-128: [key] is the
     * password's key (Util.derivePACEKey). Secure messaging then runs under the agreed keys.
     */
    fun doPace(key: ByteArray, type: AccessCodeDataType): IDResponseAPDU {
        val service = cnieService ?: throw UninitializedPropertyAccessException("lateinit property cnieService has not been initialized")
        val (oid, curveName) = paceInfo()
        val curve = ECNamedCurveTable.getByName(curveName)
        val random = SecureRandom()
        fun scalar() = BigInteger(curve.n.bitLength() + 64, random).mod(curve.n.subtract(BigInteger.ONE)).add(BigInteger.ONE)
        fun point(bytes: ByteArray) = curve.curve.decodePoint(bytes)
        val sender = service.paceSender
        service.wrapper = null
        val reference = when (type) { AccessCodeDataType.MRZ -> 1; AccessCodeDataType.CAN -> 2; AccessCodeDataType.PIN -> 3; AccessCodeDataType.NPIN -> 4 }
        sender.sendMSESetATMutualAuth(oid.encoded.copyOfRange(2, oid.encoded.size), reference)
        // The chip's nonce, encrypted under the password's key.
        val encryptedNonce = IDPaceAPDUSender.tlvValue(sender.sendGeneralAuthenticate(ByteArray(0), false), 0x80)
        val nonce = Cipher.getInstance("AES/CBC/NoPadding", Util.getProvider())
            .apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(ByteArray(16))) }.doFinal(encryptedNonce)
        // Generic mapping: the new generator is nonce·G + H, H the ECDH point of a first key pair.
        val mappingKey = scalar()
        val chipMapping = point(IDPaceAPDUSender.tlvValue(sender.sendGeneralAuthenticate(Util.wrapDO(0x81, curve.g.multiply(mappingKey).getEncoded(false)), false), 0x82))
        val generator = curve.g.multiply(BigInteger(1, nonce)).add(chipMapping.multiply(mappingKey)).normalize()
        // Key agreement on the mapped generator.
        val ephemeralKey = scalar()
        val ephemeral = generator.multiply(ephemeralKey).normalize()
        val chipEphemeral = point(IDPaceAPDUSender.tlvValue(sender.sendGeneralAuthenticate(Util.wrapDO(0x83, ephemeral.getEncoded(false)), false), 0x84))
        val secret = chipEphemeral.multiply(ephemeralKey).normalize().affineXCoord.encoded
        val ksEnc = SecretKeySpec(kdf(secret, 1), "AES")
        val ksMac = SecretKeySpec(kdf(secret, 2), "AES")
        // Mutual authentication: each side MACs the other's ephemeral public key.
        fun token(publicKey: ECPoint): ByteArray {
            val data = ASN1ObjectIdentifier(oid.id).encoded + Util.wrapDO(0x86, publicKey.getEncoded(false))
            val mac = Mac.getInstance("AESCMAC", Util.getProvider()).apply { init(ksMac) }
            return mac.doFinal(byteArrayOf(0x7F, 0x49) + Util.getLengthAsBytes(data.size) + data).copyOf(8)
        }
        val answer = sender.sendGeneralAuthenticate(Util.wrapDO(0x85, token(chipEphemeral)), true)
        if (!MessageDigest.isEqual(IDPaceAPDUSender.tlvValue(answer, 0x86), token(ephemeral))) {
            throw APDUServiceException("PACE: the chip's authentication token is wrong")
        }
        service.wrapper = IDAESSecureMessagingWrapper(ksEnc, ksMac, 0)
        return IDResponseAPDU(Util.wrapDO(0x7C, answer) + byteArrayOf(0x90.toByte(), 0), 0)
    }

    /** The PACE protocol and curve that EF.CardAccess gives (a PACEInfo with a standard domain parameter id). */
    private fun paceInfo(): Pair<ASN1ObjectIdentifier, String> {
        val infos = ASN1Set.getInstance(ASN1Primitive.fromByteArray(cardAccess ?: throw APDUServiceException("EF.CardAccess not read")))
        for (info in infos) {
            val sequence = ASN1Sequence.getInstance(info)
            val oid = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0))
            if (oid.id.startsWith("0.4.0.127.0.7.2.2.4.2.") && sequence.size() > 2) {
                val curve = CURVES[ASN1Integer.getInstance(sequence.getObjectAt(2)).value.toInt()]
                if (curve != null) return oid to curve
            }
        }
        throw APDUServiceException("EF.CardAccess has no PACE-ECDH-GM information")
    }

    private fun kdf(secret: ByteArray, counter: Int) =
        MessageDigest.getInstance("SHA-1").digest(secret + byteArrayOf(0, 0, 0, counter.toByte())).copyOf(16)

    companion object {
        /** The standard domain parameters of PACE (BSI TR-03110-3, A.2.1.1), by id. */
        private val CURVES = mapOf(
            8 to "secp192r1", 9 to "brainpoolP192r1", 10 to "secp224r1", 11 to "brainpoolP224r1", 12 to "secp256r1",
            13 to "brainpoolP256r1", 14 to "brainpoolP320r1", 15 to "secp384r1", 16 to "brainpoolP384r1",
            17 to "brainpoolP512r1", 18 to "secp521r1",
        )
    }
}
