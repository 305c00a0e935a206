package com.mivero.idwallet

import com.mivero.idwallet.model.IDWalletException
import fr.quanenix.franceidentite.core.wallet.Wallet.DocIssuance.Info

/** What the app hands a document issuance to get its documents once the server has prepared them, or why it failed. */
interface ReceiverPreparedDoc {
    fun onResult(documents: List<Info>)

    fun onError(error: IDWalletException)
}
