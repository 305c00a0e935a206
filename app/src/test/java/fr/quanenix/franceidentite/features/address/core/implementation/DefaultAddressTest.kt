package fr.quanenix.franceidentite.features.address.core.implementation

import android.app.Application
import fr.quanenix.franceidentite.TestDevice
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_address_core
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.AddressSearch
import fr.quanenix.franceidentite.features.address.ui.implementation.edit.EditScreenLambda0
import fr.quanenix.franceidentite.features.address.ui.implementation.edit.EditScreenLambda1
import fr.quanenix.franceidentite.features.address.ui.implementation.edit.EditViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultAddressTest {

    private val search = AddressSearch()

    private lateinit var address: Address


    @Before
    fun start() {
        System.setProperty("address.search", search.url)
        // A graph left by an earlier test is stopped first, since startKoin throws while one is
        // still running.
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // Security is bound to a definition that throws, so any path of the address code that
            // resolves it fails the test.
            modules(module_features_address_core, module { single<Device> { TestDevice() }; single<Security> { error("no device check outside") } })
        }.koin
        address = koin.get<Address>()
        // Two entries: a Paris one with a five-digit post code, and a Corsican one whose 2A004
        // code the first test expects to be dropped.
        search.addresses += AddressSearch.Entry("12", "rue des Lilas", "75019", "Paris", "75119")
        search.addresses += AddressSearch.Entry("3", "place du Marché", "2A004", "Ajaccio", "2A004")
    }

    @After
    fun stop() {
        stopKoin()
        search.close()
        System.clearProperty("address.search")
    }

    @Test
    fun searchFindsTheAddressesAndDropsThoseWithoutAPostCode() = runBlocking {
        // The query has padding, doubled spaces and lower case, yet it finds the Paris entry; raw
        // joins street, code and city with single spaces.
        val found = address.search("  12 rue   des lilas ")

        assertEquals(listOf(Address.Location(street = "12 rue des Lilas", zipCode = "75019", city = "Paris", regionCode = "75119", raw = "12 rue des Lilas 75019 Paris")), found)
        // The Corsican code is not five digits: the address is left out.
        assertEquals(emptyList<Address.Location>(), address.search("place du marché"))
        // searchCities keeps only code and city: the Paris entry gives 75019 and Paris.
        assertEquals(listOf(Address.City("75019", "Paris")), address.searchCities("paris"))
        // A post code the service gives with a space is taken without it.
        search.addresses += AddressSearch.Entry("1", "quai du Port", "13 002", "Marseille", "13202")
        assertEquals(listOf(Address.City("13002", "Marseille")), address.searchCities("marseille"))
    }

    @Test
    fun aBlankSearchOrAFailingServiceGivesNoAddress() = runBlocking {
        assertEquals(emptyList<Address.Location>(), address.search("   "))
        search.close()
        assertEquals(emptyList<Address.City>(), address.searchCities("paris"))
    }

    @Test
    fun aTypedAddressIsSplitAroundItsPostCodeAndTheCityComesFromTheSearch() {
        val viewModel = EditViewModel(address)

        // The 75019 in the text splits it: what comes before is the street, and the city is taken
        // from the search as "Paris", not as typed.
        viewModel.setAddress("12 rue des Lilas 75019 paris")
        waitUntil { !viewModel.isLoading.value }

        assertEquals(Address.Location(street = "12 rue des Lilas", zipCode = "75019", city = "Paris"), viewModel.currentAddress.value)
        assertEquals(true, viewModel.canContinue.value)
    }

    @Test
    fun theEditKeepsTheAddressWithinItsRules() {
        search.addresses += AddressSearch.Entry("2", "rue du Lac", "74500", "Evian", "74119")
        search.addresses += AddressSearch.Entry("5", "route de Thonon", "74500", "Publier", "74218")
        val viewModel = EditViewModel(address)

        // Without a post code the whole text is the street.
        viewModel.setAddress("chemin sans code")
        waitUntil { !viewModel.isLoading.value }
        assertEquals(Address.Location(street = "chemin sans code"), viewModel.currentAddress.value)
        assertEquals(false, viewModel.canContinue.value)
        // A post code of two towns leaves the town to be picked among them.
        EditScreenLambda0(viewModel, 2)("74500")
        waitUntil { viewModel.suggestedCities.value?.size == 2 }
        assertEquals("", viewModel.city.value)
        // Index 1 of the two suggestions is Publier, the second entry added for 74500.
        EditScreenLambda0(viewModel, 3)(viewModel.suggestedCities.value!![1])
        assertEquals(Address.Location(street = "chemin sans code", zipCode = "74500", city = "Publier"), viewModel.currentAddress.value)
        assertEquals(true, viewModel.canContinue.value)
        // More than five digits, or a street past 38 characters, is not taken.
        EditScreenLambda0(viewModel, 2)("745 001")
        // Both inputs are refused, so the location keeps its previous street, code and town.
        EditScreenLambda0(viewModel, 0)("x".repeat(39))
        assertEquals(Address.Location(street = "chemin sans code", zipCode = "74500", city = "Publier"), viewModel.currentAddress.value)
        // A blank street and a post code of three digits fail their checks.
        EditScreenLambda0(viewModel, 0)(" ")
        EditScreenLambda0(viewModel, 2)("745")
        // The wait lets the post code's update land before the checks run on it.
        waitUntil { viewModel.zipCode.value == "745" }
        // The two no-argument screen lambdas run before the flags are read; after them the street,
        // the post code and continuing all read false.
        EditScreenLambda1(viewModel, 0)()
        EditScreenLambda1(viewModel, 1)()
        assertEquals(Triple(false, false, false), Triple(viewModel.isStreetValid.value, viewModel.isZipCodeValid.value, viewModel.canContinue.value))
    }
}
