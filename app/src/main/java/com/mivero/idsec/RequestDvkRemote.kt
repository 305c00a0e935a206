package com.mivero.idsec

import android.content.Context
import com.mivero.idcardreader.models.InitResponseModel
import com.mivero.idcardreader.CardControllerRequester
import com.mivero.iddvk.DvkRemoteRequester
import com.mivero.iddvk.models.InitDVKResponse
import com.mivero.iddvk.models.iDDvkData
import com.mivero.iddvk.models.iDTypeCredentials
import com.mivero.idsec.cardreader.IdCardReader
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.mivero.idnetwork.NetworkManager

/** The remote keypads that the card controller drew for the scenario, by PIN type. */
var remoteDVKResponse: InitDVKResponse? = null

/**
 * Requests the DVK remotely and stores the result in remoteDVKResponse.
 * @param initResponse: InitResponseModel
 * @param networkManager: NetworkManager
 * @param context: Context
 * @param sid: String
 */
internal suspend fun IdCardReader.getDVKRemote(
    initResponse: InitResponseModel?,
    networkManager: NetworkManager,
    context: Context,
    sid: String
) = coroutineScope {
    async {
        // initResponse must be non-null here; a null value throws before any request is built.
        val pinRemoteType =
            iDTypeCredentials.valueOf(initResponse!!.pin.name)
        // valueOf throws if the npin name has no matching iDTypeCredentials entry.
        val npinRemoteType =
            iDTypeCredentials.valueOf(initResponse.npin.name)
        val configuration = conf
        // The DVK service address is the configured base URL followed by ccPath, when there is one
        // (as the reader's card controller takes it).
        val baseUrl = configuration.baseUrl + configuration.ccPath.orEmpty()
        val model = iDDvkData().also {
            it.typeCredPin = pinRemoteType
            it.typeCredNPIN = npinRemoteType
            it.networkManager = networkManager
            it.baseURL = baseUrl
        }
        // The result is stored in remoteDVKResponse; the function returns only after the request
        // completes.
        remoteDVKResponse =
            DvkRemoteRequester(null, null).also {
                it.dvkData = model
                // The network helper gets the same connection pool and base URL as the DVK data.
                it.dvkNetwork = CardControllerRequester(networkManager, baseUrl)
            }.getDvkRemote(context, sid)
    }.await()
}
