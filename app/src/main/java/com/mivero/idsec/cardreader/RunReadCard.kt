/*
 * Passes the activity and callback straight to the reader's checkAndReadCard.
 */
package com.mivero.idsec.cardreader

import android.app.Activity
import com.mivero.idcardreader.api.ReadCardCallback

internal suspend fun IdCardReader.runReadCard(
    activity: Activity,
    params: ReadCardCallback
) {
    idCardReader.checkAndReadCard(activity, params)
}
