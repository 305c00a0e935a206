/*
 * Holds one IDInstantIssuing, built at construction from a network manager and two path strings.
 */
package unnamed;

import com.mivero.idwallet.IDInstantIssuing;

import com.mivero.idnetwork.NetworkManager;

public final class IDWalletVPInstantIssuing {
    public final IDInstantIssuing idInstantIssuing;

    public IDWalletVPInstantIssuing(NetworkManager networkManager, String ccPath, String instantPath) {
        // Passes all three arguments through unchanged, in the same order.
        idInstantIssuing = new IDInstantIssuing(networkManager, ccPath, instantPath);
    }
}
