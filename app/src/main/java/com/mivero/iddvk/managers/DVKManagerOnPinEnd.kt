/*
 * Sends the codes to the view model as one string joined with ", " and encoded to bytes, then
 * clears the manager's presses.
 */
package com.mivero.iddvk.managers

internal class DVKManagerOnPinEnd(private val dvkManager: DVKManager, private val rArray: Array<Int?>) {
    fun invoke() {
        dvkManager
            .pinViewModel
            .onCredentialFinish(
                rArray
                    .joinToString()
                    .toByteArray()
            )
        dvkManager.response.clear()
    }
}
