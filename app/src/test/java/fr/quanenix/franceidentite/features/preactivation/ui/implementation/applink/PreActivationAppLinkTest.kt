package fr.quanenix.franceidentite.features.preactivation.ui.implementation.applink

import android.provider.Settings
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.openAppLink
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.Server

// Pre-activation from an activation link: the link that opened the app goes to the app link
// route, whose pre-activation provider loads the link's pre-enrollment from the server.
@RunWith(RobolectricTestRunner::class)
class PreActivationAppLinkTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun anActivationLinkLoadsItsHoldersPreEnrollment() {
        startPhone(server)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        server.activations["D-42"] = Server.Activation("secret", "hash", Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1"))
        // The link's delivery number has its title, whose attempts left the pre-activation checks.
        server.titles["D-42"] = Server.Title("High")
        val koin = GlobalContext.get()
        runBlocking { koin.get<App.Initializer>().initialize() }
        koin.get<ActivityProvider>()
        val link = "https://${server.host}/preactivation#n=D-42&s=secret&c=hash"
        val activity = openAppLink(link)
        waitUntil { server.enrollments.isNotEmpty() }
        assertNull(Error.current)
        assertEquals(listOf("Martin"), server.enrollments.values.map { it.familyName })
    }
}
