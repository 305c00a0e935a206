/*
 * Bundles the network manager, base URL, random source, crypto provider and optional ccPath as one
 * value; cardAccessMaxSize defaults to 50.
 */
package com.mivero.idsec.model

import com.mivero.secu.mobile.crypto.MiveroSecureRandom

import com.mivero.idnetwork.NetworkManager

import com.mivero.idcardreader.IdaktoBouncyCastleProvider

data class IDConfigInstance(
    val networkManager: NetworkManager,
    val baseUrl: String,
    val secureRandom: MiveroSecureRandom,
    val provider: IdaktoBouncyCastleProvider,
    val ccPath: String?,
    val cardAccessMaxSize: Int = 50,
)
