/*
 * IdConfig serves either as a key matched against a (domain, ccPath) pair or as settings parsed
 * from a JSON string. The no-argument constructor sets kind to 1, which switches equals, hashCode
 * and toString to pair behaviour over domain and ccPath. The JSON constructor sets kind to 0,
 * fills domain and ccPath, and keeps the identity behaviour inherited from Object.
 */
package com.mivero.idutils

import androidx.core.util.Pair

import org.json.JSONObject

class IdConfig {

    // 1 when the instance is used as a (domain, ccPath) pair, 0 when built from a JSON configuration
    val kind: Int
    var domain: String? = null
    var ccPath: String? = null

    constructor() {
        kind = 1
    }

    constructor(json: String?) {
        kind = 0
        val jsonConfig = JSONObject(json)
        // getString throws when server_domain is absent, so that key is required, while the path
        // keys below are optional.
        domain = jsonConfig.getString("server_domain")

        val hostnameAcceptedJson = jsonConfig.optJSONArray("hostname_accepted")
        if (hostnameAcceptedJson != null) {
            val hostnameAccepted = arrayOfNulls<String>(hostnameAcceptedJson.length())
            for (i in hostnameAccepted.indices) {
                hostnameAccepted[i] = hostnameAcceptedJson.getString(i)
            }
        }

        val serverAuthCertificatesJson = jsonConfig.optJSONArray("serverAuthCertificates")
        if (serverAuthCertificatesJson != null) {
            val serverAuthCertificates = arrayOfNulls<String>(serverAuthCertificatesJson.length())
            for (i in serverAuthCertificates.indices) {
                serverAuthCertificates[i] = serverAuthCertificatesJson.getString(i)
            }
        }

        if (jsonConfig.has("idc_path")) {
            val idcPath = jsonConfig.optString("idc_path")
        }

        if (jsonConfig.has("cc_path")) {
            // ccPath stays null when the key is absent.
            ccPath = jsonConfig.optString("cc_path")
        }

        if (jsonConfig.has("sc_path")) {
            val scPath = jsonConfig.optString("sc_path")
        }
    }

    override fun equals(other: Any?): Boolean {
        // Kind 0 instances use Object identity for equality.
        if (kind != 1) {
            return super.equals(other)
        }
        // Only a Pair can match, comparing first to domain and second to ccPath with nulls
        // handled. For example, Pair("a", null) equals an IdConfig with domain "a" and no ccPath,
        // while another IdConfig gives false.
        if (other is Pair<*, *>) {
            val p = other as Pair<Any?, Any?>?
            return (p!!.first === domain || p.first == domain
                    ) && (p.second === ccPath || p.second == ccPath)
        }
        return false
    }

    override fun hashCode(): Int {
        if (kind != 1) {
            return super.hashCode()
        }
        // XOR of the two hashes, with 0 for null, is the same combination androidx Pair uses, so a
        // matching Pair hashes equally.
        return (domain?.hashCode() ?: 0) xor (ccPath?.hashCode() ?: 0)
    }

    override fun toString(): String {
        if (kind != 1) {
            return super.toString()
        }
        return "Pair{$domain $ccPath}"
    }
}
