package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.phoneFrames
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.core.implementation.WalletDatabase
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The wallet's screens in the main graph: a document pushed with its route is shown by the first
// provider that knows it, under the wallet's controller.
@RunWith(RobolectricTestRunner::class)
class WalletExtensionTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aPushedDocumentShowsItsProvidersScreen() {
        val provider = object : WalletUI.Document.Composer.Provider {
            override fun card(document: Wallet.Document) = null
            override fun screen(document: Wallet.Document) = document.takeIf { it.type == "KNOWN" }?.let { known ->
                WalletUI.Document.Composer.Screen {
                    // Drawn under the wallet's controller, which the provider's screens read.
                    WalletUI.Controller.current
                    BasicText("${known.type} ${known.data}")
                }
            }
            override fun import(type: String) = null
            override fun importTypeItem() = null
            override fun update(updateType: String) = null
            override fun updateTypeItem() = null
        }
        loadKoinModules(module { single { provider } bind WalletUI.Document.Composer.Provider::class })
        // The failure screen's picture animates without end: frames at a phone's rate, and the
        // activity destroyed at the end.
        phoneFrames()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = screen.get()
        lateinit var home: Router.ScreenBuilder
        activity.setContent {
            Router(initialRoute = MainRoutes.Home) {
                screen(MainRoutes.Home::class.java) { home = this; BasicText("home") }
                build(MainScreen.Extension)
            }
        }
        runFor(500)

        // The document travels in its route as JSON and is read back on the document's screen.
        home.push(WalletUI.Routes.Document(WalletDatabase.Document(1, "KNOWN", "raw", "{\"a\":1}")))
        // The push's transition over: the home leaves the screen.
        waitUntil({ screenTexts(activity.window.decorView).toString() }) { "home" !in screenTexts(activity.window.decorView) }
        assertEquals(listOf("KNOWN {\"a\":1}"), screenTexts(activity.window.decorView))

        // A document that no provider knows shows the failure screen.
        home.push(WalletUI.Routes.Document(WalletDatabase.Document(2, "UNKNOWN", "raw", "{}")))
        runFor(500)
        assertEquals(true, screenTexts(activity.window.decorView).contains("Oups !"))
        screen.pause().stop().destroy()
        runFor(100)
    }
}
