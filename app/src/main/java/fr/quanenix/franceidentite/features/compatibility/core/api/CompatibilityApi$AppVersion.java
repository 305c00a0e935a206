/*
 * Holds the three version values read from the version endpoint and gives them value equality and
 * a readable string form.
 */
package fr.quanenix.franceidentite.features.compatibility.core.api;

import androidx.compose.ui.input.key.Key$$ExternalSyntheticOutline0;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

import unnamed.StringBuilderHelper;

@Serializable
public final class CompatibilityApi$AppVersion {
    public static final CompatibilityApi$AppVersion$Companion Companion = new CompatibilityApi$AppVersion$Companion();
    public final int minimum;
    public final int recommended;
    public final String name;

    /**
     * Used by the serializer: seenFields must have bits 1, 2 and 4 set, one per field, so a mask
     * of 5, which lacks recommended, fails the check.
     */
    public CompatibilityApi$AppVersion(int seenFields, int minimum, int recommended, String name) {
        if (7 != (seenFields & 7)) {
            TuplesKt.throwMissingFieldException(seenFields, 7, CompatibilityApi$AppVersion$$serializer.descriptor);
            // Should the helper return, throw null raises a NullPointerException, so no instance
            // is ever built with a field missing.
            throw null;
        }
        this.minimum = minimum;
        this.recommended = recommended;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompatibilityApi$AppVersion)) {
            return false;
        }
        CompatibilityApi$AppVersion compatibilityApi$AppVersion = (CompatibilityApi$AppVersion) obj;
        return this.minimum == compatibilityApi$AppVersion.minimum && this.recommended == compatibilityApi$AppVersion.recommended && TuplesKt.areEqual(this.name, compatibilityApi$AppVersion.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + Key$$ExternalSyntheticOutline0.m(this.recommended, Integer.hashCode(this.minimum) * 31, 31);
    }

    @Override
    public final String toString() {
        // toString starts the text with the labels minimum, recommended and name, then passes the
        // name value and a closing parenthesis to the helper to finish it.
        int minimum = this.minimum;
        int recommended = this.recommended;
        String name = this.name;
        StringBuilder sb = new StringBuilder("AppVersion(minimum=");
        sb.append(minimum);
        sb.append(", recommended=");
        sb.append(recommended);
        sb.append(", name=");
        return StringBuilderHelper.appendAndBuild(sb, name, ")");
    }
}
