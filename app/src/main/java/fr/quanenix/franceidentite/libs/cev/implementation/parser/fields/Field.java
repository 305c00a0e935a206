package fr.quanenix.franceidentite.libs.cev.implementation.parser.fields;

import fr.quanenix.franceidentite.libs.cev.Cev;

public interface Field
{
    FieldName getName();

    /**
     * Reads this field from data starting at index and returns the index just past it.
     */
    int parse(int index, byte[] data) throws Cev.Exception;

    Object getValue();

    boolean isMandatory();
}
