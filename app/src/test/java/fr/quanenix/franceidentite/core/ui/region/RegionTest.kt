/*
 * Checks how a Region chooses a provider. A Koin module supplies a RegionViewModel over three
 * providers whose conditions test the region value, and each provider appends its name to composed
 * when its content is composed. Three regions are composed in turn, and the recorded names show
 * which provider, if any, won for each.
 */
package fr.quanenix.franceidentite.core.ui.region

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegionTest {

    /**
     * The open flag lets one provider's condition accept or reject two regions of the same class.
     */
    private class Screen(val open: Boolean) : Region
    private object Other : Region

    private val composed = mutableListOf<String>()

    /**
     * Builds a provider with the given priority, enabled only when condition accepts the region,
     * whose content only records name.
     */
    private fun provider(name: String, priority: Int, condition: (Region) -> Boolean) = object : Region.Provider(
        Region.priority(priority).onlyWhen { condition(it) }.compose { composed += name }
    ) {}

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun composesTheEnabledProviderOfHighestPriority() {
        val providers = arrayListOf(
            provider("low", 1) { it is Screen },
            provider("closed", 5) { it is Screen && !it.open },
            provider("high", 3) { it is Screen },
        )
        // Clears any context an earlier test left, since startKoin fails while one is running.
        stopKoin()
        startKoin { modules(module { factory { RegionViewModel(RegionProviders(providers)) } }) }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // For an open Screen, closed is disabled, so high (priority 3) wins over low (1).
            Region.Compose(Screen(open = true))
            // For a closed Screen all three are enabled and closed, at priority 5, wins; the
            // extension form must choose as Region.Compose does.
            Screen(open = false).Compose()
            // No condition accepts Other, so nothing is recorded for it.
            Region.Compose(Other)
        }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("high", "closed"), composed)
    }
}
