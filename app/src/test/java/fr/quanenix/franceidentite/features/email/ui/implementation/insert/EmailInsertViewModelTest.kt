package fr.quanenix.franceidentite.features.email.ui.implementation.insert

import android.content.pm.PackageManager
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Server

// The pending email's banner on the home, its view model as the started app's email module builds
// it: while the email waits for its validation the banner offers to resend or cancel it; once the
// mail's link is opened, its check finds the email validated, shows the confirmation a moment, and
// the banner goes.
@RunWith(RobolectricTestRunner::class)
class EmailInsertViewModelTest {

    @After
    fun tearDown() {
        endStart()
    }

    @Test
    fun theBannerConfirmsTheEmailOnceItsMailIsOpened() = Server(secure = true).use { server ->
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val koin = GlobalContext.get()
        runBlocking { koin.get<App.Initializer>().initialize() }
        val email = koin.get<Email>()
        runBlocking { email.send("anne@exemple.fr") }
        val banner = koin.get<EmailInsertViewModel>()
        assertEquals("anne@exemple.fr", banner.processingEmail.value)

        server.openMail("anne@exemple.fr")
        banner.checkUpdate()
        waitUntil { banner.showConfirmation.value }
        waitUntil { !banner.showConfirmation.value }
        assertNull(banner.processingEmail.value)
        assertEquals("anne@exemple.fr", email.current.value)
        assertNull(Error.current)
    }
}
