package fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode

import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_certification_core
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The town hall's QR code of a certification request: the screen's view model fetches it from the
// server once, shows its bytes, number and expiry day, and fetches it no more while one is held.
@RunWith(RobolectricTestRunner::class)
class QrCodeViewModelTest {
    @get:Rule
    val rule = ServerKoin(module_features_certification_core)

    @Test
    fun theRequestsQrCodeIsFetchedOnceAndShown() = runBlocking {
        rule.koin.getAll<Initializer.Provider>().forEach { it.initializer.initialize() }
        val certification = rule.koin.get<Certification>()
        rule.server.titles["D1"] = Server.Title("Low", request = Server.CertificationRequest("R-1"))
        (rule.koin.get<User>() as DefaultUser).info.value = User.Info("Anne", "", "", "Martin", User.Info.Gender.Female, "1990-01-01", "Lyon", "FR", "", "", "D1", "2031-01-01")
        certification.checkCertification("D1")
        val model = QrCodeViewModel(rule.koin.get<Environment>(), certification)

        downloadQrcodeLaunchSafe(model)
        val served = rule.server.titles.getValue("D1").request!!
        assertArrayEquals(Base64.getDecoder().decode(served.qrcode), model.qrcode.value)
        assertEquals("R-1", model.number.value)
        assertEquals(java.text.SimpleDateFormat("dd/MM/yyyy").format(java.util.Date.from(served.expiration)), model.expirationDate.value)
        assertEquals(false, model.isLoadingQrCode.value)

        // Held now: a second launch asks the server for none.
        served.qrcode = ""
        downloadQrcodeLaunchSafe(model)
        assertEquals(48, model.qrcode.value!!.size)
    }
}
