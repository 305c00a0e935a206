package fr.quanenix.franceidentite.libs.cev.implementation.doc.type;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.implementation.doc.Doc101;

/**
 * Adds no behaviour of its own; construction and any Cev.Exception come from the superclass given
 * the raw bytes.
 */
public final class Doc101Type1 extends Doc101 {
    public Doc101Type1(byte[] data) throws Cev.Exception {
        super(data);
    }
}
