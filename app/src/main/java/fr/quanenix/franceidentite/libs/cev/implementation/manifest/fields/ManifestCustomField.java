package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt__IterablesKt;

public final class ManifestCustomField implements Cloneable {

    public String name;

    public ArrayList fields;

    public final ManifestCustomField clone() {

        // Each field is cloned through clone_2, so the copy shares no field objects with this one;
        // the name string is shared.
        ArrayList objLst = (ArrayList) this.fields;
        // The initial capacity is the list size, or 10 if the source is not a collection.
        ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(objLst, 10));
        Iterator iterator = objLst.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((ManifestField) iterator.next()).clone_2());
        }

        ManifestCustomField customField = new ManifestCustomField();
        String name = this.name;
        customField.name = name;
        customField.fields = arrayList;

        return customField;
    }

    public final String toString() {
        return "{name: " + this.name + ", fields: " + this.fields + '}';
    }
}
