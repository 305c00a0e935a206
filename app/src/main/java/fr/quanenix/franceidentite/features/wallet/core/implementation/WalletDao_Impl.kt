/*
 * Runs the wallet's document statements on its Room database: insert and both deletions each
 * commit in their own transaction, and all reads every row back by ascending id. DefaultWallet
 * calls all after each change to refresh its documents flow.
 */
package fr.quanenix.franceidentite.features.wallet.core.implementation

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import fr.quanenix.franceidentite.features.history.core.implementation.database.dao.DocumentInsertionAdapter
import fr.quanenix.franceidentite.features.history.core.implementation.database.dao.`EventDao_Impl$4`

/**
 * The document DAO that WalletDatabase_Impl creates (the merged build held it in a Dispatcher):
 * the insertion, the deletions by code and by type, and the list query.
 */
class WalletDao_Impl(val database: WalletDatabase_Impl) {
    private val insertion = DocumentInsertionAdapter(database)
    private val deleteByRaw = `EventDao_Impl$4`(database, 5)
    private val deleteByType = `EventDao_Impl$4`(database, 6)

    fun insert(document: WalletDatabase.Document) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertion.insert(document)
            database.setTransactionSuccessful()
        } finally {
            // Ending without setTransactionSuccessful rolls back, so a failed insert leaves the
            // table unchanged.
            database.endTransaction()
        }
    }

    fun delete(raw: String) = execute(deleteByRaw, raw)

    fun deleteAll(type: String) = execute(deleteByType, type)

    /**
     * Binds value to the statement's single placeholder; the statement is released in the outer
     * finally even when the update throws.
     */
    private fun execute(statement: `EventDao_Impl$4`, value: String) {
        database.assertNotSuspendingTransaction()
        val stmt = statement.acquire()
        stmt.bindString(1, value)
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(stmt)
        }
    }

    fun all(): List<WalletDatabase.Document> {
        // The ascending id order is what DefaultWallet's getLastDocument relies on to find the
        // document added last.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM Document ORDER BY id", 0)
        val cursor = query(database, statement, false, null)
        try {
            // A missing column throws here, before any row is read.
            val id = getColumnIndexOrThrow(cursor, "id")
            val type = getColumnIndexOrThrow(cursor, "type")
            val raw = getColumnIndexOrThrow(cursor, "raw")
            val data = getColumnIndexOrThrow(cursor, "data")
            // Sized from the cursor's row count; no rows gives an empty list.
            val result = ArrayList<WalletDatabase.Document>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(WalletDatabase.Document(cursor.getLong(id), cursor.getString(type), cursor.getString(raw), cursor.getString(data)))
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
