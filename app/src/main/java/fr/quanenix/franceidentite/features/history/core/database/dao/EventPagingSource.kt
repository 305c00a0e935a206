/*
 * Pages History.Event rows out of Room for the paging library. The source keeps the query, the
 * database and the watched table names, registers a weak invalidation observer on those tables,
 * and holds the item count once known. Non-initial loads run the query with that count, refresh
 * the invalidation tracker, and return INVALID instead of the page when the source's tracker flag
 * is set.
 */
package fr.quanenix.franceidentite.features.history.core.database.dao

import android.database.Cursor
import androidx.paging.`PageFetcher$flow$1$2$1`
import fr.quanenix.franceidentite.features.history.core.database.dao.`Pager$flow$1`
import androidx.paging.PagingSource
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.util.RoomPagingUtilKt
import fr.quanenix.franceidentite.features.history.core.History
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import okio._JvmPlatformKt

@Suppress("ktlint:standard:max-line-length")
class EventPagingSource(
  val dao: EventDao_Impl,
  val sourceQuery: RoomSQLiteQuery,
  val db: RoomDatabase,
  vararg tables: String
) : PagingSource<Int, History.Event>() {
  // -1 until the item count is known
  val itemCount: AtomicInteger = AtomicInteger(-1)

  /**
   * A weak observer over the passed table names, so watching them does not keep this source
   * reachable; `PageFetcher$flow$1$2$1`(5, this) is its callback.
   */
  val observer: InvalidationTracker.WeakObserver =
      InvalidationTracker.WeakObserver(tables, `PageFetcher$flow$1$2$1`(5, this))

  /**
   * Maps each row to an Event; a row with a null type, or a null date, throws instead
   * of being skipped.
   */
  fun convertRows(cursor: Cursor): ArrayList<History.Event> {
    // Indexes are looked up by name once, and a missing column throws before any row is read.
    val _columnIndexOfId: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "id")
    val _columnIndexOfType: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "type")
    val _columnIndexOfStatus: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "status")
    val _columnIndexOfDate: Int = _JvmPlatformKt.getColumnIndexOrThrow(cursor, "date")
    // Sized to the row count up front.
    val _res: ArrayList<History.Event> = ArrayList<History.Event>(cursor.getCount())
    while (cursor.moveToNext()) {
      val _item: History.Event
      val _tmpId: Long
      _tmpId = cursor.getLong(_columnIndexOfId)
      val _tmpType: String
      val _tmp: String?
      if (cursor.isNull(_columnIndexOfType)) {
        _tmp = null
      } else {
        _tmp = cursor.getString(_columnIndexOfType)
      }
      // A null stored type ends up here as null.
      val _tmp_1: String? = _tmp
      if (_tmp_1 == null) {
        error("Expected NON-NULL 'fr.quanenix.franceidentite.features.history.core.History.Event.Type', but it was NULL.")
      } else {
        _tmpType = _tmp_1
      }
      val _tmpStatus: String
      val _tmp_2: String
      _tmp_2 = cursor.getString(_columnIndexOfStatus)
      // Only rejects unknown status text with IllegalArgumentException; the raw text is what is
      // kept.
      EventDao_Impl.__Status_stringToEnum(_tmp_2)
      _tmpStatus = _tmp_2
      val _tmpDate: Date
      val _tmp_3: Long?
      if (cursor.isNull(_columnIndexOfDate)) {
        _tmp_3 = null
      } else {
        _tmp_3 = cursor.getLong(_columnIndexOfDate)
      }
      // A stored 0 becomes the epoch start, not a missing date; only NULL reaches the error below.
      val _tmp_4: Date? = if (_tmp_3 != null) Date(_tmp_3) else null
      if (_tmp_4 == null) {
        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      } else {
        _tmpDate = _tmp_4
      }
      _item = History.Event(_tmpId, _tmpType, _tmpStatus, _tmpDate)
      _res.add(_item)
    }
    return _res
  }

  companion object {
    @JvmStatic
    fun nonInitialLoad(
      source: EventPagingSource,
      params: PagingSource.LoadParams<Int>,
      itemCount: Int
    ): PagingSource.LoadResult<*, *> {
      val rowConverter = `Pager$flow$1`(3, source)
      val sourceQuery: RoomSQLiteQuery = source.sourceQuery
      val db: RoomDatabase = source.db
      // The count from an earlier load is passed in rather than counted again.
      val result = RoomPagingUtilKt.`queryDatabase$default`(params, sourceQuery, db, itemCount, rowConverter)
      val invalidationTracker: InvalidationTracker = db.invalidationTracker
      // Syncing triggers and running the refresh right after the read lets table changes reach the
      // observers before the flag below is checked.
      invalidationTracker.`syncTriggers$room_runtime_release`()
      invalidationTracker.refreshRunnable.run()
      return if (source.invalidateCallbackTracker.mUseEmojiAsDefaultStyle) RoomPagingUtilKt.INVALID else result
    }
  }
}
