/*
 * Checks how the lock's refresh reconciles its stored setting with the user's enrollment.
 * enabledLock loads a User stub with fixed enrollment into Koin, initializes the real storage,
 * writes the setting as enabled, and only then resolves the Lock, so the Lock is built over both.
 * Each test calls refresh before it reads isEnabled and isLocked.
 */
package fr.quanenix.franceidentite.features.lock.core.implementation

import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

// The app lock as the app's modules build it (App from the manifest), over its stored setting.
@RunWith(RobolectricTestRunner::class)
class DefaultLockTest {

    @get:Rule
    val phone = Phone()

    // The lock with its setting stored as enabled; the user's enrollment comes from the test.
    private fun enabledLock(enrolled: Boolean): Lock {
        // The stub answers only enrollment and empty info. saveInfo, refresh and refreshStatus
        // throw, so any call to them during the lock's refresh fails the test.
        val user = object : User {
            override var isFreshlyEnrolled = false
            override fun isEnrolled(): Live<Boolean> = DefaultLive(enrolled)
            override val info: Live<User.Info?> = DefaultLive(null)
            override fun saveInfo() = throw UnsupportedOperationException()
            override suspend fun refresh() = throw UnsupportedOperationException()
            override suspend fun refreshStatus() = throw UnsupportedOperationException()
        }
        loadKoinModules(module { single<User> { user } })
        // The cast reaches initialize on the concrete storage. It throws ClassCastException if the
        // module binds another Storage type.
        val storage = GlobalContext.get().get<Storage>() as DefaultStorage
        // Storage is initialized before the property is written.
        runBlocking { storage.initialize() }
        storage.properties("settings").put("isEnabled" to true)
        return GlobalContext.get().get()
    }

    @Test
    fun anEnabledLockLocksTheAppAndStaysLockedWithoutABiometricSuccess() = runBlocking {
        val lock = enabledLock(enrolled = true)
        // With an enrolled user, refresh keeps the stored setting, so the lock reads enabled and
        // closed.
        lock.refresh()
        assertTrue(lock.isEnabled().value)
        assertTrue(lock.isLocked().value)
        // No activity shows a prompt here: the authentication fails and the app stays locked.
        lock.unlock()
        // unlock returned without a successful authentication, so the lock is still closed.
        assertTrue(lock.isLocked().value)
    }

    @Test
    fun aLockLeftEnabledForAUserWhoIsNotEnrolledIsTurnedOff() = runBlocking {
        val lock = enabledLock(enrolled = false)
        // With enrolled false, refresh turns the stored setting off. Both isEnabled and isLocked
        // then read false.
        lock.refresh()
        assertFalse(lock.isEnabled().value)
        assertFalse(lock.isLocked().value)
    }
}
