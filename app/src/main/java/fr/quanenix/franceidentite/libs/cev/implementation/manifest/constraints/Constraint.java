/*
 * Base for manifest value checks: each subclass implements check, getValue and clone, and the
 * shared final toString joins the Kotlin simple class name with getValue, e.g. {name: Max, value:
 * 10.0}.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints;

import fr.quanenix.franceidentite.libs.cev.Cev;

import kotlin.jvm.internal.Reflection;

public abstract class Constraint implements Cloneable {
    public abstract boolean check(Object value) throws Cev.Exception;

    public abstract Constraint clone();

    public abstract Object getValue();

    @Override
    public final String toString() {
        return "{name: " + Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + ", value: " + getValue()
                + "}";
    }
}
