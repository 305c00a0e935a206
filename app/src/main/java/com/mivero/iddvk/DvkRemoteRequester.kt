/*
 * Asks the card controller to set up a remote keypad for a signing scenario, but only when the
 * scenario's credentials say a PIN or NPIN is typed remotely. getDvkRemote checks the credential
 * types in dvkData. It then gathers the screen width in pixels and whether a spoken-feedback
 * accessibility service is on, and passes both with the scenario id to initDVK on dvkNetwork. Both
 * fields are untyped and cast at use, so they must hold an iDDvkData and a CardControllerRequester
 * when it runs.
 */
package com.mivero.iddvk

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.mivero.idcardreader.CardControllerRequester
import com.mivero.iddvk.exceptions.IDDvkException
import com.mivero.iddvk.models.InitDVKResponse
import com.mivero.iddvk.models.iDDvkData
import com.mivero.iddvk.models.iDTypeCredentials
import com.mivero.idnetwork.exceptions.NetworkException

/**
 * The remote keypad role of iDDvk (its classId 0), moved here: [dvkData] holds the scenario's
 * credentials (iDDvkData), [dvkNetwork] the card controller that draws the keypad.
 */
class DvkRemoteRequester(var dvkData: Any?, var dvkNetwork: Any?) {

    suspend fun getDvkRemote(context: Context, signScenarioId: String): InitDVKResponse {
        // This is true when typeCredPin or typeCredNPIN is REMOTE or LOCAL_AND_REMOTE. A null
        // dvkData throws NullPointerException here through !!.
        val isDvkRemote = (dvkData as iDDvkData?)!!.typeCredPin == iDTypeCredentials.REMOTE || (dvkData as iDDvkData?)!!.typeCredPin == iDTypeCredentials.LOCAL_AND_REMOTE ||
                (dvkData as iDDvkData?)!!.typeCredNPIN == iDTypeCredentials.REMOTE || (dvkData as iDDvkData?)!!.typeCredNPIN == iDTypeCredentials.LOCAL_AND_REMOTE

        if (!isDvkRemote) {
            // A scenario without a remote keypad makes no network call, and the caller gets this
            // IDDvkException instead.
            throw IDDvkException("No need for DVK Remote", 9437184, "No needed for DVK Remote")
        }

        val displayMetrics = context.resources.displayMetrics
        val displayWidth: Int = displayMetrics.widthPixels

        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Only services that give spoken feedback count here, so a screen reader sets the flag and
        // other accessibility services do not.
        val accessibilityEnabled = accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()

        try {
            return (dvkNetwork as CardControllerRequester).initDVK(signScenarioId, displayWidth, accessibilityEnabled)
        } catch (err: NetworkException) {
            // A NetworkException from initDVK is rethrown as an IDDvkException with the original
            // as its cause, while other exceptions pass through unchanged.
            val error = IDDvkException("Failed DVK Init", 9445378, "Fail to initialize the DVK server")
            error.cause = err
            error.message
            throw error
        }
    }
}
