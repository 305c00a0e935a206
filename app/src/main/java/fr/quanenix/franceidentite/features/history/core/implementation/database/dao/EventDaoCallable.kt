/*
 * Runs one of three writes on the history database, chosen by kind, each in its own transaction.
 * The owner is cast to EventDao_Impl, whose fields supply the database and the prepared adapters
 * and statements. Kind 0 inserts one History.Event and returns its row id, kind 1 inserts a list
 * of attributes and returns Unit, and any other kind deletes events by id and returns how many
 * rows went. The argument's runtime type must match the kind, or a cast throws before any write.
 */
package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import android.database.Cursor

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement

import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.implementation.database.HistoryDatabase_Impl

import java.util.concurrent.Callable


// Database operations selected by kind:
// 0 insert event, 1 insert attributes, otherwise delete events. The message and wallet document
// operations that shared this class stand in MessageDocumentDaoCallable.kt.
class `EventDao_Impl$6`(
  val owner: Any,
  val kind: Int,
  val argument: Any,
) : Callable<Any?> {
  override fun call(): Any? {
    when (kind) {
      0 -> {
        val dao = owner as EventDao_Impl
        val __db: RoomDatabase = dao.logger as HistoryDatabase_Impl
        // A throw before setTransactionSuccessful leaves the transaction unmarked, so
        // endTransaction in the finally rolls it back.
        __db.beginTransaction()
        try {
          val insertionAdapter = dao.scope as `EventDao_Impl$1`
          val event = argument as History.Event
          val _stmt: SupportSQLiteStatement = insertionAdapter.acquire()
          val _id: Long = try {
            insertionAdapter.bind(_stmt, event)
            _stmt.executeInsert()
          } finally {
            // Releasing in finally returns the adapter's single shared statement for reuse even
            // when bind or executeInsert throws.
            insertionAdapter.release(_stmt)
          }
          __db.setTransactionSuccessful()
          return _id
        } finally {
          __db.endTransaction()
        }
      }
      1 -> {
        val dao = owner as EventDao_Impl
        val __db: RoomDatabase = dao.logger as HistoryDatabase_Impl
        __db.beginTransaction()
        try {
          @Suppress("UNCHECKED_CAST")
          (dao.qualifier as `EventDao_Impl$3`).insert(argument as ArrayList<Any>)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
        return Unit
      }
      else -> {
        val dao = owner as EventDao_Impl
        val __db: RoomDatabase = dao.logger as HistoryDatabase_Impl
        __db.beginTransaction()
        try {
          val deleteStatement: SharedSQLiteStatement = dao.parameters as `EventDao_Impl$4`
          @Suppress("UNCHECKED_CAST")
          val ids = argument as List<Long>
          val _stmt: SupportSQLiteStatement = deleteStatement.acquire()
          val _total: Int = try {
            var _count = 0
            // One compiled statement is rebound for each id and the affected row counts are
            // summed, e.g. ids [4, 9, 12] with no row 9 give 2 when the statement deletes by id.
            for (id in ids) {
              _stmt.bindLong(1, id)
              _count += _stmt.executeUpdateDelete()
            }
            _count
          } finally {
            deleteStatement.release(_stmt)
          }
          __db.setTransactionSuccessful()
          return _total
        } finally {
          __db.endTransaction()
        }
      }
    }
  }
}
