/*
 * Turns any value into a JSON string with the default Json, using the serializer looked up for its
 * runtime class.
 */
package fr.quanenix.franceidentite.core.json

import kotlin.text.HexFormatKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

fun `toJson$default`(value: Any): String {
    // The lookup uses value.javaClass, so a subtype is encoded with its own serializer.
    return JsonKt.getDefault(Json.Default).encodeToString(
        HexFormatKt.serializer(JsonKt.getDefault(Json.Default).serializersModule, value.javaClass) as KSerializer<Any>,
        value,
    )
}
