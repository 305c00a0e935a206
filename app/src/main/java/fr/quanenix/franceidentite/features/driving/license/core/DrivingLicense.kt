package fr.quanenix.franceidentite.features.driving.license.core

import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlinx.serialization.Serializable

interface DrivingLicense {

    /** The licence that the login [accessCode] allows the wallet to issue for [neph], decoded. */
    suspend fun getDocument(accessCode: String, neph: String): Document?

    /** The login session that opens the licence's issuance. */
    suspend fun getSession(): Authentication.Session

    /** The licence the wallet holds (the file's or its RIR), or none. */
    val document: fr.quanenix.franceidentite.core.live.Live<Document?>

    /** The licence deleted from the wallet by its holder (the licence screen's delete), with its history event. */
    suspend fun delete()

    /** The login that the issuance's consent and card screens go through. */
    val openId: Authentication.OpenId

    /** The licence's categories (the rights are shown in [priority] order). */
    @Serializable
    enum class Category(val priority: Int) {
        AM(0), A1(1), A2(2), A(3), B1(4), B(5), BE(6), C1(7), C1E(8), C(9), CE(10), D1(11), D1E(12), D(13), DE(14);

        /** The category's icon beside its name (a placeholder, one for all). */
        val icon: Int get() = fr.quanenix.franceidentite.R.drawable.ic_license_category
    }

    /** What the licence's screen opens on: the import, the licence shown, or its update. */
    @Serializable
    enum class Mode { ADD, DETAIL, UPDATE }

    class Decode(val document: DrivingLicense.Document) : Scan.Decode

    /**
     * Sealed, so every Document variant is declared here and exposes a code string.
     */
    @Serializable
    sealed interface Document {
        val code: String
    }

    /**
     * Only error is kept as a property; cause is handed to the base Error.Exception.
     */
    class Exception(
        val error: String?,
        neph: String,
        cause: Wallet.Exception?,
    ) : fr.quanenix.franceidentite.core.error.Error.Exception(
        cause = cause,
    )
}
