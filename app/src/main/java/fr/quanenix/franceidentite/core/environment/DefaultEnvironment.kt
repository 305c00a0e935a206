package fr.quanenix.franceidentite.core.environment

import android.content.Context
import android.net.Uri

/**
 * The app's servers and links. Every address hangs on one base URL, the setting
 * "environment.server" (a system property; the server stand-in of stubs/ in tests and the start).
 */
class DefaultEnvironment(context: Context) : Environment {

    private val server = System.getProperty("environment.server", "http://localhost:8080").trimEnd('/')

    private val host = Uri.parse(server).host.orEmpty()

    override val urls = Environment.Urls(
        api = "$server/",
        attestation = "$server/attestation/",
        web = "$server/",
        website = "$server/site",
        policy = "$server/site/policy",
        attestationPolicy = "$server/site/attestation-policy",
        terms = "$server/site/terms",
        accessibility = "$server/site/accessibility",
        faq = "$server/site/faq",
        store = "$server/store/apps/details?id=${context.packageName}",
        twitter = "$server/social",
        deleteAccount = "$server/site/delete-account",
        laPoste = "$server/laposte",
        franceConnect = "$server/connect",
        certification = "$server/certification",
        aboutIdentityVerifier = "$server/site/identity-verifier",
        editCnie = "$server/site/edit-card",
        editFranceConnect = "$server/site/edit-connect",
        lostId = "$server/site/lost-id",
        vehicleRegistrationCertificateIncorrectData = "$server/site/vehicle-registration-incorrect-data",
    )

    override val appLinks = arrayListOf(host).let { hosts ->
        Environment.AppLinks(
            hosts = hosts,
            app2app = AppLink(hosts, "/app2app"),
            attestation = AppLink(hosts, "/attestation"),
            connect = AppLink(hosts, "/connect"),
            preActivation = AppLink(hosts, "/preactivation"),
        )
    }

    /**
     * The server's certificate (PEM) comes from the setting "environment.certificate", trusted
     * and pinned; a server on plain HTTP gives none.
     */
    override val certificates = listOfNotNull(System.getProperty("environment.certificate")).let {
        Environment.Certificates(trusted = it, pinned = it)
    }

    override val supportEmailAddress = "support@$host"

    override val experimentationSupportEmailAddress = "experimentation@$host"
}
