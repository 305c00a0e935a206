package com.mivero.idwallet.model

/**
 * The class need to issue the credential
 * @property typeDoc Type of document
 * @property dataToCollect List of data to collect
 * @property openIDUrl URL used by OpenID protocol
 * @property typeCode Type code
 **/
data class IDDocCreationIssuanceV2(var typeDoc: IDDocCreationType = IDDocCreationType.OPENID, var dataToCollect: List<Any>? = null, var openIDUrl: String? = null, var typeCode: IDDocCreationCode? = null)
