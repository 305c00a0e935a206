package com.mivero.idsec

import com.mivero.iddvk.IDDvkResources
import com.mivero.iddvk.viewmodels.PinViewModel
import com.mivero.iddvk.viewmodels.finishPin
import com.mivero.idsec.cardreader.IdCardReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Method callback when finish using external keyboard.
 * This method finish the pin verification transmitting to card.
 */
internal fun IdCardReader.setOnCredentialFinishVM(
    pinViewModel: PinViewModel,
    pinByte: ByteArray
) {
    // Runs on the IO dispatcher so the card exchange does not block the caller.
    CoroutineScope(Dispatchers.IO).launch {
        //we are sending credential pin
        async {
            idCardReader.setPIN(
                pinByte,
                pinViewModel.pinType!!
            )
        }.await()
        // The tab refresh and finishPin wait until sendPin has returned.
        IDDvkResources.INSTANCE?.initDvkTab()
        finishPin(pinViewModel)
    }
}
