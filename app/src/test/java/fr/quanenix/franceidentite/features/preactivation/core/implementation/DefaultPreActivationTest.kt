/*
 * Checks DefaultPreActivation with the preactivation and user core modules against a secure local
 * Server. Certification is replaced by an object whose unused members throw, and whose
 * compatibility check and refresh allow the link. An activation link whose fragment matches the
 * server's record opens an enrollment of its holder. A wrong password is reported as an invalid
 * link. As in the letter tests, Koin and storage are rebuilt before each test, while the server is
 * created once.
 */
package fr.quanenix.franceidentite.features.preactivation.core.implementation

import fr.quanenix.franceidentite.core.live.Live
import android.app.Application
import android.net.Uri
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_preactivation_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_user_core
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultPreActivationTest {

    companion object {
        /** One server for the class: the security SDK keeps the first server's address and certificate. */
        private val server by lazy { Server(secure = true) }
    }

    /** The certification service: the app is compatible and the link's request has attempts left. */
    private val certification = object : Certification {
        override val onDisconnect = MutableSharedFlow<Unit>()
        override val level: Live<Certification.Level?> get() = throw UnsupportedOperationException()
        override val request: Live<Certification.Request?> get() = throw UnsupportedOperationException()
        override val diagnostic: Live<Certification.Diagnostic.Data.Warning?> get() = throw UnsupportedOperationException()
        override suspend fun authentication(): Authentication.Session = TODO()
        override suspend fun cancel() = Unit
        override suspend fun checkAndReturnCertification(docNumber: String?) = true
        override suspend fun checkCertification(docNumber: String?) = Unit
        override suspend fun checkCompatibility() = true
        override suspend fun download() = Unit
        override suspend fun downloadQrCode() = Unit
        override suspend fun initialize() = Unit
        // Every refresh reports the same statuses and the count 2, whatever document number it is
        // given.
        override suspend fun refresh(docNumber: String?) =
            Certification.UpdateInformation(Certification.Status.CREATED, null, Certification.Status.IN_PROCESS, null, 2)
    }

    /**
     * Set in start and replaced before each test.
     */
    private lateinit var koin: Koin

    @Before
    fun start() {
        // Installed, and the server's url and certificate set, before Koin starts.
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The extra module binds Certification to the object above, in place of any real
            // service.
            modules(module_features_preactivation_core, module_features_user_core, module { single<Certification> { certification } })
        }.koin
        // Storage is initialized before PreActivation is fetched.
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    @Test
    fun anActivationLinkOpensAPreEnrollmentOfItsHolderAndAWrongPasswordIsAnInvalidLink() = runBlocking<Unit> {
        // The activation is keyed by delivery number D-42, with the password secret and the hash
        // hash.
        server.activations["D-42"] = Server.Activation("secret", "hash", Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1"))
        val preActivation = koin.get<PreActivation>()

        // The fragment carries n (the delivery number), s (the password) and c (the hash). All
        // three match the stored activation, so initialize succeeds.
        val initialize = preActivation.initialize(Uri.parse("https://localhost/activation#n=D-42&s=secret&c=hash"))
        assertEquals("D-42", initialize.deliveryNumber)
        // The returned id keys the enrollment created on the server for the activation's holder.
        assertEquals("Martin", server.enrollments.getValue(initialize.id).familyName)

        // Only the password differs, and this alone turns the call into an INVALID_LINK error.
        val refused = assertThrows(PreActivation.Exception::class.java) {
            runBlocking { preActivation.initialize(Uri.parse("https://localhost/activation#n=D-42&s=guess&c=hash")) }
        }
        assertEquals(PreActivation.Exception.Type.INVALID_LINK, refused.type)
        // After the wrong try, the activation's attempts stand at 2.
        assertEquals(2, server.activations.getValue("D-42").attempts)
    }
}
