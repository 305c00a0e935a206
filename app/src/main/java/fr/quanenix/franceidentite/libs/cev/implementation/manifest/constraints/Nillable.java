/*
 * Accepts every value, null included, and reports no value, so its toString shows value as null.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints;

public final class Nillable extends Constraint {

    @Override
    public final boolean check(Object value) {
        return true;
    }

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final Constraint clone() {
        return new Nillable();
    }
}
