package fr.quanenix.franceidentite.core.labels

import android.app.Application
import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_labels
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The labels of the core labels module: the generated defaults until the start's initializer has
// fetched the server's labels.json, which replaces the ids it holds.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabelsTest {

    @get:Rule
    val app = ServerKoin(module_core_labels)

    @Test
    fun theServersLabelsReplaceTheDefaultsAndAreFilled() = runBlocking {
        val labels = app.koin.get<Labels>()
        val welcome = Labels.EnrollmentWelcomeTitle.with("Marie")
        assertEquals(listOf("Heureux de vous retrouver, Marie !"), welcome.from(labels))

        app.server.labels["enrollment.welcome.title"] = "Bonjour <0>"
        app.koin.getAll<Initializer.Provider>().single { it === labels }.initializer.initialize()
        assertEquals(listOf("Bonjour Marie"), welcome.from(labels))
        // An id the server does not hold keeps its default.
        assertEquals(listOf("M."), Labels.GenderMale.from(labels))
    }
}
