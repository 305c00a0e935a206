/*
 * Base type for named manifest fields that hold a list of constraints and a current value.
 * Subclasses supply MessagePack encoding, parsing from a MessagePack value, and copying. The
 * caller stores a value with setValue and then calls check, which either returns or throws a
 * Cev.Exception with GENERIC_ERROR. A null value passes only when a Nillable constraint is
 * present. A non-null value must satisfy every constraint in list order.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields;

import fr.quanenix.franceidentite.libs.cev.Cev;
import fr.quanenix.franceidentite.libs.cev.Cev.Exception.SdkErrorCode;
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Constraint;
import fr.quanenix.franceidentite.libs.cev.implementation.manifest.constraints.Nillable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Reflection;

import org.msgpack.value.ImmutableValue;
import org.msgpack.value.Value;

public abstract class ManifestField implements Cloneable {

    public final String name;

    public final ArrayList<Constraint> constraints;

    /**
     * Starts as null, so check fails on a fresh field unless one of its constraints is a Nillable.
     */
    public Object value = null;

    public ManifestField(String name, ArrayList<Constraint> constraints) {
        this.name = name;

        // Copies the given constraints into a new list, so later edits to the caller's list do not
        // reach this field; any element that is not a Constraint fails the cast with a
        // ClassCastException.
        ArrayList<Constraint> arrayList = new ArrayList<>();
        Iterator iterator = constraints.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Reflection.getOrCreateKotlinClass(((Constraint) next).getClass());
            arrayList.add((Constraint) next);
        }

        this.constraints = arrayList;
    }

    // Checks if the previously set data respects the field's contraints
    public void check() throws Cev.Exception {

        ArrayList constraints = this.constraints;
        // The Nillable scan stops at the first match, and it decides only whether a null value is
        // accepted.
        boolean containsNillable = false;

        if (constraints != null && !constraints.isEmpty()) {
            Iterator iterator = constraints.iterator();

            while (iterator.hasNext()) {
                if (iterator.next() instanceof Nillable) {
                    containsNillable = true;
                    break;
                }
            }
        }

        Object value = this.value;

        // A null value never reaches the individual constraints; for example, with constraints
        // [Nillable] and a null value, check returns without running anything.
        if (value == null) {
            if (!containsNillable) {
                throw new Cev.Exception(
                        Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                        "Constraint test failed for field " + this.name + ": the field cannot be Null",
                        null
                );
            }
        } else {
            // Constraints run in list order, and the first one that fails ends the loop with an
            // exception, so later constraints are not checked.
            Iterator constraintIterator = constraints.iterator();

            while (constraintIterator.hasNext()) {
                Constraint constraint = (Constraint) constraintIterator.next();

                String errorMessage;
                boolean res;
                // Any Throwable from a constraint becomes a failure whose message carries the
                // cause, e.g. "Error while checking constraint C for field F: boom".
                try {
                    res = constraint.check(this.value);
                    errorMessage = null;
                } catch (Throwable error) {
                    res = false;
                    String message = error.getMessage();

                    errorMessage = "Error while checking constraint " + constraint + " for field " + this.name + ": " + message;
                }

                // A plain false result has no error message, so it falls through to the generic
                // message that names the failing constraint.
                if (!res) {
                    if (errorMessage != null) {
                        throw new Cev.Exception(Cev.Exception.SdkErrorCode.GENERIC_ERROR, errorMessage, null);
                    }
                    throw new Cev.Exception(
                            Cev.Exception.SdkErrorCode.GENERIC_ERROR,
                            "Constraint test failed for field " + this.name + " with constraint " + constraint,
                            null
                    );
                }
            }
        }
    }

    // Copies the field
    public abstract ManifestField clone();

    // Sets the given value in the field
    public void setValue(Object value) throws Cev.Exception {
        // Stores the value without validating it, so callers must run check afterwards to enforce
        // the constraints.
        this.value = value;
    }

    // Gets the value as a MsgPack type
    public abstract ImmutableValue getValueEncode() throws Cev.Exception, IOException;

    // Parses a MessagePack value into the field
    public abstract Object parseValue(Value msgPackValue) throws Cev.Exception;

    // Gets the value as a decoded type
    public Object getValueDecode() throws Cev.Exception {
        // Returns the stored object unchanged, so whatever setValue or a subclass parser last put
        // in value comes back as is.
        return this.value;
    }

    public String toString() {

        // The type entry is the simple name of the runtime subclass, not of ManifestField itself.
        StringBuilder append = new StringBuilder("{name: ").append(this.name)
                .append(", type: ")
                .append(Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName())
                .append(", value: ")
                .append(this.value)
                .append(", constraints: ").append(this.constraints)
                .append('}');

        return append.toString();
    }

}
