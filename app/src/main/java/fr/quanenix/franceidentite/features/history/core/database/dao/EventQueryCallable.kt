/*
 * Runs one of six database operations chosen by classId, casting owner and entry to the types that
 * operation needs. Event operations take an EventDao_Impl as owner: insert one event and return
 * its row id, load the first event of a query with its attributes, or delete an array of events
 * and return how many rows went. Message operations take a `SurfaceRequest$5` whose `val$runnable`
 * is the database and `this$0` the insertion adapter: insert an array, or read the first message
 * of a query. classId 1 just runs entry as a Runnable and returns null. Each write commits only
 * when its work finishes without throwing.
 */
package fr.quanenix.franceidentite.features.history.core.database.dao

import android.database.Cursor
import androidx.camera.core.`SurfaceRequest$5`
import androidx.collection.LongSparseArray
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.tracing.Trace
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.messages.core.Messages
import java.util.Date
import java.util.concurrent.Callable
import okio._JvmPlatformKt

// classId selects the operation and the types of owner and entry
class EventQueryCallable(
  val owner: Any,
  val classId: Int,
  val entry: Any
) : Callable<Any?> {
  @Suppress("UNCHECKED_CAST")
  public override fun call(): Any? {
    when (classId) {
      0 -> {
        val dao = owner as EventDao_Impl
        val database: RoomDatabase = dao.__db
        database.beginTransaction()
        try {
          // This adapter was built with classId 0, so an event with an existing id replaces that
          // row; the insert's row id becomes the result.
          val adapter: EventInsertionAdapter = dao.__insertionAdapterOfEvent
          val event = entry as History.Event
          val statement: SupportSQLiteStatement = adapter.acquire()
          val rowId: Long =
              try {
                adapter.bind(statement, event as Any)
                statement.executeInsert()
              } finally {
                // Releasing in finally hands the shared statement back even when bind or insert
                // throws.
                adapter.release(statement)
              }
          dao.__db.setTransactionSuccessful()
          return rowId
        } finally {
          database.internalEndTransaction()
        }
      }
      1 -> {
        (entry as Runnable).run()
        return null
      }
      2 -> {
        val dao = owner as EventDao_Impl
        val query = entry as RoomSQLiteQuery
        var result: Any? = null
        val database: RoomDatabase = dao.__db
        database.beginTransaction()
        try {
          // The event read and the attribute query below run inside the same transaction.
          val cursor: Cursor = Trace.query(dao.__db, query, true)
          try {
            val columnIndexOfId: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "id")
            val columnIndexOfType: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "type")
            val columnIndexOfStatus: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "status")
            val columnIndexOfDate: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "date")
            val attributesByEvent: LongSparseArray<ArrayList<History.Attribute>> =
                LongSparseArray<ArrayList<History.Attribute>>()
            // First pass collects each distinct event id with an empty list; a repeated id keeps
            // its single list.
            while (cursor.moveToNext()) {
              val key: Long = cursor.getLong(columnIndexOfId)
              if (attributesByEvent.indexOfKey(key) >= 0) {
                continue
              }
              attributesByEvent.put(key, ArrayList<History.Attribute>())
            }
            // Rewinds the cursor, since the first pass left it past the last row.
            cursor.moveToPosition(-1)
            // Fills the lists in attributesByEvent in place, in chunks of 999 ids when there are
            // more.
            dao.__fetchRelationshipAttributeAsfrGouvFranceidentiteFeaturesHistoryCoreHistoryAttribute(attributesByEvent)
            // Only the first row becomes the result; with no rows result stays null.
            if (cursor.moveToFirst()) {
              val id: Long = cursor.getLong(columnIndexOfId)
              val typeName: String? =
                  if (cursor.isNull(columnIndexOfType)) null else cursor.getString(columnIndexOfType)
              val type: History.Event.Type? = History.Companion.fromString(typeName)
              if (type == null) {
                throw IllegalStateException("Expected NON-NULL 'fr.quanenix.franceidentite.features.history.core.History.Event.Type', but it was NULL.")
              }
              val status: History.Event.Status =
                  EventDao_Impl.__Status_stringToEnum(cursor.getString(columnIndexOfStatus))
              // Dates are stored as epoch milliseconds; a NULL column throws below instead of
              // yielding a missing date.
              val time: Long? =
                  if (cursor.isNull(columnIndexOfDate)) null else cursor.getLong(columnIndexOfDate)
              var date: Date? = null
              if (time != null) {
                date = Date(time)
              }
              if (date == null) {
                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
              }
              val event = History.Event(id, type, status, date)
              // The list found here is the one the attribute fetch filled for this id.
              val attributes: ArrayList<History.Attribute>? = attributesByEvent.get(cursor.getLong(columnIndexOfId))
              result = History.EventWithAttributes(event, attributes)
            }
            dao.__db.setTransactionSuccessful()
          } finally {
            cursor.close()
            // Releasing the query in the same finally frees it even when reading fails.
            query.release()
          }
        } finally {
          database.internalEndTransaction()
        }
        return result
      }
      3 -> {
        val dao = owner as EventDao_Impl
        val database: RoomDatabase = dao.__db
        database.beginTransaction()
        try {
          val statement: SharedSQLiteStatement = dao.__deletionAdapterOfEvent
          // One acquired statement is rebound per event and deleted sums the rows each delete
          // removed, so an empty array returns 0 and still commits.
          val events = entry as Array<History.Event>
          val stmt: SupportSQLiteStatement = statement.acquire()
          var deleted = 0
          try {
            for (event in events) {
              stmt.bindLong(1, event.id)
              deleted += stmt.executeUpdateDelete()
            }
          } finally {
            statement.release(stmt)
          }
          dao.__db.setTransactionSuccessful()
          return deleted
        } finally {
          database.internalEndTransaction()
        }
      }
      4 -> {
        val messageDao = owner as `SurfaceRequest$5`
        (messageDao.`val$runnable` as RoomDatabase).beginTransaction()
        try {
          val adapter = messageDao.`this$0` as EntityInsertionAdapter<Any>
          val messages = entry as Array<Messages.Message>
          val statement: SupportSQLiteStatement = adapter.acquire()
          try {
            // All messages share one statement and one transaction, so a throw on any message
            // rolls back those already inserted.
            for (message in messages) {
              adapter.bind(statement, message)
              statement.executeInsert()
            }
          } finally {
            adapter.release(statement)
          }
          (messageDao.`val$runnable` as RoomDatabase).setTransactionSuccessful()
        } finally {
          (messageDao.`val$runnable` as RoomDatabase).internalEndTransaction()
        }
        return Unit
      }
      else -> {
        val messageDao = owner as `SurfaceRequest$5`
        val database = messageDao.`val$runnable` as RoomDatabase
        val query = entry as RoomSQLiteQuery
        var result: Any? = null
        // Unlike the event query, this read runs without a transaction.
        val cursor: Cursor = Trace.query(database, query, false)
        try {
          val columnIndexOfId: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "id")
          val columnIndexOfEnabled: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "enabled")
          val columnIndexOfDate: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "date")
          val columnIndexOfLevel: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "level")
          val columnIndexOfTitle: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "title")
          val columnIndexOfText: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "text")
          val columnIndexOfStatus: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "status")
          // Only the first row is read; an empty result returns null.
          if (cursor.moveToFirst()) {
            val id: Int = cursor.getInt(columnIndexOfId)
            // enabled is stored as an integer, so any nonzero value reads as true.
            val enabled: Boolean = cursor.getInt(columnIndexOfEnabled) != 0
            val date: String = cursor.getString(columnIndexOfDate)
            val level: String = cursor.getString(columnIndexOfLevel)
            val title: String = cursor.getString(columnIndexOfTitle)
            val text: String = cursor.getString(columnIndexOfText)
            val statusName: String = cursor.getString(columnIndexOfStatus)
            val status: Messages.Message.Status
            // Only "Unread" and "Read" map to a status; any other text throws
            // IllegalArgumentException.
            if (statusName != "Unread") {
              if (statusName != "Read") {
                throw IllegalArgumentException("Can't convert value to enum, unknown value: " + statusName)
              }
              status = Messages.Message.Status.Read
            } else {
              status = Messages.Message.Status.Unread
            }
            result = Messages.Message(id, enabled, date, level, title, text, status)
          }
        } finally {
          cursor.close()
          query.release()
        }
        return result
      }
    }
  }
}
