package fr.quanenix.franceidentite.core.migration.implementation

import android.content.Context
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.migration.Migration
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage

/**
 * Moves the stores that an earlier version kept in encrypted shared preferences into the
 * properties stores of the same names, once the storage has opened the properties database and
 * before anything reads them.
 */
class DefaultMigration(
    private val context: Context,
    storage: Lazy<Storage>,
) : Migration, Initializer.Provider {
    private val storage by storage

    override val initializer = Initializer(Int.MAX_VALUE - 1) {
        // Only the stores left on the device: an absent one is not created to be emptied.
        val migrations = STORES.filter { context.getSharedPreferences(it, Context.MODE_PRIVATE).all.isNotEmpty() }
            .map { Storage.Preferences.Migration(it) }
        (this.storage as DefaultStorage).migrate(*migrations.toTypedArray())
    }

    companion object {
        /** The properties stores that the app opens. */
        val STORES = listOf("device", "attestation", "verifier", "certification", "compatibility", "email", "identity", "lock", "agent")
    }
}
