/*
 * Normalizes names and titles to bare lowercase letters so the licence can be compared with the
 * user, and turns a user gender into its label text. Genders holds the normalized title forms that
 * map to each gender.
 */
package fr.quanenix.franceidentite.features.driving.license.core.implementation.comparison

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.user.core.User
import java.text.Normalizer

class DrivingIdentityComparison(
    private val labelsDelegate: Lazy<Labels>
) {

    /**
     * Null and any gender besides Male and Female both give the not-specified label, and that
     * label's lines are joined with newlines.
     */
    fun compareFrom(gender: User.Info.Gender?): String =
        when (gender) {
            null -> Labels.IdentityCardAccessibilityGenderNotSpecified
            User.Info.Gender.Male -> Labels.IdentityCardAccessibilityGenderMale
            User.Info.Gender.Female -> Labels.IdentityCardAccessibilityGenderFemale
            else -> Labels.IdentityCardAccessibilityGenderNotSpecified
        }.from(labelsDelegate.value).joinToString("\n")

    // Strips accents, lowercases and keeps only the letters a-z.
    fun normalize(value: String): String =
        Normalizer.normalize(value, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
            .lowercase()
            .replace("œ", "oe")
            .replace("æ", "ae")
            .replace("[^a-z]".toRegex(), "")
            .replace("\\s+".toRegex(), "")

    /**
     * Entries are compared after normalize, so they are written lowercase without accents, e.g.
     * "Féminin" must appear as "feminin".
     */
    object Genders {
        val Male = listOf("m", "masculin", "monsieur")
        val Female = listOf("f", "feminin", "mme", "madame")
    }
}
