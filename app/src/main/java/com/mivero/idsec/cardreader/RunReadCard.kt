package com.mivero.idsec.cardreader

import android.app.Activity
import okhttp3.ConnectionPool

/**
 * Suspends until checkAndReadCard finishes; its exceptions reach the caller.
 */
internal suspend fun IdCardReader.runReadCard(
    activity: Activity,
    params: ConnectionPool
) {
    idCardReader.checkAndReadCard(activity, params)
}
