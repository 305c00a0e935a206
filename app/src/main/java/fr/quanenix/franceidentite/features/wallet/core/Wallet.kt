package fr.quanenix.franceidentite.features.wallet.core

import kotlinx.coroutines.flow.StateFlow

/**
 * The documents kept in the wallet (vehicle registrations, driving licences): each one stored
 * under its type and its code, with its data as JSON.
 */
interface Wallet {
    interface Document {
        val id: Long
        val type: String
        val raw: String
        val data: String
    }

    /** The stored documents, in the order they were added. */
    val documents: StateFlow<List<Document>>

    /** Stores the document; one with the same code is replaced. */
    fun addDocument(type: String, code: String, json: String)

    fun removeDocument(code: String)

    fun removeDocuments(type: String)
}
