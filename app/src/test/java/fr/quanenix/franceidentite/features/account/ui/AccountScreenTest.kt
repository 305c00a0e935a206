package fr.quanenix.franceidentite.features.account.ui

import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

// The account's screen as the started app composes it (its settings region through Koin): the
// home's PIN entry opens the PIN settings, whose first entry hands on the modify action.
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theHomesPinEntryOpensThePinSettingsWhichHandOnTheModifyAction() {
        AndroidKeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Account.Screen(
                onModifyPin = { clicks += "modify" }, onUnlockPin = { clicks += "unlock" }, onLockConfiguration = {},
                onEmail = {}, onHistory = {}, onVerifierSettings = {}, onCertification = {},
            )
        }
        runFor(1000)
        val root = views(activity.window.decorView).first { it is ComposeView } as ComposeView
        fun entry(title: String) = nodes((root.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .first { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith(title) } }

        entry("Code personnel").config[SemanticsActions.OnClick].action!!()
        runFor(1000)
        entry("Modifier votre code").config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("modify"), clicks)
        assertNull(Error.current)
    }
}
