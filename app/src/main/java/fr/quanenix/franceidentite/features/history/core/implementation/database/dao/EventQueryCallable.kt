/*
 * Runs a prebuilt RoomSQLiteQuery and maps its rows to History objects, with kind picking the
 * shape of the result. Kind 0 reads every row into a list of History.Event. Any other kind works
 * inside a transaction: it collects the row ids, has the DAO's relationship fetch fill each id's
 * attributes, and returns the first row as History.EventWithAttributes, or null when there are no
 * rows. Columns are looked up by name, so the query must return id, type, status and date. The
 * query is released and the cursor closed after each call.
 */
package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import android.database.Cursor

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.implementation.database.HistoryDatabase_Impl

import java.util.Date
import java.util.concurrent.Callable

// Kind 0 returns all matching events, any other kind returns the first event with its attributes.
class `EventDao_Impl$11`(
  val dao: EventDao_Impl,
  val query: RoomSQLiteQuery,
  val kind: Int,
) : Callable<Any?> {
  override fun call(): Any? {
    when (kind) {
      0 -> {
        val __db = dao.logger as HistoryDatabase_Impl
        val _statement: RoomSQLiteQuery = query
        // false asks Room not to copy the cursor, since these rows are read in a single forward
        // pass.
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false)
        val _result: ArrayList<History.Event>
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          // The list is sized by the cursor's row count so adding rows never has to grow it.
          _result = ArrayList<History.Event>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
            val _tmpType = _cursor.getString(_cursorIndexOfType)
            val _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate)
            }
            val _tmpDate: Date? = if (_tmp != null) Date(_tmp) else null
            // A NULL date throws IllegalStateException and ends the whole call, so every row needs
            // a date; the finally still closes the cursor and releases the query.
            if (_tmpDate == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            _result.add(History.Event(_tmpId, _tmpType, _tmpStatus, _tmpDate))
          }
        } finally {
          _cursor.close()
          _statement.release()
        }
        return _result
      }
      else -> {
        val _statement: RoomSQLiteQuery = query
        val __db: RoomDatabase = dao.logger as HistoryDatabase_Impl
        __db.beginTransaction()
        try {
          var _result: History.EventWithAttributes? = null
          // true lets Room copy the cursor into memory where needed, because the rows are walked
          // twice: once to collect ids and again to build the result.
          val _cursor: Cursor = androidx.room.util.query(__db, _statement, true)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
            val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
            // Maps each event id to its attribute list; the indexOfKey check below gives a
            // repeated id only one empty list.
            val _collectionAttributes: LongSparseArray<ArrayList<History.Attribute>> =
                LongSparseArray<ArrayList<History.Attribute>>()
            while (_cursor.moveToNext()) {
              val _tmpKey: Long = _cursor.getLong(_cursorIndexOfId)
              if (_collectionAttributes.indexOfKey(_tmpKey) < 0) {
                _collectionAttributes.put(_tmpKey, ArrayList<History.Attribute>())
              }
            }
            // Rewinds to before the first row after the id pass; the relationship fetch fills the
            // lists in the map in place.
            _cursor.moveToPosition(-1)
            dao.__fetchRelationshipAttributeAsfrGouvFranceidentiteFeaturesHistoryCoreHistoryAttribute(_collectionAttributes)
            // Only the first row becomes the result; with no rows, _result stays null and the
            // transaction still commits.
            if (_cursor.moveToFirst()) {
              val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
              val _tmpType = _cursor.getString(_cursorIndexOfType)
              val _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
              val _tmp: Long?
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate)
              }
              val _tmpDate: Date? = if (_tmp != null) Date(_tmp) else null
              if (_tmpDate == null) {
                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
              }
              val _tmpEvent = History.Event(_tmpId, _tmpType, _tmpStatus, _tmpDate)
              // The !! holds because the first pass put a list in the map for every id in the
              // cursor, this row's included.
              val _tmpAttributesCollection: ArrayList<History.Attribute> =
                  _collectionAttributes.get(_cursor.getLong(_cursorIndexOfId))!!
              _result = History.EventWithAttributes(_tmpEvent, _tmpAttributesCollection)
            }
            // Marked successful only after mapping succeeds; a throw above leaves it unmarked, so
            // endTransaction rolls it back.
            __db.setTransactionSuccessful()
          } finally {
            _cursor.close()
            _statement.release()
          }
          return _result
        } finally {
          __db.endTransaction()
        }
      }
    }
  }
}
