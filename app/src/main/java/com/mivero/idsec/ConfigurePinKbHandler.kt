package com.mivero.idsec

import com.mivero.iddvk.viewmodels.PinViewModel
import com.mivero.idsec.cardreader.IdCardReader

/**
 * Method to configure pin when use external Pin
 *
 */
internal fun IdCardReader.configurePinKB(
    pinViewModel: PinViewModel
): (ByteArray) -> Unit {
    // The returned callback forwards each entered pin to setOnCredentialFinishVM with the same
    // view model.
    return { pinByte ->
        setOnCredentialFinishVM(pinViewModel, pinByte)
    }
}
