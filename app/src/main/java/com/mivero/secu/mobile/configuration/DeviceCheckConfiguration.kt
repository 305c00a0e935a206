/*
 * Checks the device-check server URL when constructed, throwing AscpException with
 * WRONG_DATA_FORMAT on failure, and records fixed device facts (package, model, OS name, SDK
 * level) as JVM fields.
 */
package com.mivero.secu.mobile.configuration

import android.content.Context
import android.os.Build
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import java.net.URL

/**
 * Device-check settings: the server URL (https only), the context and what the device tells
 * the server about itself.
 */
class DeviceCheckConfiguration @Throws(AscpException::class) constructor(@JvmField val context: Context, url: String) {
    @JvmField
    val url: URL
    @JvmField
    val packageName: String = context.packageName
    @JvmField
    val model: String = Build.MODEL
    @JvmField
    val os: String = "android"
    @JvmField
    val osVersion: String = Build.VERSION.SDK_INT.toString()

    init {
        var baseUrl = url
        if (url.endsWith('/')) baseUrl = baseUrl.dropLast(1)
        if (!baseUrl.startsWith("https://")) {
            throw AscpException(SdkErrorCode.WRONG_DATA_FORMAT, "url malformed")
        }
        try {
            // Text with the https prefix can still fail URL parsing, and that failure gets the
            // same code and message.
            this.url = URL(baseUrl)
        } catch (ex: Exception) {
            throw AscpException(SdkErrorCode.WRONG_DATA_FORMAT, "url malformed")
        }
    }
}
