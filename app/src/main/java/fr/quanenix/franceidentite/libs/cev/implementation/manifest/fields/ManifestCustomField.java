package fr.quanenix.franceidentite.libs.cev.implementation.manifest.fields;

import java.util.ArrayList;
import java.util.Iterator;

public final class ManifestCustomField implements Cloneable {

    public String name;

    public ArrayList<ManifestField> fields;

    public final ManifestCustomField clone() {

        // Each field is cloned through clone, so the copy shares no field objects with this one;
        // the name string is shared.
        ArrayList<ManifestField> objLst = this.fields;
        ArrayList<ManifestField> arrayList = new ArrayList<>(objLst.size());
        Iterator<ManifestField> iterator = objLst.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().clone());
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
