package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints;

/**
 * Accepts every value, including null; it has no parameter, so getValue is null.
 */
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
    public final Constraint clone_2() {
        return new Nillable();
    }

    @Override
    public final Object clone() {
        return new Nillable();
    }
}
