package com.mivero.idwallet

import com.mivero.idwallet.model.IDWalletException

/** What the app hands a multi-document issuance to hear which documents the server has ready to deliver (their IDs), or what failed. */
interface ReceiverAttestations {
    fun onAttestationsReceived(attestations: List<String>)

    fun onError(error: IDWalletException)
}
