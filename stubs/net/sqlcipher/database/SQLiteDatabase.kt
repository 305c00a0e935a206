// Stand-in for SQLCipher's database (net.zetetic:android-database-sqlcipher), whose native library can't load on the JVM; see the comment on the class.
package net.sqlcipher.database

import java.io.File
import android.database.sqlite.SQLiteDatabase as FrameworkDatabase

/**
 * Stand-in for SQLCipher's database, built as a test source so that under Robolectric it takes the
 * place of the library's class, whose native code the JVM can't load. It is the Android framework's
 * SQLite (which Robolectric runs) without encryption: a passphrase is taken and not applied.
 * `ATTACH ... KEY '...'` attaches the file; `SELECT sqlcipher_export('name')` copies the main
 * database's schema, rows and user version into the attached one, as SQLCipher does.
 */
class SQLiteDatabase private constructor(private val db: FrameworkDatabase) {
    interface CursorFactory

    fun rawExecSQL(sql: String) {
        val target = Regex("""SELECT sqlcipher_export\('(\w+)'\)""").matchEntire(sql.trim())?.groupValues?.get(1)
            ?: return db.execSQL(sql.replace(Regex("""\s+KEY\s+'[^']*'\s*$"""), ""))
        db.rawQuery("SELECT type, name, sql FROM sqlite_master WHERE sql NOT NULL AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata' ORDER BY type != 'table', rowid", null).use {
            while (it.moveToNext()) {
                db.execSQL(it.getString(2).replaceFirst(Regex("""^(CREATE (UNIQUE )?(TABLE|INDEX|VIEW|TRIGGER) )"""), "$1$target."))
                if (it.getString(0) == "table") db.execSQL("INSERT INTO $target.`${it.getString(1)}` SELECT * FROM main.`${it.getString(1)}`")
            }
        }
        db.rawQuery("SELECT 1 FROM sqlite_master WHERE name = 'sqlite_sequence'", null).use {
            if (it.moveToFirst()) db.execSQL("INSERT INTO $target.sqlite_sequence SELECT * FROM main.sqlite_sequence")
        }
        db.execSQL("PRAGMA $target.user_version = ${db.version}")
    }

    /** Nothing to rekey: the file is not encrypted. */
    fun changePassword(password: String) {}

    fun close() = db.close()

    companion object {
        const val OPEN_READWRITE = FrameworkDatabase.OPEN_READWRITE

        /** The native library is not loaded: the framework's SQLite does the work. */
        @JvmStatic
        fun loadLibs(context: android.content.Context) {}

        @JvmStatic
        fun getBytes(chars: CharArray): ByteArray = String(chars).toByteArray()

        @JvmStatic
        fun openOrCreateDatabase(file: File, password: String, factory: CursorFactory?): SQLiteDatabase {
            file.parentFile?.mkdirs()
            return SQLiteDatabase(FrameworkDatabase.openOrCreateDatabase(file, null))
        }

        @JvmStatic
        fun openDatabase(path: String, password: String, factory: CursorFactory?, flags: Int) =
            SQLiteDatabase(FrameworkDatabase.openDatabase(path, null, flags))
    }
}
