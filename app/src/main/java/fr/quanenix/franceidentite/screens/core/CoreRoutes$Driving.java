/*
 * Route with an optional driving licence document and a share flag, defaulting to null and false.
 * Two constructors apply those defaults through bit masks: one is driven by the serializer's
 * presence mask, the other by a mask naming which arguments to replace with defaults. Equality,
 * hashing and text form combine both fields.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.core.ui.router.Route;
import fr.quanenix.franceidentite.features.driving.core.Driving$License$Document;

import kotlin.TuplesKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class CoreRoutes$Driving implements Route {
    public static final CoreRoutes$Driving$Companion Companion = new CoreRoutes$Driving$Companion();
    public final Driving$License$Document document;
    public final boolean share;

    // used by the serializer; seen holds one bit per element present in the input
    public CoreRoutes$Driving(int seen, Driving$License$Document document, boolean share) {
        // Mask value 1 marks document present and value 2 marks share present; a clear bit
        // restores that field's default.
        this.document = (seen & 1) == 0 ? null : document;
        if ((seen & 2) == 0) {
            this.share = false;
        } else {
            this.share = share;
        }
    }

    // defaults holds one bit per argument that falls back to its default value
    public CoreRoutes$Driving(Driving$License$Document document, boolean share, int defaults) {
        // Here a set bit means use the default: defaults 3 yields null and false whatever the
        // arguments, while defaults 2 keeps the given document but forces share to false.
        Driving$License$Document resolvedDocument = (defaults & 1) != 0 ? null : document;
        boolean resolvedShare = (defaults & 2) != 0 ? false : share;
        this.document = resolvedDocument;
        this.share = resolvedShare;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoreRoutes$Driving)) {
            return false;
        }
        CoreRoutes$Driving driving = (CoreRoutes$Driving) o;
        Driving$License$Document document = driving.document;
        if (!TuplesKt.areEqual(this.document, document)) {
            return false;
        }
        return share == driving.share;
    }

    @Override
    public final int hashCode() {
        Driving$License$Document document = this.document;
        // Example: no document and share true gives 0 * 31 + Boolean.hashCode(true), which is
        // 1231.
        int hash = (document == null ? 0 : document.hashCode()) * 31;
        return Boolean.hashCode(share) + hash;
    }

    @Override
    public final String toString() {
        return "Driving(document=" + document + ", share=" + share + ")";
    }
}
