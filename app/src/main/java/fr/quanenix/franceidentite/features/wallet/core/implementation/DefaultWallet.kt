package fr.quanenix.franceidentite.features.wallet.core.implementation

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The wallet over its database: the documents are read once the database is open, and read again
 * after each change.
 */
class DefaultWallet(databaseLazy: Lazy<Storage.Database<WalletDatabase>>) : Wallet, Initializer.Provider {
    private val walletDatabase by lazy { databaseLazy.value }

    override val documents = MutableStateFlow<List<Wallet.Document>>(emptyList())

    override val initializer = Initializer(0) {
        walletDatabase.initialize()
        documents.value = dao().all()
    }

    private fun dao() = walletDatabase.db.documents()

    override fun addDocument(type: String, code: String, json: String) {
        dao().insert(WalletDatabase.Document(id = 0, type = type, raw = code, data = json))
        documents.value = dao().all()
    }

    override fun removeDocument(code: String) {
        dao().delete(code)
        documents.value = dao().all()
    }

    override fun removeDocuments(type: String) {
        dao().deleteAll(type)
        documents.value = dao().all()
    }

    /** The document of this type added last, or null. */
    fun getLastDocument(type: String): Wallet.Document? = documents.value.lastOrNull { it.type == type }
}
