package fr.quanenix.franceidentite.features.address.core

/** A French post code: five digits. */
fun check(zipCode: String?): Boolean = zipCode != null && zipCode.matches("^[0-9]{5}$".toRegex())

@JvmName("checkZipCode")
fun String?.check(): Boolean = check(this)
