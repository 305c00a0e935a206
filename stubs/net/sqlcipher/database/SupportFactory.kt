// Stand-in for SQLCipher's Room open-helper factory (net.zetetic:android-database-sqlcipher); see SQLiteDatabase.kt beside it.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Opens Room's databases with the framework's SQLite, the passphrase not applied (the stand-in's
 * files are not encrypted).
 */
class SupportFactory(private val passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}
