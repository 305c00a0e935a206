/*
 * Decrypts AES-CBC data and turns PEM text into a private key. The two helpers share no state and
 * can be called in any order.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.utils

import fr.quanenix.franceidentite.libs.cev.Cev
import java.io.StringReader
import java.security.PrivateKey
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.openssl.PEMKeyPair
import org.bouncycastle.openssl.PEMParser
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter

internal object KeyUtils {

    fun aesDecrypt(inputBytes: ByteArray, keySpec: SecretKeySpec): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(ByteArray(16)))
        return cipher.doFinal(inputBytes)
    }

    fun loadPemPrivateKey(stringPrivateKey: String): PrivateKey {
        val reader = StringReader(stringPrivateKey)
        val pemParser = PEMParser(reader)
        // Reads only the first PEM object, so any later blocks in the string are ignored.
        val pemObject = pemParser.readObject()

        val converter = JcaPEMKeyConverter().setProvider(BouncyCastleProvider())

        // A traditional key-pair block gives a PEMKeyPair, whose private half is used. A PKCS#8
        // block gives PrivateKeyInfo directly. Anything else, including null on empty input,
        // raises the SDK generic error.
        return when (pemObject) {
            is PEMKeyPair -> converter.getPrivateKey(pemObject.privateKeyInfo)
            is PrivateKeyInfo -> converter.getPrivateKey(pemObject)
            else -> throw Cev.Exception(
                Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                "Private key loading failed, format not supported"
            )
        }
    }
}
