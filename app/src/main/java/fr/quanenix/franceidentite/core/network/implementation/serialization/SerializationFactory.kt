package fr.quanenix.franceidentite.core.network.implementation.serialization

import fr.quanenix.franceidentite.core.json.default

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Converter

/**
 * [SerializationFactory] is a [kotlinx.serialization] implementation of [Converter.Factory]
 */
internal class SerializationFactory : Converter.Factory() {

    internal class SerializationConverter(
        private val serializationStrategy: KSerializer<Any>,
        val classId: Int
    ) : Converter<Any, Any> {

        // classId 0 encodes a request body, any other value decodes a response body
        @Suppress("IMPLICIT_CAST_TO_ANY")
        override fun convert(value: Any) = when (classId) {
            // Encoding uses Json.default, so request bodies follow its settings and are always
            // sent as application/json.
            0 -> {
                Json.default.encodeToString(
                    serializer = serializationStrategy,
                    value = value
                ).toRequestBody(contentType = "application/json".toMediaType())
            }
            else -> {
                // string() reads the whole body into memory and consumes it, so the ResponseBody
                // cannot be read again afterwards.
                Json.default.decodeFromString(
                    string = (value as ResponseBody).string(),
                    deserializer = serializationStrategy
                )
            }
        }
    }
}
