/*
 * Reports facts about the Android device: a stored mobile id, the system ANDROID_ID, a
 * user-visible name, the current network kind and build details. The id and name are read lazily
 * from system settings once, while network is queried fresh from ConnectivityManager on every
 * access. mobileId reads and writes through a DefaultProperty backed by the lazily resolved
 * DefaultProperties store, and clean() blanks it and then clears that store. Build-derived values
 * are captured when the instance is constructed.
 */
package fr.quanenix.franceidentite.core.device.implementation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.provider.Settings
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.device.Device.Network
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties.DefaultProperty
import fr.quanenix.franceidentite.core.utils.property.ProxyProperty
import java.util.Locale

internal class DefaultDevice(
    val context: Context,
    defaultProperties: Lazy<DefaultProperties>,
) :
    Device,
    Cleaner {

    /**
     * Defers resolving the injected Lazy until mobileId or clean() first needs the store, then
     * reuses the same instance.
     */
    private val properties by lazy { defaultProperties.value }
    /**
     * Delegates to a DefaultProperty on the shared store, built with the key "mobileId" and "" as
     * its default argument.
     */
    override var mobileId: String by ProxyProperty {
        DefaultProperty(String::class.java, properties, "mobileId", "")
    }

    /**
     * Read once and cached, so later changes to the setting are not seen; a null setting becomes
     * "".
     */
    override val id by lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * Tries the global device name first, then the secure "bluetooth_name" setting, and yields ""
     * when both are null.
     */
    override val name by lazy {
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
            ?: Settings.Secure.getString(context.contentResolver, "bluetooth_name") ?: ""
    }

    /**
     * Recomputed on every read and returns null when there is no ConnectivityManager, no active
     * network or no capabilities for it.
     */
    override val network: Network? get() {
        val capabilities = context
            .getSystemService<ConnectivityManager>()
            ?.activeNetwork
            ?.let { context.getSystemService<ConnectivityManager>()?.getNetworkCapabilities(it) }
            ?: return null

        // Branch order sets priority: a network reporting both Ethernet and Wi-Fi transports
        // yields Ethernet, and Cellular is reached only when neither is present.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> Network.Ethernet
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> Network.Wifi
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                when {
                    // The generation is only looked up on API 33 (TIRAMISU) or later with
                    // READ_BASIC_PHONE_STATE granted. Otherwise, or for an unlisted type code, the
                    // trailing elvis falls back to the generic Cellular. For example, LTE on API
                    // 34 with the permission gives Cellular4G, but the same link on API 31 gives
                    // Cellular.
                    SDK_INT >= TIRAMISU ->
                        context.getSystemService<TelephonyManager>()
                            ?.takeIf {
                                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_BASIC_PHONE_STATE) ==
                                    PackageManager.PERMISSION_GRANTED
                            }
                            ?.run {
                                when (dataNetworkType) {
                                    NETWORK_TYPE_GPRS -> Network.Cellular2G
                                    NETWORK_TYPE_EDGE -> Network.Cellular2G
                                    NETWORK_TYPE_UMTS -> Network.Cellular3G
                                    NETWORK_TYPE_CDMA -> Network.Cellular2G
                                    NETWORK_TYPE_EVDO_0 -> Network.Cellular3G
                                    NETWORK_TYPE_EVDO_A -> Network.Cellular3G
                                    NETWORK_TYPE_EVDO_B -> Network.Cellular3G
                                    NETWORK_TYPE_1xRTT -> Network.Cellular2G
                                    NETWORK_TYPE_EHRPD -> Network.Cellular3G
                                    NETWORK_TYPE_HSUPA -> Network.Cellular3G
                                    NETWORK_TYPE_HSDPA -> Network.Cellular3G
                                    NETWORK_TYPE_HSPA -> Network.Cellular3G
                                    NETWORK_TYPE_HSPAP -> Network.Cellular3G
                                    NETWORK_TYPE_TD_SCDMA -> Network.Cellular3G
                                    NETWORK_TYPE_LTE -> Network.Cellular4G
                                    NETWORK_TYPE_NR -> Network.Cellular5G
                                    NETWORK_TYPE_IWLAN -> Network.Cellular4G
                                    NETWORK_TYPE_IDEN -> Network.Cellular2G
                                    NETWORK_TYPE_GSM -> Network.Cellular2G
                                    else -> null
                                }
                            }
                    else -> null
                } ?: Network.Cellular
            }
            else -> null
        }
    }

    /**
     * Blanks mobileId through its property first, then clears the whole backing store, which
     * removes every key in DefaultProperties and not only this one.
     */
    override fun clean() {
        mobileId = ""
        properties.clear()
    }

    override val model = Build.MODEL

    /**
     * Skips blank parts and drops the brand when it matches the manufacturer ignoring case. For
     * example, manufacturer "Maker", brand "maker" and model "M 1" give "Maker M 1".
     */
    override val fullModel = run {
        val builder = mutableListOf<String>()
        val brand = Build.BRAND
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        if (!manufacturer.isNullOrBlank()) builder.add(manufacturer)
        if (brand.isNotBlank() && !brand.equals(manufacturer, true)) builder.add(brand)
        if (model.isNotBlank()) {
            builder.add(model)
        }

        builder.joinToString(" ")
    }

    /**
     * Locale.ROOT keeps lowercasing independent of the user's locale. For example, "Maker", "Sub"
     * and "M 1" give "maker:sub:m-1".
     */
    private val modelKey = "${Build.MANUFACTURER}:${Build.BRAND}:$model".lowercase(Locale.ROOT).replace(" ", "-")

    override val osVersion = Build.VERSION.RELEASE

    override val osApi = Build.VERSION.SDK_INT

    /**
     * Built once from the two fields above, for example release "14" and API 34 give "Android 14
     * (API 34)".
     */
    override val fullOsVersion: String = "Android $osVersion (API $osApi)"

    override val osSecurityPatch = Build.VERSION.SECURITY_PATCH
}
