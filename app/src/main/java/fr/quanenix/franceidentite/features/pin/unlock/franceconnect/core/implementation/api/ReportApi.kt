/*
 * Declares the Retrofit HTTP calls for a request that is created, polled for its status and marked
 * consumed. create posts a Create.Body, update reads an Update.Response for an id, and consume
 * sends a PUT for an id.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.api

import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface ReportApi {

	/**
	 * The endpoint for reporting with France Identité.
	 */
	@Suppress("PropertyName")
	private class Endpoint {

		companion object {

			/**
			 * ROOT has no leading slash, so Retrofit resolves these paths relative to the base
			 * URL's path.
			 */
			const val ROOT = "ascpv2/fc-verifier-user-api/api/demande/"

			const val CREATE = "${ROOT}v1/create"
			const val UPDATE = "${ROOT}v1/status/{id}"
			const val CONSUME = "${ROOT}v1/consumed/{id}"
		}
	}

	object Create {

		@Serializable
		data class Body(
			val email: String,
			@SerialName("idReport")
			val reportId: String,
			val userContinue: Boolean,
		)
	}

	object Update {

		@Serializable
		data class Response(
			val status: Status,
			@SerialName("dateDemande")
			val creationDate: Instant,
			@SerialName("dateTraitement")
			val acceptedDate: Instant?,
			@SerialName("userMessage")
			val message: String?,
			@SerialName("comparisonReport")
			val report: FranceConnectReport.Data.Report?,
		) {

			enum class Status {
				@SerialName("PENDING") Pending,
				@SerialName("ACCEPTED") Accepted,
				@SerialName("REFUSED") Refused,
				@SerialName("CONSUMED") Consumed,
				@SerialName("EXPIRED") Expired,
			}
		}
	}

	/**
	 * Returns Response<Unit> so the caller can read the HTTP status without a body being decoded,
	 * unlike update.
	 */
	@PUT(Endpoint.CONSUME)
	suspend fun consume(@Path("id") id: String): Response<Unit>

	@GET(Endpoint.UPDATE)
	suspend fun update(@Path("id") id: String): Update.Response

	@POST(Endpoint.CREATE)
	suspend fun create(@Body body: Create.Body): Response<Unit>
}
