/*
 * Runs one database operation when called, and kind chooses which one, so a single Callable type
 * serves several DAOs. The owner supplies the database. For kinds 3 to 5, owner is a
 * SurfaceRequest$1 whose val$requestCancellationCompleter is the message database. For any other
 * kind, owner is a Dispatcher whose executorServiceOrNull is the wallet database. The type of
 * argument also depends on kind: an array of messages, a bound query, or an IntArray of ids.
 */
package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import android.database.Cursor

import androidx.camera.core.`SurfaceRequest$1`
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement

import fr.quanenix.franceidentite.features.messages.core.Messages
import fr.quanenix.franceidentite.features.messages.core.implementation.databases.database.MessageDatabase_Impl
import fr.quanenix.franceidentite.features.wallet.core.implementation.WalletDatabase
import fr.quanenix.franceidentite.features.wallet.core.implementation.WalletDatabase_Impl

import java.util.concurrent.Callable

import com.mivero.tap2check.common.Dispatcher

// The operations of the message and wallet document DAOs, moved from EventDao_Impl$6:
// 3 insert messages, 4 read one message, 5 mark messages as read, otherwise list wallet documents.
class MessageDocumentDaoCallable(
  val owner: Any,
  val kind: Int,
  val argument: Any,
) : Callable<Any?> {
  /**
   * Builds the read-marking operation (kind 5) for these message ids.
   */
  constructor(owner: `SurfaceRequest$1`, ids: IntArray) : this(owner, 5, ids)

  override fun call(): Any? {
    when (kind) {
      3 -> {
        val messageDao = owner as `SurfaceRequest$1`
        val __db: RoomDatabase = messageDao.`val$requestCancellationCompleter` as MessageDatabase_Impl
        // The whole batch is one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row.
        __db.beginTransaction()
        try {
          val insertionAdapter = messageDao.`val$requestCancellationFuture` as MessageInsertionAdapter
          val messages = argument as Array<Messages.Message>
          val _stmt: SupportSQLiteStatement = insertionAdapter.acquire()
          // One statement is acquired and rebound for each message, and release returns it even
          // when an insert throws.
          try {
            for (message in messages) {
              insertionAdapter.bind(_stmt, message)
              _stmt.executeInsert()
            }
          } finally {
            insertionAdapter.release(_stmt)
          }
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
        return Unit
      }
      4 -> {
        val __db = (owner as `SurfaceRequest$1`).`val$requestCancellationCompleter` as MessageDatabase_Impl
        val _statement = argument as RoomSQLiteQuery
        // The caller binds the query; here the cursor is closed and the statement released once it
        // has been read.
        val _cursor: Cursor = query(__db, _statement, false)
        val _result: Messages.Message?
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enabled")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          // Only the first row is read; when there is no row, the result is null.
          if (_cursor.moveToFirst()) {
            val _tmpId: Int = _cursor.getInt(_cursorIndexOfId)
            val _tmpEnabled: Boolean = _cursor.getInt(_cursorIndexOfEnabled) != 0
            val _tmpDate = _cursor.getString(_cursorIndexOfDate)
            val _tmpLevel = _cursor.getString(_cursorIndexOfLevel)
            val _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpText = _cursor.getString(_cursorIndexOfText)
            val _tmp_1: String = _cursor.getString(_cursorIndexOfStatus)
            // The status is stored as its name, and any other text throws
            // IllegalArgumentException.
            val _tmpStatus: Messages.Message.Status = when (_tmp_1) {
              "Unread" -> Messages.Message.Status.Unread
              "Read" -> Messages.Message.Status.Read
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_1)
            }
            _result = Messages.Message(_tmpId, _tmpEnabled, _tmpDate, _tmpLevel, _tmpTitle, _tmpText, _tmpStatus)
          } else {
            _result = null
          }
        } finally {
          _cursor.close()
          _statement.release()
        }
        return _result
      }
      5 -> {
        // For ids [4, 9], the SQL becomes UPDATE message SET status = ? WHERE id IN (?,?): the
        // status binds at index 1 and the ids bind at 2 and 3.
        val _stringBuilder = StringBuilder("UPDATE message SET status = ? WHERE id IN (")
        val ids = argument as IntArray
        appendPlaceholders(_stringBuilder, ids.size)
        val _sql: String = _stringBuilder.append(")").toString()
        val messageDao = owner as `SurfaceRequest$1`
        val __db: RoomDatabase = messageDao.`val$requestCancellationCompleter` as MessageDatabase_Impl
        val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
        // The Read status is bound in the text form given by the message DAO's own converter.
        _stmt.bindString(
            1, `SurfaceRequest$1`.`_$$Nest$m__Status_enumToString`(messageDao, Messages.Message.Status.Read))
        var _argIndex: Int = 2
        for (id in ids) {
          _stmt.bindLong(_argIndex, id.toLong())
          _argIndex++
        }
        // The update runs alone in a transaction, and endTransaction rolls it back if
        // executeUpdateDelete throws.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
        return Unit
      }
      else -> {
        // Every kind not matched above, kind 6 included, lists the wallet documents; this branch
        // does not release the query.
        val _cursor: Cursor = query(
            (owner as Dispatcher).executorServiceOrNull as WalletDatabase_Impl,
            argument as RoomSQLiteQuery,
            false)
        val _result: ArrayList<WalletDatabase.Document>
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfRaw: Int = getColumnIndexOrThrow(_cursor, "raw")
          val _cursorIndexOfData: Int = getColumnIndexOrThrow(_cursor, "data")
          // The list is sized to the row count, and each row becomes one Document in cursor order.
          _result = ArrayList<WalletDatabase.Document>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
            val _tmpType = _cursor.getString(_cursorIndexOfType)
            val _tmpRaw = _cursor.getString(_cursorIndexOfRaw)
            val _tmpData = _cursor.getString(_cursorIndexOfData)
            _result.add(WalletDatabase.Document(_tmpId, _tmpType, _tmpRaw, _tmpData))
          }
        } finally {
          _cursor.close()
        }
        return _result
      }
    }
  }

  // The document list query is kept for repeated calls and only released once this callable is collected.
  fun finalize() {
    // Kind 6 is the only kind whose query this releases.
    when (kind) {
      6 -> (argument as RoomSQLiteQuery).release()
      else -> {}
    }
  }
}
