package com.mivero.idwallet.model

/**
 * The class need to issue the credential
 * @property openIDUrl URI used by OpenID protocol
 * @property dataToCollect List of data to collect
 **/
data class IDDocCreationIssuance(var openIDUrl: String, var dataToCollect: List<Any>)
