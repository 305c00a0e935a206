package fr.quanenix.franceidentite.features.wallet.core.implementation

import androidx.room.RoomDatabase
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import kotlinx.serialization.Serializable

/**
 * The wallet's Room database: the Document table (one row a document, its code unique as raw).
 */
abstract class WalletDatabase : RoomDatabase() {
    abstract fun documents(): WalletDao_Impl

    @Serializable
    data class Document(
        override val id: Long,
        override val type: String,
        override val raw: String,
        override val data: String
    ) : Wallet.Document
}
