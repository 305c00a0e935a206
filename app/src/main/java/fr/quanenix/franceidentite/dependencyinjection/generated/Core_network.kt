package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.implementation.DefaultNetwork
import fr.quanenix.franceidentite.core.network.implementation.clients.SecureClient
import fr.quanenix.franceidentite.core.network.implementation.cookies.Cookies
import fr.quanenix.franceidentite.core.network.implementation.middlewares.HttpMiddleware
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.security.implementation.DefaultSecurity
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

@JvmField
public val module_core_network: Module = module {
    includes(module_core_appinfo, module_core_device, module_core_environment, module_core_security, module_core_traceparent, module_core_utils)
    single { DefaultNetwork(ArrayList(getAll<Network.Middleware>()), lazy { get<SecureClient>() }, lazy { get<Cookies>() }) } binds arrayOf(Network::class)
    // SecureClient is reachable by its own type only. Its OkHttp client is the security SDK's pinned
    // one; a Security other than the SDK's (a test's) gets a plain client.
    single { SecureClient(get(), get(), getAll(), (get<Security>() as? DefaultSecurity)?.client(get<Cookies>()) ?: OkHttpClient.Builder().cookieJar(get<Cookies>()).build()) }
    // Registered as the okhttp CookieJar, so whatever resolves CookieJar gets this instance.
    single { Cookies() } binds arrayOf(CookieJar::class)
    // Bound under Network.Middleware, so it is found by that interface type, not by
    // HttpMiddleware.
    single { HttpMiddleware(inject(), inject(), inject()) } binds arrayOf(Network.Middleware::class)
}
