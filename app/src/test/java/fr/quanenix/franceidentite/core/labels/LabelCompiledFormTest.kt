/*
 * Builds a real ComponentActivity under Robolectric and composes content that provides a
 * DefaultData holding only "gender.male". Inside that content it reads three labels through
 * currentComposer into texts. After the main looper runs the composition, the test compares the
 * captured list.
 */
package fr.quanenix.franceidentite.core.labels

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// Compiled-form screens read a label's text with the composer they hold: the labels the
// composition provides, else the default; a list label gives its texts one a line.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabelCompiledFormTest {

    @Test
    fun readsTheProvidedLabelsOrTheDefault() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Written from inside the composition and read after the looper has run, so it stays empty
        // if composition never happens.
        var texts: List<Any> = emptyList()
        activity.setContent {
            // Only "gender.male" is provided, so every other label falls back to its default.
            CompositionLocalProvider(Labels.Local provides DefaultData(mapOf("gender.male" to "Monsieur"))) {
                val composer = currentComposer
                texts = listOf(
                    Labels.GenderMale.getValue(composer),
                    Labels.GenderFemale.getValue(0, composer),
                    Labels.EnrollmentMailGuideSteps.getValue(composer).lines().first(),
                )
            }
        }
        // Runs pending main-looper work, including the composition, before texts is checked.
        ShadowLooper.idleMainLooper()
        // "Monsieur" comes from the provided map, "Mme" is the default female label, and the last
        // value is the first line of the list label.
        assertEquals(listOf("Monsieur", "Mme", "Saisir et confirmer votre adresse e-mail"), texts)
    }
}
