/*
 * Read/write delegate contract; both methods get the owner and the property metadata, and setValue
 * also gets the new value.
 */
package fr.quanenix.franceidentite.core.utils.property;

import kotlin.reflect.KProperty;

/** Read/write property delegate. */
public interface Property {
  public abstract java.lang.Object getValue(Object thisRef, KProperty property);

  public abstract void setValue(Object thisRef, KProperty property, java.lang.Object obj);
}
