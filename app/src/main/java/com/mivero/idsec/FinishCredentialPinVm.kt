package com.mivero.idsec

import com.mivero.idcardreader.CardReader
import com.mivero.idcardreader.models.InternalCardReaderException
import com.mivero.iddvk.IDDvkResources
import com.mivero.iddvk.exceptions.IDDvkException
import com.mivero.iddvk.models.iDTypeCredentials
import com.mivero.iddvk.viewmodels.PinViewModel
import com.mivero.iddvk.viewmodels.finishPin
import com.mivero.idsec.cardreader.IdCardReader
import com.mivero.idsec.exceptions.IDMoliereSDKException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Method callback when finish using external keyboard.
 * This method finish the pin verification transmitting to card.
 * A PIN typed on the phone (LOCAL) goes to the card reader; the codes of the card controller's
 * keypad (REMOTE) go to the card controller, blocking the caller as IDCardReaderExtKt's compiled
 * form does; any other credential, or a failure, is the view model's error, its presses reset.
 */
internal fun IdCardReader.setOnCredentialFinishVM(
    pinViewModel: PinViewModel,
    pinByte: ByteArray
) {
    try {
        when (pinViewModel.credentialType) {
            iDTypeCredentials.LOCAL -> {
                // Runs on the IO dispatcher so the card exchange does not block the caller.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        //we are sending credential pin
                        coroutineScope {
                            async {
                                idCardReader.setPIN(
                                    pinByte,
                                    pinViewModel.pinType!!
                                )
                            }.await()
                        }
                        // The tab refresh and finishPin wait until sendPin has returned.
                        IDDvkResources.INSTANCE?.initDvkTab()
                        finishPin(pinViewModel)
                    } catch (e: Exception) {
                        reportPinError(pinViewModel, e)
                    }
                }
            }
            iDTypeCredentials.REMOTE -> runBlocking {
                // The keypad's codes (DVKManagerOnPinEnd joins them with ", ") go to the card
                // controller joined by ";" under the PIN's type; the reader's flow then moves on.
                val typePin = pinViewModel.pinType!!
                val codes = String(pinByte).split(", ").joinToString(";")
                idCardReader.ccImpl.sendData(idCardReader.sid!!, Triple(null, codes, typePin.name))
                CardReader.updatePinFlow(typePin)
                finishPin(pinViewModel)
            }
            else -> {
                pinViewModel.onPinChange(0)
                pinViewModel.errorInPin(IDDvkException("On Finnish Pin", -1, "The Pin credential type is not supported"))
            }
        }
    } catch (e: Exception) {
        reportPinError(pinViewModel, e)
    }
}

private fun reportPinError(pinViewModel: PinViewModel, e: Exception) {
    // The code of a card reader's error (else its fixed fallback) or of the SDK's; -1 otherwise.
    val code = when (e) {
        is IDDvkException -> e.code
        is InternalCardReaderException -> e.typeError.errorCode ?: 9437184
        is IDMoliereSDKException -> e.code
        else -> -1
    }
    pinViewModel.onPinChange(0)
    pinViewModel.errorInPin(e as? IDDvkException ?: IDDvkException("On Finnish Pin", code, e.localizedMessage))
}
