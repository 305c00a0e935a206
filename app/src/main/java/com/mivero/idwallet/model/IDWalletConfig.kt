package com.mivero.idwallet.model

/**
 * The class which contains the wallet information
 * @property domain Domain name
 * @property idcPath When it's not using ASCP protocol, collect data OpenIDcollectPath
 * @property useASCP If it's using ASCP protocol
 */
data class IDWalletConfig(var domain: String, var idcPath: String, var useASCP: Boolean)
