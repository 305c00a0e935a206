/*
 * Connects Retrofit to kotlinx.serialization. For each body type Retrofit asks about, a serializer
 * is looked up from the reflected Type and wrapped in one converter class whose classId picks the
 * direction. Requests become JSON text with the application/json media type. Responses are read
 * fully as a string and decoded, both through Json.default.
 */
package fr.quanenix.franceidentite.core.network.implementation.serialization

import fr.quanenix.franceidentite.core.json.default

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * [SerializationFactory] is a [kotlinx.serialization] implementation of [Converter.Factory]
 */
internal class SerializationFactory : Converter.Factory() {

    /**
     * classId 0 selects encoding; the unchecked casts let one Converter<Any, Any> serve as a
     * Converter<*, RequestBody>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = SerializationConverter(serializer(type) as KSerializer<Any>, 0) as Converter<*, RequestBody>

    /**
     * Passing 1 selects decoding; serializer(type) throws if the Type has no kotlinx serializer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = SerializationConverter(serializer(type) as KSerializer<Any>, 1) as Converter<ResponseBody, *>

    internal class SerializationConverter(
        private val serializationStrategy: KSerializer<Any>,
        val classId: Int
    ) : Converter<Any, Any> {

        // classId 0 encodes a request body, any other value decodes a response body
        @Suppress("IMPLICIT_CAST_TO_ANY")
        override fun convert(value: Any) = when (classId) {
            0 -> {
                Json.default.encodeToString(
                    serializer = serializationStrategy,
                    value = value
                ).toRequestBody(contentType = "application/json".toMediaType())
            }
            else -> {
                // string() consumes the response body, so each ResponseBody can be converted only
                // once.
                Json.default.decodeFromString(
                    string = (value as ResponseBody).string(),
                    deserializer = serializationStrategy
                )
            }
        }
    }
}
