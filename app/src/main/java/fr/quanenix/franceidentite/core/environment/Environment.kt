package fr.quanenix.franceidentite.core.environment

public interface Environment {

    public val urls: Urls
    public val appLinks: AppLinks
    public val certificates: Certificates
    public val supportEmailAddress: String
    public val experimentationSupportEmailAddress: String

    /** Where the letters' carrier tracks a delivery. */
    public val trackingUrl: String get() = urls.laPoste

    public data class Urls(
        val api: String,
        val attestation: String,
        val web: String,
        val website: String,
        val policy: String,
        val attestationPolicy: String,
        val terms: String,
        val accessibility: String,
        val faq: String,
        val store: String,
        val twitter: String,
        val deleteAccount: String,
        val laPoste: String,
        val franceConnect: String,
        val certification: String,
        val aboutIdentityVerifier: String,
        val editCnie: String,
        val editFranceConnect: String,
        val lostId: String,
        val vehicleRegistrationCertificateIncorrectData: String,
    )

    /**
     * Hosts lists the host names, and each AppLink covers one incoming link flow.
     */
    public data class AppLinks(
        val hosts: ArrayList<String>,
        val app2app: AppLink,
        val attestation: AppLink,
        val connect: AppLink,
        val preActivation: AppLink,
    )

    /**
     * Trusted holds the certificates to accept, pinned the certificates (PEM) whose keys and host
     * names the secure channel pins.
     */
    public data class Certificates(
        val trusted: List<Certificate>,
        val pinned: List<Certificate>,
    )
}
