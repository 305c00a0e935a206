package com.mivero.idwallet.model

/**
 * The class which contains the document information
 * @property issuanceStatus The issuance status
 * @property document Document issued
 * @property documentProperties Document properties
 * @property documentID If the document was collected, the documentID for this document
 * @property deliveringMode If the document is usable in the local device, or not
 * @property acknowledgeNeeded If the document must be acknoledge with acknoledge after final verification in cloud issuance
 * @property errorCode Error code if error during the issuance
 * @property errorDetails Error details if error during the issuance
 */
data class IDDocumentV2(var issuanceStatus: IDIssuanceStatus = IDIssuanceStatus.IS_UNKNOWN, var document: String? = null, var documentProperties: IDDocumentProperties? = null, var documentID: String = "",
                        var deliveringMode: IDDeliveringMode? = null, var acknowledgeNeeded: Boolean = false, var errorCode: String? = null, var errorDetails: String? = null)
