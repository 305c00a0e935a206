package com.mivero.idcardreader.api

import com.mivero.idcardreader.exceptions.CardReaderException

/** What the app hands the card reader to learn how a card read ended. */
interface ReadCardCallback {
    /** Where the read stands: the stage the card controller's current command belongs to. */
    fun onReadCardStatus(status: IDKCardStatus)

    fun onReadCardSuccess(result: String)

    fun onReadCardError(error: CardReaderException)
}
