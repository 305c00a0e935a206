package fr.quanenix.franceidentite.libs.cev.implementation.doc.type;

import com.google.crypto.tink.internal.KeyTypeManager$KeyFactory;

import fr.quanenix.franceidentite.libs.cev.Cev;

/**
 * Adds no behaviour of its own; construction and any Cev.Exception come from the superclass given
 * the raw bytes.
 */
public final class Doc101Type1 extends KeyTypeManager$KeyFactory {
    public Doc101Type1(byte[] data) throws Cev.Exception {
        super(data);
    }
}
