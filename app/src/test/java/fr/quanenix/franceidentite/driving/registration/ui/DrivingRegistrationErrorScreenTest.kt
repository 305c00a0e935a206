package fr.quanenix.franceidentite.driving.registration.ui

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// The import of a registration that the file does not hold, as the started app runs it: the issuer
// refuses it after the card, and the error screen shows the server's message for the refusal's code,
// filled with the holder's name and gender, under the import's title; its link opens the FAQ.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class DrivingRegistrationErrorScreenTest : DrivingRegistrationScreens() {

    @Test
    fun aRefusedImportShowsItsMessageWithTheHolder() {
        server.labels["vehicle.registration.certificate.error.ISSUANCE_REFUSED"] = "Aucun certificat au nom de :\n<0>"
        start()
        (GlobalContext.get().get<User>() as DefaultUser).info.value =
            User.Info("JEANNE", "marie", "", "MARTIN", User.Info.Gender.Female, "04/05/1990", "Paris", "France", "", "", "X4RTBPFW4", "01/01/2030")
        form("AB-124-CD", "2020AB12345")
        assertTrue(click("Valider"))
        assertTrue(texts().toString(), until("Accepter"))
        assertTrue(click("Accepter"))
        passCard("Consulter la FAQ")
        assertTrue(texts().toString(), "Aucun certificat au nom de :\nMARTIN\nJeanne, Marie\nSexe : F" in texts())

        assertTrue(click("Consulter la FAQ\u00a0\u00a0\uFFFD"))
        assertEquals(GlobalContext.get().get<Environment>().urls.faq, shadowOf(activity).nextStartedActivity.data.toString())
    }
}
