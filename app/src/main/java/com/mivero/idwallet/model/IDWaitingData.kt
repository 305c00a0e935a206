package com.mivero.idwallet.model

/**
 * The class which contains the waiting data to wait any flow
 * @property waitDelay The delay to wait
 * @property expiresIn Expiration time of the data (null if no expiration)
 */
data class IDWaitingData(var waitDelay: Int, var expiresIn: Long?)
