// The card-reader SDK's extension helpers (dates, JSON, identity dates), moved out of the merged
// IDCardReaderExt.kt, whose compiled facade class they are.
@file:JvmName("IDCardReaderExtKt")

package com.mivero.idsec

import fr.quanenix.franceidentite.core.json.default
import fr.quanenix.franceidentite.core.utils.date.Formats
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.serializer

fun Instant.getAsDate(): Date {
  return Date(this.toEpochMilliseconds())
}

fun <T : Any> Class<T>.parseJson(json: String): T? {
  val jsonDefault = Json.Default
  // The serializer is looked up from the runtime class, so T needs a serializer registered in
  // the module or generated for it.
  val serializer = jsonDefault.default.serializersModule.serializer(this)
  @Suppress("UNCHECKED_CAST")
  return jsonDefault.default.decodeFromString(serializer, json) as T?
}

fun Date.toDay(): String {
  // The calendar is set to the French locale, but the output text comes entirely from
  // Formats.day.
  return Calendar.getInstance(Locale.FRANCE)
    .run {
      timeInMillis = this@toDay.time
      Formats.day.format(time)
    }
}

fun String.getAsDate(): Date? {
  // The date-only format is tried first, then the date-time format. Any parse failure falls
  // through, and null is returned when neither matches.
  try {
    return Formats.standardDate.parse(this)
  } catch (e: Throwable) {}

  try {
    return Formats.standardDateTime.parse(this)
  } catch (e: Throwable) {}

  return null
}

fun <T : Any> Class<T>.parseJson(jsonObject: JsonObject): T? {
  val jsonDefault = Json.Default
  val serializer = jsonDefault.default.serializersModule.serializer(this)
  val json = jsonDefault.default
  // The tree decoder reads the already parsed JsonObject, so no string is parsed again.
  @Suppress("UNCHECKED_CAST")
  return json.decodeFromJsonElement(serializer, jsonObject) as T?
}

/** A decoded document's JSON object read as T, through T's serializer. */
inline fun <reified T : Any> JsonObject.parseJson(): T = Json.Default.default.decodeFromJsonElement(this)

/** The date a stored text holds (date, then date-time format), null when neither reads it. */
val String.asDate: Date?
  @JvmName("asDate") get() = getAsDate()

fun Long.toDay(): String {
  return Calendar.getInstance(Locale.FRANCE)
    .run {
      timeInMillis = this@toDay
      Formats.day.format(time)
    }
}

/**
 * Parse a date in the format YYYYMMDD and convert it to (day month year)
 *
 * Example: 19990412 will be 12 04 1999
 *
 * If it fails return it untouched
 */
fun String.formattedIdentityDate(): String {
  try {
    // The input must be exactly eight digits. Anything else throws and lands in the catch,
    // which returns the string unchanged.
    val regex = Pattern.compile("^\\d{8}$")
    val matcher = regex.matcher(this)

    if(!matcher.matches()) throw IllegalStateException("Invalid format")

    val year = this.substring(0..3)
    val month = this.substring(4..5)
    val day = this.substring(6..7)

    // A month of "00" keeps only the year, and a day of "00" keeps month and year. Example:
    // 19990400 gives "04 1999" and 19990012 gives "1999".
    return if(month == "00") year
    else if(day == "00") "$month $year"
    else "$day $month $year"

  } catch (e: Throwable) {
    return this
  }

}
