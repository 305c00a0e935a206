package fr.quanenix.franceidentite.dependencyinjection.generated

import androidx.lifecycle.SavedStateHandle
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document.DocumentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The app's modules as App starts them: once started, every definition that they hold resolves.
@RunWith(RobolectricTestRunner::class)
class DependencyInjectionTest {

    // The environment's server is the server stand-in, on this machine (TLS, as the secure channel asks).
    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        startPhone(server)
        // The start-up initializers run first (security, storage, history...), as on a phone.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        assertNull(Error.current)
        val koin = GlobalContext.get()
        // The attestation's document reads the holder's name at construction (a holder enrolled: AttestationScreenTest).
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.primaryType != DocumentViewModel::class }
        val failures = definitions.mapNotNull { definition ->
            // A view model's SavedStateHandle comes from its navigation entry: a fresh one here.
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(SavedStateHandle()) } }.exceptionOrNull()
                ?.let { "${definition.primaryType.simpleName}: $it, caused by ${generateSequence(it) { cause -> cause.cause }.last()}" }
        }
        assertEquals(emptyList<String>(), failures)
        println("Definitions resolved: ${definitions.size}")
    }
}
