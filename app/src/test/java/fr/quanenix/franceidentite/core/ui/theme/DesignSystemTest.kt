/*
 * Composes DesignSystem.Theme in dark mode and captures the colors and typography it provides from
 * inside the composition. It then checks that the captured palette is the dark palette object
 * itself and that body text uses that palette's default grey. It also checks that the body font
 * family lists twelve resource fonts, each of which opens as a readable raw resource.
 */
package fr.quanenix.franceidentite.core.ui.theme

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.ResourceFont
import fr.quanenix.franceidentite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignSystemTest {

    @Test
    fun themeProvidesTheChosenPaletteAndMarianneFonts() {
        // Captured during composition, since the values come from inside the theme's content.
        var colors: DesignSystem.Colors? = null
        var typography: DesignSystem.Typography? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DesignSystem.Theme(isDark = true) {
                colors = DesignSystem.colors
                typography = DesignSystem.typography
                Text("Bonjour", style = DesignSystem.typography.body.regular)
            }
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        // assertSame requires identity: the theme must hand out the dark palette object itself,
        // not an equal copy.
        assertSame(DesignSystem.dark.colors, colors)
        assertEquals(DesignSystem.dark.colors.text.defaultGrey, typography!!.body.regular.color)
        // The casts fail the test if the family is not a font list or holds a font that is not a
        // resource font.
        val fonts = (typography!!.body.regular.fontFamily as FontListFontFamily).fonts.map { it as ResourceFont }
        assertEquals(12, fonts.size)
        assertTrue(fonts.any { it.resId == R.font.marianne_regular })
        // Reading one byte from each resource shows every listed resId exists and is non-empty,
        // since read returns -1 only at end of stream.
        fonts.forEach { font -> activity.resources.openRawResource(font.resId).use { assertTrue(it.read() >= 0) } }
    }
}
