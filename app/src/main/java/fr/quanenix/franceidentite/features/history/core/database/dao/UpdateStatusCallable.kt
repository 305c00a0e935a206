/*
 * Moves every event of one type that is currently InProgress to a new status, through the DAO's
 * shared update statement inside a transaction, releasing the statement even when the update
 * throws.
 */
package fr.quanenix.franceidentite.features.history.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import fr.quanenix.franceidentite.features.history.core.History
import java.util.concurrent.Callable

class UpdateStatusCallable(
  val dao: EventDao_Impl,
  val newStatus: History.Event.Status,
  val type: History.Event.Type?
) : Callable<Any> {
  val currentStatus: History.Event.Status = History.Event.Status.InProgress

  public override fun call(): Any {
    val statement: SharedSQLiteStatement = dao.__preparedStmtOfUpdate
    val database: RoomDatabase = dao.__db
    val stmt: SupportSQLiteStatement = statement.acquire()
    stmt.bindString(1, dao.__Status_enumToString(newStatus))
    val name: String? = type?.name
    // A null type binds NULL, and since type = NULL is never true in SQL, no row is then updated.
    if (name == null) {
      stmt.bindNull(2)
    } else {
      stmt.bindString(2, name)
    }
    // Binding order follows the UPDATE text: new status, type, current status.
    stmt.bindString(3, dao.__Status_enumToString(currentStatus))
    try {
      database.beginTransaction()
      try {
        stmt.executeUpdateDelete()
        database.setTransactionSuccessful()
      } finally {
        database.internalEndTransaction()
      }
    } finally {
      statement.release(stmt)
    }
    return Unit
  }
}
