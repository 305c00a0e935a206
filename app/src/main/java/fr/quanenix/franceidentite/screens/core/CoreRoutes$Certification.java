/*
 * Route with an optional certification document, where null means no document. The no-argument
 * constructor builds that empty form. Equality, hashing and text form depend on document alone.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.core.ui.router.Route;
import fr.quanenix.franceidentite.features.certification.core.Certification$Document;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class CoreRoutes$Certification implements Route {
    public static final CoreRoutes$Certification$Companion Companion = new CoreRoutes$Certification$Companion();
    public final Certification$Document document;

    public CoreRoutes$Certification() {
        document = null;
    }

    // used by the serializer; seen holds one bit per element present in the input
    public CoreRoutes$Certification(int seen, Certification$Document document) {
        // Bit 0 clear means the element was absent, so document defaults to null regardless of the
        // argument.
        if ((seen & 1) == 0) {
            this.document = null;
        } else {
            this.document = document;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoreRoutes$Certification)) {
            return false;
        }
        CoreRoutes$Certification certification = (CoreRoutes$Certification) o;
        if (!TuplesKt.areEqual(document, certification.document)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Certification$Document document = this.document;
        // Null hashes to 0, so every route without a document, such as one made with the
        // no-argument constructor, shares the same hash.
        return document == null ? 0 : document.hashCode();
    }

    @Override
    public final String toString() {
        return "Certification(document=" + document + ")";
    }
}
