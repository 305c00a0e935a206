/*
 * Runs one enrolled device through the account status check against a local secure server. The
 * server's address and certificate go in as system properties, then the app's initializer runs.
 * The enrollment is then initialized, given a holder and a title on the server, registered and
 * completed. A first refresh keeps the enrollment. Listing the device as removed makes
 * refreshStatus throw, clearing the enrollment flag and the stored email.
 */
package fr.quanenix.franceidentite.features.user.core.implementation

import android.content.pm.PackageManager
import android.provider.Settings
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Server

// The account's status, as the start checks it (DefaultUser.refresh, the program's own; the Hilt
// version's DefaultAccount stays out): an enrolled device still active keeps its data, a device
// removed from the account wipes the app.
@RunWith(RobolectricTestRunner::class)
class DefaultUserTest {

    @After
    fun tearDown() {
        endStart()
    }

    @Test
    fun aDeviceRemovedFromTheAccountWipesTheApp() = runBlocking<Unit> {
        // use closes the server when the block ends, even when an assertion fails.
        Server(secure = true).use { server ->
            AndroidKeyStoreStandIn.install()
            System.setProperty("environment.server", server.url)
            System.setProperty("environment.certificate", server.pem)
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "android-id")
            shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
            val koin = GlobalContext.get()
            koin.get<App.Initializer>().initialize()
            val enrollment = koin.get<Enrollment>()
            val initialization = enrollment.initialize(null)
            // The holder's document number X1 is the key of the title added next, so both describe
            // the same document.
            server.enrollments[initialization.enrollmentId] = Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1")
            server.titles["X1"] = Server.Title("High")
            enrollment.register(initialization.enrollmentId)
            enrollment.onComplete()
            // An email is stored so the wipe can be seen through it at the end.
            koin.get<Email>().current.value = "anne@exemple.fr"
            val user = koin.get<User>() as DefaultUser

            user.refresh()
            assertEquals(true, user.isEnrolled.value)

            // The server refuses this device by its mobileId.
            server.removedDevices += koin.get<Device>().mobileId
            // assertThrows takes a plain lambda, so the suspending call gets its own runBlocking.
            assertThrows(User.DisconnectException::class.java) { runBlocking { user.refreshStatus() } }
            assertEquals(false, user.isEnrolled.value)
            assertEquals(null, koin.get<Email>().current.value)
        }
    }
}
