/*
 * Maps the user's live info into two live values: the info with birth and expiry dates
 * reformatted, and the holder photo decoded from base64 into an ImageBitmap. The photo goes to the
 * JPEG 2000 decoder or to Android's BitmapFactory, chosen by the bytes' leading signature.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.card

import android.graphics.BitmapFactory
import android.util.Base64

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.map

import com.gemalto.jp2.JP2Decoder

import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.user.core.User

import com.mivero.idsec.formattedIdentityDate

class IdCardViewModel(user: User) : ViewModel() {

    val userInfo: Live<User.Info?> =
        user.info.map {
            // copy keeps every other field unchanged, and a null info stays null.
            it?.copy(
                birthDate = it.birthDate.formattedIdentityDate(),
                expiryDate = it.expiryDate.formattedIdentityDate()
            )
        }

    val picture: Live<ImageBitmap?> = user.info.map(::holderPicture)
}

/** The holder's photo that [userIdentity] holds, decoded; the licence's card shows it too. */
fun holderPicture(userIdentity: User.Info?): ImageBitmap? =
            userIdentity?.imageBase64?.takeIf { it.isNotEmpty() }?.let { base64 ->
                val decoded = Base64.decode(base64, Base64.DEFAULT)
                // Reaching here means imageBase64 was non-empty, because a null info or a null or
                // empty string has already given null.
                when {
                    JP2Decoder.startsWith(decoded, JP2Decoder.JP2_RFC3745_MAGIC) ||
                        JP2Decoder.startsWith(decoded, JP2Decoder.JP2_MAGIC) ||
                        JP2Decoder.startsWith(decoded, JP2Decoder.J2K_CODESTREAM_MAGIC) -> {
                        JP2Decoder().apply {
                            data = decoded
                        }.decode()?.asImageBitmap()
                    }
                    else -> {
                        // BitmapFactory returns null for bytes it cannot decode, which leaves the
                        // picture null.
                        BitmapFactory.decodeByteArray(decoded, 0, decoded.size)?.asImageBitmap()
                    }
                }
            }
