package fr.quanenix.franceidentite.features.email.core.implementation

import fr.quanenix.franceidentite.features.email.core.api.EmailApi

/** The mail the server sends to [email], with the link that validates it. */
internal fun sendMessage(email: String) = EmailApi.Send.Message(email)
