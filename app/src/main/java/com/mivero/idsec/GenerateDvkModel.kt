package com.mivero.idsec

import com.mivero.idcardreader.models.IDTypeCredentials
import com.mivero.iddvk.exceptions.IDDvkException
import com.mivero.iddvk.managers.DVKManager
import com.mivero.iddvk.models.iDTypeCredentials
import com.mivero.iddvk.viewmodels.PinViewModel
import com.mivero.idsec.cardreader.IdCardReader
import com.mivero.idutils.TypePin

/**
 * The source form of IDCardReaderExtKt.generateDVKModel: for a REMOTE credential, the keypad that
 * the card controller drew for [pin] (remoteDVKResponse, by the PIN type's name) becomes the DVK
 * manager of [pinViewModel]'s PIN type; with no keypad drawn at all, the view model gets the error.
 * A keypad missing for that PIN registers nothing; other credentials need no keypad.
 */
internal fun generateDVKModel(pin: TypePin, credentials: IDTypeCredentials, pinViewModel: PinViewModel) {
    if (credentials != IDTypeCredentials.REMOTE) return
    val response = remoteDVKResponse
        ?: return pinViewModel.errorInPin(IDDvkException("On Finnish Pin", -1, "The Pin credential type is not supported"))
    val model = response.dvk.entries.firstOrNull { it.key == pin.name }?.value ?: return
    synchronized(DVKManager.Companion) {
        // A manager already kept for that PIN type is replaced.
        DVKManager.instances[pinViewModel.pinType] = DVKManager().also {
            it.dvkModel = model
            it.pinViewModel = pinViewModel
            it.response = ArrayList()
        }
    }
}

/**
 * The card controller's keypad for the PIN step [typePin] when the scenario takes that PIN remotely
 * (its view model's credential goes through setOnCredentialFinishVM), else null: the PIN is typed
 * on the phone (CardReader.setPIN).
 */
internal fun IdCardReader.remoteKeypad(typePin: TypePin): DVKManager? {
    val credentials = if (typePin == TypePin.PIN) idCardReader.typeCredPIN else idCardReader.typeCredNPIN
    if (credentials != IDTypeCredentials.REMOTE) return null
    val model = PinViewModel()
    model.updateViewModel(typePin, iDTypeCredentials.REMOTE, conf.secureRandom)
    val onPin = configurePinKB(model)
    model.onCredentialFinish = { onPin(it!!) }
    generateDVKModel(typePin, credentials, model)
    return DVKManager.instances[typePin]
}
