package fr.quanenix.franceidentite.core.device

/**
 * The phone: its ids, model, system version and network kind.
 */
interface Device {
    val id: String
    val name: String
    var mobileId: String
    val model: String
    val fullModel: String
    val osVersion: String
    val osApi: Int
    val fullOsVersion: String
    val osSecurityPatch: String?

    val network: Network?

    enum class Network { Ethernet, Wifi, Cellular, Cellular2G, Cellular3G, Cellular4G, Cellular5G }
}
