package com.mivero.idutils

/** The W3C trace context of a response, from its "traceparent" header (any case), if it has one. */
fun Map<String, List<String>>?.extractTraceparent(): String? =
    this?.entries?.firstOrNull { it.key.equals("traceparent", ignoreCase = true) }?.value?.firstOrNull()

/** The bytes of a hexadecimal string, two digits a byte. */
fun decodeHex(hex: String): ByteArray =
    ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
