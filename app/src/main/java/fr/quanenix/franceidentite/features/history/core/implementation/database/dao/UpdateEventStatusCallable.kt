/*
 * Sets newStatus on every event of the given type whose status is exactly "InProgress", through a
 * shared UPDATE run inside a transaction. dao.debugTag must hold the kind 3 statement, whose three
 * parameters match the bind order below.
 */
package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import fr.quanenix.franceidentite.features.history.core.implementation.database.HistoryDatabase_Impl

import java.util.concurrent.Callable

// Sets the new status on the events of the given type that are still in progress.
class `EventDao_Impl$10`(
  val dao: EventDao_Impl,
  val newStatus: String,
  val type: String,
) : Callable<Unit> {
  override fun call() {
    val updateStatement: SharedSQLiteStatement = dao.debugTag as `EventDao_Impl$4`
    val __db: RoomDatabase = dao.logger as HistoryDatabase_Impl
    val _stmt: SupportSQLiteStatement = updateStatement.acquire()
    var _argIndex: Int = 1
    // Parameters are bound before the transaction starts; the outer finally releases the statement
    // even if the begin or the update throws.
    _stmt.bindString(_argIndex, newStatus)
    _argIndex = 2
    _stmt.bindString(_argIndex, type)
    _argIndex = 3
    _stmt.bindString(_argIndex, "InProgress")
    try {
      __db.beginTransaction()
      try {
        // The updated row count is ignored, so matching no events completes normally.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      updateStatement.release(_stmt)
    }
  }
}
