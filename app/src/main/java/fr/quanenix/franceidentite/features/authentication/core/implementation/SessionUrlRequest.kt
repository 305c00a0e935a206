/*
 * Holds optional OpenID authorization parameters for a DefaultOpenId and, when invoked, passes
 * them by name to that owner's shared openIdApi.getUrl, returning the result; null values are
 * passed as they are.
 */
package fr.quanenix.franceidentite.features.authentication.core.implementation

private class SessionUrlRequest(
    private val owner: DefaultOpenId,
    private val clientId: String?,
    private val redirectUri: String?,
    private val responseType: String?,
    private val scope: String?,
    private val nonce: String?,
    private val state: String?,
) {
    suspend operator fun invoke() = owner.openIdApi.getUrl(
        clientId = this.clientId,
        redirectUri = this.redirectUri,
        responseType = this.responseType,
        scope = this.scope,
        nonce = this.nonce,
        state = this.state,
    )
}
