/*
 * Holds a document type with its header, information and extension maps, and gives value semantics
 * over all four fields in declaration order.
 */
package fr.quanenix.franceidentite.core.cev;

import androidx.annotation.NonNull;

import java.util.Map;

public final class Cev$Document {

    public Cev$Document(
            @NonNull final Cev$Document$Type type,
            @NonNull final Map header,
            @NonNull final Map information,
            @NonNull final Map extensions
    ) {
        this.type = type;
        this.header = header;
        this.information = information;
        this.extensions = extensions;
    }

    @NonNull
    public final Cev$Document$Type type;

    @NonNull
    public final Map header;

    /**
     * Stored as Object although the constructor accepts a Map; extensions is handled the same way.
     */
    @NonNull
    public final Object information;

    @NonNull
    public final Object extensions;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cev$Document)) {
            return false;
        }
        Cev$Document document = (Cev$Document) other;
        // Types are compared by reference, while the three maps are compared with equals.
        if (type != document.type) {
            return false;
        }
        if (!header.equals(document.header)) {
            return false;
        }
        if (!information.equals(document.information)) {
            return false;
        }
        return extensions.equals(document.extensions);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, and the last hash is added
        // with no multiply; for example, hashes 1, 2, 3 and 4 give 31, then 1023, then 31806, and
        // finally 31810.
        int result = type.hashCode() * 31;
        result = (header.hashCode() + result) * 31;
        result = (information.hashCode() + result) * 31;
        return extensions.hashCode() + result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "Document(type=" + type + ", header=" + header + ", information=" + information + ", extensions="
                + extensions + ")";
    }
}
