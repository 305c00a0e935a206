/*
 * Route holding a single share flag that defaults to false; equality, hashing and text form depend
 * on that flag alone.
 */
package fr.quanenix.franceidentite.screens.core;

import fr.quanenix.franceidentite.core.ui.router.Route;

import kotlinx.serialization.Serializable;

@Serializable
public final class CoreRoutes$UserInfo implements Route {
    public static final CoreRoutes$UserInfo$Companion Companion = new CoreRoutes$UserInfo$Companion();
    public final boolean share;

    // used by the serializer; seen holds one bit per element present in the input
    public CoreRoutes$UserInfo(int seen, boolean share) {
        // Bit 0 clear means share was absent from the input, so it takes its default false.
        if ((seen & 1) == 0) {
            this.share = false;
        } else {
            this.share = share;
        }
    }

    public CoreRoutes$UserInfo(boolean share) {
        this.share = share;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoreRoutes$UserInfo)) {
            return false;
        }
        CoreRoutes$UserInfo info = (CoreRoutes$UserInfo) o;
        return share == info.share;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, the only two hashes a route can
        // have.
        return Boolean.hashCode(share);
    }

    @Override
    public final String toString() {
        return "UserInfo(share=" + share + ")";
    }
}
